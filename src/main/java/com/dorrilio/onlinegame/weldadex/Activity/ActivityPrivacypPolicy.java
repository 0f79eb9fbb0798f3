/*
 * Shows the privacy policy HTML bundled as the asset privacypolicy.txt in a full-screen
 * AdvancedWebView. It reuses the game player's activity_gameboard layout but hides its progress
 * overlay at once, since nothing here would hide it later. Back steps through the web view's
 * history before leaving. Pause, resume, activity results and teardown are forwarded to the web
 * view in the same order as in ActivityGamePlayer.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrilio.onlinegame.weldadex.R;

import im.delight.android.webview.AdvancedWebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class ActivityPrivacypPolicy extends AppCompatActivity {
    public AdvancedWebView webView;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!this.webView.canGoBack()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            this.webView.goBack();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gameboard);
        findViewById(R.id.Llprogress).setVisibility(View.GONE);
        this.webView = findViewById(R.id.webview);
        // setListener takes the activity and a listener; every callback here is empty, so page
        // events have no effect on the screen.
        this.webView.setListener(this, new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {

            }

            @Override
            public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String charset) {

            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onExternalPageRequest(String url) {
            }

            @Override
            public void onPageFinished(String url) {
            }
        });
        this.webView.setMixedContentAllowed(false);

        // Policy HTML is read from the assets folder
        String html;
        try {
            InputStream inputStream = getAssets().open("privacypolicy.txt");
            // available() is taken as the full length of the asset, and the file is read into that
            // buffer with a single read call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            html = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // After a read failure html is null, and that null is what loadData receives.
            html = null;
        }
        // Renders the string directly as text/html in UTF-8, with no base URL.
        this.webView.loadData(html, "text/html", "UTF-8");
    }

    @Override
    public void onDestroy() {
        // Same teardown order as the game player: detach, clear children, destroy, with failures
        // in the first two steps ignored.
        Objects.requireNonNull(this.webView);
        try {
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
        } catch (Exception e) {
        }
        try {
            this.webView.removeAllViews();
        } catch (Exception e) {
        }
        this.webView.destroy();
        super.onDestroy();
    }



    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        this.webView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }
}
