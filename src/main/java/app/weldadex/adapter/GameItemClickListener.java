/*
 * Opens the details screen for the game at a fixed position in a GameListAdapter, from the
 * onComplete of the ad manager's interstitial callback. The index is resolved against the
 * adapter's games list only when onComplete runs, and the game is sent as the "gamerun" extra.
 */
package app.weldadex.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopDetails;

import app.weldadex.ads.AdManager;

public class GameItemClickListener implements View.OnClickListener {
    public final GameListAdapter adapter;
    public final int position;

    public GameItemClickListener(GameListAdapter adapter, int position) {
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
