/*
 * Drives the game player and privacy-policy screens under Robolectric through their WebViews. Each
 * test builds a player with play, then acts as the page or the user would: it hands page events
 * straight to the WebViewClient the player registered, presses back through back, clicks dialog
 * buttons and moves the main looper's clock with idleFor. It then reads back orientation, view
 * visibility, WebView history and shown dialogs.
 */
package com.dorrilio.onlinegame.weldadex;

import static com.dorrilio.onlinegame.weldadex.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGamePlayer;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityPrivacypPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The shadow WebView only records what it was asked to load, so nothing is fetched and the
     * tests just compare this string.
     */
    static final String GAME = "https://games.example.com/ninja-dash/";

    /**
     * Creates, starts and resumes a player for GAME; the "islan" extra picks the orientation the
     * tests check, true for landscape and false for portrait.
     */
    static ActivityGamePlayer play(boolean landscape) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGamePlayer.class)
                .putExtra("url", GAME).putExtra("islan", landscape);
        return Robolectric.buildActivity(ActivityGamePlayer.class, intent).setup().get();
    }

    static void back(ActivityGamePlayer player) {
        // Calls onKeyDown directly, so only the activity's own back handling runs; its return
        // value is ignored.
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void landscapeGameLoadsWithoutTheNativeSlot() {
        ActivityGamePlayer player = play(true);
        // The shadow records the last loadUrl, which shows the url extra reached the WebView.
        assertEquals(GAME, shadowOf(player.webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // Landscape leaves the native-ad slot hidden, while the portrait test below expects an ad
        // in that same slot.
        assertEquals(View.GONE, player.llNative.getVisibility());
    }

    @Test
    public void portraitGameLoadsWithANativeAd() {
        ActivityGamePlayer player = play(false);
        assertEquals(GAME, shadowOf(player.webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        CategoryTest.assertAdIn(player, R.id.Llnative);
    }

    @Test
    public void loadingOverlayHidesTenSecondsAfterThePageOrAtOnceOnAnError() {
        ActivityGamePlayer player = play(true);
        View overlay = player.findViewById(R.id.Llprogress);
        WebViewClient client = shadowOf(player.webView).getWebViewClient();
        // Feeding onPageFinished to the client starts the wait; 9 seconds later the overlay still
        // shows and 1 more hides it, so the hide lands at exactly 10 seconds.
        client.onPageFinished(player.webView, GAME);
        idleFor(9);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        idleFor(1);
        assertEquals(View.GONE, overlay.getVisibility());

        // A fresh player has its own overlay, so the first player's pending hide cannot be what
        // hides it.
        player = play(true);
        overlay = player.findViewById(R.id.Llprogress);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; no clock time passes, so the overlay must hide
        // inside the error callback itself.
        shadowOf(player.webView).getWebViewClient().onReceivedError(player.webView, -2, "host lookup", GAME);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void backWalksWebHistoryThenAsksStayOrExit() {
        ActivityGamePlayer player = play(true);
        ShadowWebView web = shadowOf(player.webView);
        web.pushEntryToHistory(GAME);
        web.pushEntryToHistory(GAME + "level-2");
        // The shown-dialog list keeps dialogs from earlier, so counting now lets the next check
        // see whether back added one.
        int dialogs = ShadowDialog.getShownDialogs().size();
        back(player);
        // With two history entries, the first back steps the WebView back once and opens no
        // dialog.
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // The history is walked back, so this back opens the stay-or-exit dialog instead.
        back(player);
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnstay).performClick();
        assertFalse(exit.isShowing());
        assertFalse(player.isFinishing());
        back(player);
        // The other button destroys the WebView and finishes the player.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnback).performClick();
        assertTrue(web.wasDestroyCalled());
        assertTrue(player.isFinishing());
    }

    @Test
    public void privacyPolicyShowsTheBundledHtml() {
        ActivityPrivacypPolicy policy = Robolectric.setupActivity(ActivityPrivacypPolicy.class);
        // The policy arrives through loadData rather than loadUrl, so getLastLoadData holds its
        // MIME type and HTML.
        ShadowWebView.LoadData shown = shadowOf(policy.webView).getLastLoadData();
        assertEquals("text/html", shown.mimeType);
        assertTrue(shown.data.contains("<h2>Privacy Policy</h2>"));
        assertEquals(View.GONE, policy.findViewById(R.id.Llprogress).getVisibility());
    }
}
