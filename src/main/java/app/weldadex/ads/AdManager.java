package app.weldadex.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

/**
 * The app's ads, all from Unity Ads: a full-screen ad between screens, then the caller's
 * callback, and banners in the given slots.
 */
public class AdManager {
    public static final String INTERSTITIAL = "Interstitial_Android";
    public static final String BANNER = "Banner_Android";

    public static AdManager instance;
    /**
     * The callback of the ad on screen, run when UnityAdsListener hears that it finished.
     */
    public AdCallback pending;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Loads the full-screen ad that the show calls show. Unity Ads must be initialised first.
     */
    public void init(Activity activity) {
        UnityAds.load(INTERSTITIAL);
    }

    /**
     * Shows the full-screen ad when one is ready and calls back once it finishes; with none ready,
     * calls back at once.
     */
    public void showAd(Activity activity, AdCallback callback) {
        if (UnityAds.isReady(INTERSTITIAL)) {
            pending = callback;
            UnityAds.show(activity, INTERSTITIAL);
        } else {
            callback.run();
        }
    }

    public void showInterstitialAd(Activity activity, AdCallback callback) {
        showAd(activity, callback);
    }

    /**
     * Puts a Unity banner into the container, in place of what it held.
     */
    public void showNativeAd(Activity activity, LinearLayout container) {
        container.removeAllViews();
        container.addView(new BannerView(activity, BANNER));
    }

    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            AdCallback callback = pending;
            pending = null;
            // The next ad is loaded at once, so the next screen change shows one too.
            UnityAds.load(placementId);
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * Callers override one of the three methods; each runs once the ad is done.
     */
    public abstract static class AdCallback {
        public void onAdComplete() {
        }

        public void onAdFinished() {
        }

        public void onComplete() {
        }

        void run() {
            onAdComplete();
            onAdFinished();
            onComplete();
        }
    }
}
