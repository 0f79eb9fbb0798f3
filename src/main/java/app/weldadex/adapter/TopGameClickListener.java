package app.weldadex.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGamePlayer;
import com.dorrilio.onlinegame.weldadex.Model.TopGame;

import app.weldadex.ads.AdManager;

/**
 * Opens a top game after an ad: the click asks AdManager to show an ad, and its completion
 * callback starts ActivityGamePlayer with the game's link. The islan flag follows the game's own
 * orientation.
 */
public class TopGameClickListener implements View.OnClickListener{

    public final TopGameAdapter adapter;
    public final TopGame game;

    public TopGameClickListener(TopGameAdapter adapter, TopGame game) {
        this.adapter = adapter;
        this.game = game;
    }



    @Override
    public void onClick(View v) {
        AdManager.getInstance().showAd(adapter.activity,new AdManager.AdCallback(){

            @Override
            public void onAdComplete() {
                // Orientation 0 sends islan false and any other value sends true, such as 1 giving
                // true.
                if(game.getOrientation()==0){
                    adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class)
                            .putExtra("url", game.getLink()).putExtra("islan", false));
                }else {
                    adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class)
                            .putExtra("url", game.getLink()).putExtra("islan", true));
                }
            }

        });


    }
}
