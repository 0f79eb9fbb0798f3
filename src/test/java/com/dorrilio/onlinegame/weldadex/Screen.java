package com.dorrilio.onlinegame.weldadex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.weldadex.ads.AdManager;

import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the tests and the start do as a person would: let the main thread run, lay a screen out,
 * read what it shows, and see which screen comes next.
 */
public final class Screen {
    private Screen() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** Lets the main thread run until the condition holds: for answers from another thread. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    /** Measures and lays out a view as wide as a phone, as tall as its content. */
    public static <V extends View> V layout(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** The children of a laid-out list. */
    public static List<View> cells(ViewGroup list) {
        layout(list);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            cells.add(list.getChildAt(i));
        }
        return cells;
    }

    /** The text of the view with this id in each cell of a list. */
    public static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (View cell : cells(list)) {
            texts.add(((TextView) cell.findViewById(id)).getText().toString());
        }
        return texts;
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The cell of a list whose view with this id shows this text. */
    public static View cell(ViewGroup list, int id, String text) {
        for (View cell : cells(list)) {
            if (((TextView) cell.findViewById(id)).getText().toString().equals(text)) {
                return cell;
            }
        }
        throw new AssertionError("no cell " + text);
    }

    /** The page a pager shows now. */
    public static View shownPage(ViewPager pager) {
        layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() - pager.getPaddingLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The ads that Unity has shown, by placement. */
    public static final List<String> adsShown = new ArrayList<>();
    private static boolean listening;

    /** Unity Ads as the splash leaves it: initialised, listened to, an ad loaded. */
    public static void adsReady(Activity activity) {
        if (!listening) {
            listening = true;
            UnityAds.addListener(AdManager.getInstance().new UnityAdsListener());
            UnityAds.addListener((placementId, result) -> adsShown.add(placementId));
        }
        UnityAds.initialize(activity, "test", false);
        AdManager.getInstance().init(activity);
    }
}
