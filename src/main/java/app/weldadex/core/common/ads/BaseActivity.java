/*
 * Gives every screen built on this activity one call that fills a layout slot with a banner from
 * the shared AdManager.
 */
package app.weldadex.core.common.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.weldadex.ads.AdManager;

/**
 * Screens with a banner slot.
 */
public class BaseActivity extends AppCompatActivity {

    public void loadBanner(Activity activity, LinearLayout container) {
        // The manager empties the slot before adding, so repeat calls swap banners rather than
        // stack them.
        AdManager.getInstance().showNativeAd(activity, container);
    }
}
