/*
 * Starts the player screen from the onComplete of the ad manager's interstitial callback, passing
 * the game's link as "url" and an "islan" flag. The TopGame is fixed when the listener is built,
 * so the extras come from the object bound to the tapped row.
 */
package app.weldadex.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGamePlayer;
import com.dorrilio.onlinegame.weldadex.Model.TopGame;

import app.weldadex.ads.AdManager;

public class NewGameClickListener implements View.OnClickListener {
    public final NewGameAdapter adapter;
    public final TopGame game;

    public NewGameClickListener(NewGameAdapter adapter, TopGame game) {
        this.adapter = adapter;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(adapter.activity, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                // Only orientation 0 sends false; any other value, including negatives, sends
                // true. Example: 0 gives islan false, and 1 or 2 give islan true.
                if (game.getOrientation() == 0) {
                    adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class).putExtra("url", game.getLink()).putExtra("islan", false));
                } else {
                    adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class).putExtra("url", game.getLink()).putExtra("islan", true));
                }
            }
        });
    }

}
