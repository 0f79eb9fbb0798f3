/*
 * Checks the splash screen both ways. Online, an interstitial is shown and the home screen opens
 * exactly five seconds in. Offline, a no-internet dialog appears instead, and its OK button
 * finishes the splash. Time passes only through the main looper's clock, so each step lands on a
 * chosen second.
 */
package com.dorrilio.onlinegame.weldadex;

import static com.dorrilio.onlinegame.weldadex.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.weldadex.ads.AdManager;

import com.dorrilio.onlinegame.weldadex.Activity.ActivitySplashScreen;
import com.dorrilio.onlinegame.weldadex.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsAnAdAfterFiveSecondsThenOpensHome() {
        // Readies Unity Ads as the splash expects to find them; null is passed because no activity
        // exists yet.
        adsReady(null);
        // adsShown is static and grows across tests, so its size now is the index of the first ad
        // this test causes.
        int shown = adsShown.size();
        ActivitySplashScreen splash = Robolectric.setupActivity(ActivitySplashScreen.class);
        // At four seconds nothing has started; one more second brings the home screen.
        idleFor(4);
        assertNull(next(splash));
        idleFor(1);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(AdManager.INTERSTITIAL, adsShown.get(shown));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashShowsNoInternetAndOkFinishesIt() {
        offline();
        ActivitySplashScreen splash = Robolectric.setupActivity(ActivitySplashScreen.class);
        idleFor(5);
        assertNull(next(splash));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please turn on internet connection to continue!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the main thread run any work the click queued before isFinishing is read.
        idle();
        assertTrue(splash.isFinishing());
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the device reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
