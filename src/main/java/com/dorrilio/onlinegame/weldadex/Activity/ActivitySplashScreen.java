/*
 * Shows a full-screen splash layout and starts Unity Ads and AdManager. After five seconds it
 * either shows an ad and opens MainActivity once the ad finishes, or, with no connection, shows a
 * dialog whose OK button closes the splash.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrilio.onlinegame.weldadex.Admanager.NetworkChecker;
import com.dorrilio.onlinegame.weldadex.R;
import com.unity3d.ads.UnityAds;

import app.weldadex.ads.AdManager;

public class ActivitySplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView below, or the window rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splashscreen);
        // The listener is an inner instance bound to the AdManager singleton. It is added before
        // initialize so that it is registered before initialization begins.
        AdManager.UnityAdsListener listener = AdManager.getInstance().new UnityAdsListener();
        UnityAds.addListener(listener);
        UnityAds.initialize(this, getString(R.string.unityadid), false);


        AdManager.getInstance().init(this);
        // The Handler is created on the main thread in onCreate, so the delayed check runs on the
        // UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Left by Back (or gone) before the 5 seconds passed: nothing more to show.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (NetworkChecker.isNetworkAvailable(ActivitySplashScreen.this)) {
                    AdManager.getInstance().showAd(ActivitySplashScreen.this, new AdManager.AdCallback() {
                        @Override
                        public void onAdFinished() {
                            startActivity(new Intent(ActivitySplashScreen.this, MainActivity.class));
                            // Finishing removes the splash from the back stack, so Back in
                            // MainActivity does not return to it.
                            finish();
                        }
                    });
                } else {
                    NetworkChecker.showNoInternetDialog(ActivitySplashScreen.this);
                }
            }
        }, 5000);
    }

}
