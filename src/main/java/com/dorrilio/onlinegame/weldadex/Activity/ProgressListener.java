/*
 * A web view listener for ActivityGamePlayer that controls the Llprogress overlay passed to its
 * constructor. Only the error and finish callbacks act on the overlay; the start, download and
 * external request callbacks do nothing.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * Hides the loading overlay. It hides at once on a page error, otherwise 10 seconds after the page
 * finishes.
 */
public class ProgressListener implements AdvancedWebView.Listener {
    public final RelativeLayout layout;
    public ProgressListener(ActivityGamePlayer activityGamePlayer,RelativeLayout Llprogress) {
        layout=Llprogress;
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(String url) {
        // new Handler() binds to the calling thread's looper, and web view callbacks arrive on the
        // main thread, so the overlay is hidden there. Each finished page posts its own runnable,
        // so two page loads queue two hides.
        new Handler().postDelayed(new HideProgressRunnable(this), 10000);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String charset) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

}
