/*
 * Closes MainActivity's dialog and records in its preferences that the agreement was accepted.
 */
package app.weldadex.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.dorrilio.onlinegame.weldadex.Activity.MainActivity;

public class AgreementListener implements View.OnClickListener {
    public final MainActivity activity;
    public AgreementListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putBoolean("isagreement", true);
        // apply() writes to disk in the background, so the call returns at once.
        edit.apply();

    }
}
