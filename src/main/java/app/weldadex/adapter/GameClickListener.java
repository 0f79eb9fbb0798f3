/*
 * Opens the details screen for the game at a fixed position in a GameAdapter, from inside the
 * onComplete of the ad manager's interstitial callback. The game is fetched from the adapter's
 * list when onComplete runs, not when the tap happens, and travels as the "gamerun" extra.
 */
package app.weldadex.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopDetails;

import app.weldadex.ads.AdManager;

public class GameClickListener implements View.OnClickListener {
    public final GameAdapter adapter;
    public final int position;

    public GameClickListener(GameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(adapter.activity, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                adapter.activity.startActivity(new Intent(adapter.activity, ActivityGameZopDetails.class).putExtra("gamerun", adapter.games.get(position)));
            }
        });
    }

}
