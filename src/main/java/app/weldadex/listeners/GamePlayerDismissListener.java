/*
 * Closes the exit dialog of the game player and leaves the game running.
 */
package app.weldadex.listeners;

import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGamePlayer;

public class GamePlayerDismissListener implements View.OnClickListener {

    public final ActivityGamePlayer activity;

    public GamePlayerDismissListener(ActivityGamePlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
