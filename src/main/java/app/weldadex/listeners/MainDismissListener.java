/*
 * Closes MainActivity's dialog without leaving the activity.
 */
package app.weldadex.listeners;

import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.MainActivity;

public class MainDismissListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
