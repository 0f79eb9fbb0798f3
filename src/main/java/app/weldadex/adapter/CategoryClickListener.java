/*
 * Opens the game list for one category after an ad. The click first puts the given list on the
 * NetworkChecker singleton. Then, once the ad completes, the activity starts with the title of the
 * slider at the stored position.
 */
package app.weldadex.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopList;
import com.dorrilio.onlinegame.weldadex.Admanager.NetworkChecker;

import app.weldadex.ads.AdManager;

import java.util.ArrayList;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final ArrayList list;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, ArrayList list, int holdersPosition) {
        this.adapter = adapter;
        this.list = list;
        this.position = holdersPosition;
    }

    @Override
    public void onClick(View v) {
        // Stored before the ad is requested, so it is set even if the ad callback never runs.
        NetworkChecker.getInstance().games = list;
        AdManager.getInstance().showAd(adapter.activity, new AdManager.AdCallback() {
            @Override
            public void onAdComplete() {
                adapter.activity.startActivity(new Intent(adapter.activity, ActivityGameZopList.class)
                        .putExtra("title", adapter.sliders.get(position).getCategoryname()));
            }
        });
    }
}
