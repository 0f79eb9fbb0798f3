/*
 * Starts the player screen from the onComplete of the ad manager's interstitial callback, sending
 * the held game's link as "url" and an "islan" flag. The game comes from the object captured at
 * bind time, not from a position in the adapter's list.
 */
package app.weldadex.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGamePlayer;
import com.dorrilio.onlinegame.weldadex.Model.TopGame;

import app.weldadex.ads.AdManager;

public class TopGameClickListener2 implements View.OnClickListener {
    public final TopGameAdapter2 adapter;
    public final TopGame game;

    public TopGameClickListener2(TopGameAdapter2 adapter, TopGame game) {
        this.adapter = adapter;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(adapter.activity, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                // Only orientation 0 sends islan false; every other value, negatives included,
                // sends true. Example: 0 gives false, and 1 gives true.
                if (game.getOrientation() == 0) {
                    adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class).putExtra("url", game.getLink()).putExtra("islan", false));
                } else {
                    adapter.activity.startActivity(new Intent(adapter.activity, ActivityGamePlayer.class).putExtra("url", game.getLink()).putExtra("islan", true));
                }
            }
        });
    }

}
