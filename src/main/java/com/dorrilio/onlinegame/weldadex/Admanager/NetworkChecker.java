/*
 * Static helpers for connectivity. isNetworkAvailable asks ConnectivityManager for an active,
 * connected network, and showNoInternetDialog shows an alert whose OK button finishes the given
 * activity. A lazily created singleton and a static dialog slot sit alongside, and dismissDialog
 * closes that dialog only if it is set and showing. The static native methods return per-category
 * game JSON strings, which MainActivity parses.
 */
package com.dorrilio.onlinegame.weldadex.Admanager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

import com.dorrilio.onlinegame.weldadex.Model.Game;

import java.util.ArrayList;

public class NetworkChecker {
    public ArrayList<Game> games = new ArrayList<>();

    static {
        // The static natives here need the library loaded by this class too. Calling loadLibrary
        // again for a library already loaded has no further effect.
        System.loadLibrary("native-lib");
    }

    public static void showNoInternetDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue!");

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The activity is finished only on OK. The alert stays cancelable, so Back
                // dismisses it and leaves the activity open.
                activity.finish();

            }
        };
        builder.setPositiveButton("ok", dialogClickListener);

        // The alert is a local variable, not the static dialog field, so dismissDialog cannot
        // close it.
        AlertDialog alert = builder.create();
        alert.show();


    }

    public static boolean isNetworkAvailable(Activity activity) {

        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network, getActiveNetworkInfo returns null and the result is false.
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnected();

    }


    public static NetworkChecker getInstance() {
        // Creates the instance on the first call and returns that same one on later calls.
        if (instance == null) {
            instance = new NetworkChecker();
        }
        return instance;
    }

    public static NetworkChecker instance;
    public static AlertDialog dialog;

    public static void dismissDialog() {
        // Any exception from dismiss is logged and not rethrown.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Per-category game list JSON provided by the native library.
    public static native String Card();

    public static native String Sports();

    public static native String Racing();

    public static native String New ();

    public static native String Puzzle();

    public static native String Popular();

    public static native String Simulation();

    public static native String Board();

    public static native String Casual();

    public static native String Arcade();

    public static native String Action();

    public static native String Casino() ;

    public static native String Slots() ;
}
