/*
 * Handles a tap on a slider card by showing an ad through AdManager and, once it completes,
 * starting ActivityGamePlayer with the slider's link. Whether islan is true comes from the
 * adapter's orientation field, not from the slider, so every card in one adapter behaves alike.
 */
package app.weldadex.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGamePlayer;
import com.dorrilio.onlinegame.weldadex.Model.ModelSlider;

import app.weldadex.ads.AdManager;

public class SliderClickListener implements View.OnClickListener {
    public final SliderAdapter adapter;
    public final ModelSlider slider;

    public SliderClickListener(SliderAdapter adapter, ModelSlider slider) {
        this.adapter = adapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showAd(adapter.activity,new AdManager.AdCallback(){

            @Override
            public void onAdComplete() {
                // Orientation 1 gives islan true; 0 or any other value gives false.
                if(adapter.orientation==1){
                    adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class)
                            .putExtra("url", slider.getLink()).putExtra("islan", true));
                }else {
                    adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class)
                            .putExtra("url", slider.getLink()).putExtra("islan", false));
                }
            }

        });
    }
}
