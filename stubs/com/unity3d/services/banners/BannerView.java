/*
 * Stand-in for the Unity Ads banner (the SDK is not served): a plain grey strip that says "Ad".
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Activity activity, String placementId) {
        super(activity);
        setText("Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
    }
}
