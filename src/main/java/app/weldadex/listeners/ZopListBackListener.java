/*
 * Sends a click on the list screen's back control to the activity's own back handling.
 */
package app.weldadex.listeners;

import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopList;

public class ZopListBackListener implements View.OnClickListener {
    public final ActivityGameZopList activity;

    public ZopListBackListener(ActivityGameZopList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
