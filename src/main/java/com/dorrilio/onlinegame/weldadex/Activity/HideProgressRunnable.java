/*
 * A Runnable that hides the progress overlay held by a ProgressListener; ProgressListener posts it
 * ten seconds after a page finishes.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.view.View;

public class HideProgressRunnable implements Runnable {
    public final ProgressListener progressListener;

    public HideProgressRunnable(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void run() {
        progressListener.layout.setVisibility(View.GONE);
    }
}
