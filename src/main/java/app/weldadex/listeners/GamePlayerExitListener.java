/*
 * Leaves the game player: the click tears down the web view, closes the exit dialog, then shows an
 * ad and finishes the activity once the ad completes.
 */
package app.weldadex.listeners;

import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGamePlayer;

import app.weldadex.ads.AdManager;

public class GamePlayerExitListener implements View.OnClickListener {
    public final ActivityGamePlayer activity;

    public GamePlayerExitListener(ActivityGamePlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Destroyed before the ad is requested, so the game stops even though the activity only
        // finishes inside the ad callback.
        activity.webView.destroy();
        activity.exitDialog.dismiss();
        AdManager.getInstance().showAd(activity,new AdManager.AdCallback(){

            @Override
            public void onAdComplete() {
                activity.finish();

            }

        });
    }
}
