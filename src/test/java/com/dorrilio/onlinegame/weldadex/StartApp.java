/*
 * Runs the app's start against a local StubServer and prints what appears. The splash is created,
 * five seconds of main-looper time pass, and the intent it started builds the home screen. Once
 * the more-games list has arrived, the banner titles, the new and popular game titles and each
 * category row go to standard output. Nothing is asserted, and the server is stopped however the
 * run ends.
 */
package com.dorrilio.onlinegame.weldadex;

import static com.dorrilio.onlinegame.weldadex.Screen.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrilio.onlinegame.weldadex.Activity.ActivitySplashScreen;
import com.dorrilio.onlinegame.weldadex.Activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The app's start under Robolectric (not a test: the README runs it with -Dtest=StartApp): the
 * stub server runs, both addresses point at it, the splash shows its ad and opens the home
 * screen, and what the home screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free loopback port, read back on the next line, so runs
        // never clash over a fixed one.
        HttpServer server = StubServer.start(0, Path.of("stubs/stubserver"));
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        // Both properties are set before any activity is built, pointing the catalogue and
        // more-games addresses at this server.
        System.setProperty("gamezop.url", address + "/v3/games?id=YOUR_GAMEZOP_ID");
        System.setProperty("moregames.url", address + "/moreapps");
        try {
            ActivitySplashScreen splash = Robolectric.setupActivity(ActivitySplashScreen.class);
            // The splash starts the next screen only after five seconds of looper time.
            idleFor(5);
            Intent home = next(splash);
            System.out.println("splash -> " + home.getComponent().getShortClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            // The more-games answer comes from another thread; waitFor allows up to 200 rounds of
            // 25 ms and then carries on, so 0 is printed below if nothing came.
            waitFor(() -> !MainActivity.moreGames.isEmpty());

            ViewPager slider = main.findViewById(R.id.viewpagerGameSlider);
            System.out.print("Banners:");
            // Items 0 and count − 1 are the looping adapter's end pages, so with 5 items only 1, 2
            // and 3 are read; the jump has no smooth scroll, so shownPage finds the page already
            // in place.
            for (int i = 1; i < slider.getAdapter().getCount() - 1; i++) {
                slider.setCurrentItem(i, false);
                System.out.print(" | " + ((TextView) shownPage(slider).findViewById(R.id.tvtitle)).getText());
            }
            System.out.println();
            System.out.println("New Games: " + texts(main.findViewById(R.id.recyclerviewNew), R.id.tvtitle));
            System.out.println("Popular Games: " + texts(main.findViewById(R.id.recyclerviewpopular), R.id.tvtitle));
            // Each row holds its own list under the same id as the outer list; the row's title is
            // printed before that inner list's titles.
            for (View row : cells(main.findViewById(R.id.recyclerviewTop))) {
                System.out.println(((TextView) row.findViewById(R.id.title)).getText() + ": "
                        + texts((RecyclerView) row.findViewById(R.id.recyclerviewTop), R.id.tvtitle));
            }
            System.out.println("More games from the more-games server: " + MainActivity.moreGames.size());
        } finally {
            // stop(0) returns at once, freeing the port even when the run throws.
            server.stop(0);
        }
    }
}
