/*
 * Plays a web game full screen in an AdvancedWebView, reading the page address from the "url"
 * extra and the orientation from the boolean "islan" extra. In landscape the native ad container
 * is hidden; in portrait AdManager fills it. Back handling steps through the web view's history
 * first. When there is no history, onBackPressed falls through to the dispatcher, while the back
 * key opens a non-cancelable exit dialog whose buttons use GamePlayerDismissListener and
 * GamePlayerExitListener. The lifecycle methods forward pause, resume, activity results and
 * teardown to the web view.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.weldadex.ads.AdManager;
import app.weldadex.listeners.GamePlayerDismissListener;
import app.weldadex.listeners.GamePlayerExitListener;

import com.dorrilio.onlinegame.weldadex.R;

import im.delight.android.webview.AdvancedWebView;

import java.util.Objects;

public class ActivityGamePlayer extends AppCompatActivity {
    public AdvancedWebView webView;
    /**
     * Holds the latest exit dialog; a new one is built on each back key press that finds no web
     * history.
     */
    public AlertDialog exitDialog;
    public LinearLayout llNative;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!webView.canGoBack()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            webView.goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes ahead of the
        // layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen window
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Linking view to layout
        setContentView(R.layout.activity_gameboard);
        llNative=findViewById(R.id.Llnative);
        boolean landscape = getIntent().getBooleanExtra("islan", false);
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            llNative.setVisibility(View.GONE);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            AdManager.getInstance().showNativeAd(this, llNative);
        }


        RelativeLayout Llprogress = findViewById(R.id.Llprogress);
        // Reading our Web View from View
        webView = findViewById(R.id.webview);
        // ProgressListener hides the Llprogress overlay when the page fails or some time after it
        // finishes.
        webView.setListener(this, new ProgressListener(this,Llprogress));
        // Blocks http sub-resources from loading inside https pages.
        webView.setMixedContentAllowed(false);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        // Throws at once if onCreate never assigned webView, rather than failing in the calls
        // below.
        Objects.requireNonNull(webView);
        // The order is detach from the parent, then clear child views, then destroy. Failures in
        // the first two steps are swallowed so that destroy still runs.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception e) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception e) {
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only back key presses are handled here; other keys and back key releases go to the
        // default handling.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.popup_exitdialog, null);
                Button btnstay = view.findViewById(R.id.btnstay);
                Button btnback = view.findViewById(R.id.btnback);

                btnstay.setOnClickListener(new GamePlayerDismissListener(this));
                btnback.setOnClickListener(new GamePlayerExitListener(this));

                builder.setView(view);
                exitDialog = builder.create();
                // Neither an outside touch nor the back key closes the dialog, so the user must
                // press one of its two buttons.
                exitDialog.setCanceledOnTouchOutside(false);
                exitDialog.setCancelable(false);
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                exitDialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reports the back press as handled, whether the web view went back or the dialog was
        // shown.
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        // The web view is paused before super.onPause and resumed after super.onResume, so the two
        // steps mirror each other.
        webView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
