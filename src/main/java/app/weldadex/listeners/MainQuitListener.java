/*
 * Closes MainActivity's dialog, then finishes the activity.
 */
package app.weldadex.listeners;

import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.MainActivity;

public class MainQuitListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainQuitListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finish();
    }
}
