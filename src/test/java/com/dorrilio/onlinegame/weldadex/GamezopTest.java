/*
 * Robolectric tests of the catalogue screens. The category screen fetches JSON from a mock server
 * named by a system property, groups games into rows by first category, and opens either a game's
 * details or a list of a row's games. The row's games reach the list screen through the shared
 * NetworkChecker games field, and the loader dialog is read through NetworkChecker.dialog. Further
 * tests cover a failed fetch, a repeated response, the list and details screens, the custom tab
 * that play opens and the play-count format.
 */
package com.dorrilio.onlinegame.weldadex;

import static com.dorrilio.onlinegame.weldadex.Screen.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.weldadex.listeners.ZopCategoryResponseCallback;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopCategory;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopDetails;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopList;
import com.dorrilio.onlinegame.weldadex.Admanager.NetworkChecker;
import com.dorrilio.onlinegame.weldadex.Model.Game;
import com.dorrilio.onlinegame.weldadex.Model.GameResponse;
import com.dorrilio.onlinegame.weldadex.Model.ModelSlider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class GamezopTest {
    /**
     * Resource URIs of this app's drawables, so each image in the test catalogue loads from
     * bundled art, not the network.
     */
    static final String ART = "android.resource://com.dorrilio.onlinegame.weldadex/drawable/";
    /** Beta's first category is Action, so it is no Puzzle row game; only Alpha's first screen is art. */
    static final String CATALOGUE = "{\"games\":["
            + game("Alpha", "ic_home_ludo\",\"" + ART + "none", "\"Puzzle\"") + ","
            + game("Beta", "none", "\"Action\",\"Puzzle\"") + ","
            + game("Gamma", "none", "\"Puzzle\"") + ","
            + game("Delta", "ic_home_skat", "\"Sports\"") + "]}";

    /**
     * Builds one game's JSON with the field names Game reads; screens is spliced raw into a
     * one-element array, so Alpha's value, which closes one string and opens another, yields two
     * screen entries. Every game gets 1234567 plays.
     */
    static String game(String name, String screens, String categories) {
        return "{\"url\":\"https://games.example.com/" + name + "\",\"name\":{\"en\":\"" + name + "\"},"
                + "\"description\":{\"en\":\"About " + name + "\"},\"gamePlays\":1234567,"
                + "\"assets\":{\"thumb\":\"" + ART + "ic_home_heart\",\"wall\":\"" + ART + "ic_home_tute\",\"screens\":[\"" + ART + screens + "\"]},"
                + "\"categories\":{\"en\":[" + categories + "]}}";
    }

    /**
     * Parses the same text with Gson, giving the games in JSON order: Alpha, Beta, Gamma, Delta.
     */
    static List<Game> games() {
        return new Gson().fromJson(CATALOGUE, GameResponse.class).getGames();
    }

    /**
     * Reads row titles from sliders, the data behind the rows, so a test can check them without
     * laid-out views.
     */
    static List<String> rows(ActivityGameZopCategory zop) {
        List<String> names = new ArrayList<>();
        for (ModelSlider slider : zop.sliders) {
            names.add(slider.getCategoryname());
        }
        return names;
    }

    @Test
    public void catalogueShowsARowPerFirstCategoryAndOpensGamesAndLists() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(CATALOGUE));
        String closed = System.getProperty("gamezop.url");
        // Pointing the catalogue property at the mock server keeps the test offline; the earlier
        // value is held in closed and put back in finally.
        System.setProperty("gamezop.url", server.url("/v3/games?id=YOUR_GAMEZOP_ID").toString());
        try {
            ActivityGameZopCategory zop = Robolectric.setupActivity(ActivityGameZopCategory.class);
            // Waiting for the shared loader to close marks the end of the fetch, and the next line
            // confirms it is the latest dialog shown.
            waitFor(() -> !NetworkChecker.dialog.isShowing());
            assertSame(NetworkChecker.dialog, ShadowDialog.getLatestDialog());
            // The path, query included, must reach the server unchanged.
            assertEquals("/v3/games?id=YOUR_GAMEZOP_ID", server.takeRequest().getPath());
            List<View> rows = cells((ViewGroup) zop.findViewById(R.id.rv_Game));
            // Rows follow each game's first category in catalogue order: Alpha gives Puzzle, Beta
            // Action, Gamma repeats Puzzle, Delta Sports, so three rows.
            assertEquals(Arrays.asList("Puzzle", "Action", "Sports"), texts((ViewGroup) zop.findViewById(R.id.rv_Game), R.id.tv_title));
            RecyclerView puzzle = rows.get(0).findViewById(R.id.rvgame);
            // Beta is left out of Puzzle because only its first category, Action, counts.
            assertEquals(Arrays.asList("Alpha", "Gamma"), texts(puzzle, R.id.tvtitle));
            ImageView banner = rows.get(0).findViewById(R.id.banner);
            // The banner image arrives after binding, so the test polls for it before asserting.
            waitFor(() -> banner.getDrawable() != null);
            assertNotNull(banner.getDrawable());

            cell(puzzle, R.id.tvtitle, "Gamma").performClick();
            Intent details = next(zop);
            assertEquals(ActivityGameZopDetails.class.getName(), details.getComponent().getClassName());
            // The whole Game travels as a Serializable extra under gamerun.
            assertEquals("Gamma", ((Game) details.getSerializableExtra("gamerun")).getName().getEn());

            // The more button sends only the title in the intent; the row's games, Alpha and
            // Gamma, go through NetworkChecker's games field, hence the size check of 2.
            rows.get(0).findViewById(R.id.imgmoregame).performClick();
            Intent list = next(zop);
            assertEquals(ActivityGameZopList.class.getName(), list.getComponent().getClassName());
            assertEquals("Puzzle", list.getStringExtra("title"));
            assertEquals(2, NetworkChecker.getInstance().games.size());

            // A fourth slider, Racing, is added so position 3 exists for the rebind below.
            ModelSlider racing = new ModelSlider();
            racing.setCategoryname("Racing");
            zop.sliders.add(racing);
            // Rebinding the Puzzle row's holder to position 3 checks that a reused row takes the
            // new title and drops the old inner adapter and banner image instead of showing stale
            // Puzzle content.
            zop.recyclerView.getAdapter().onBindViewHolder(zop.recyclerView.getChildViewHolder(rows.get(0)), 3);
            assertEquals("Racing", ((TextView) rows.get(0).findViewById(R.id.tv_title)).getText().toString());
            assertNull(puzzle.getAdapter());
            assertNull(banner.getDrawable());
        } finally {
            // Restores the property read before the test so later tests see the old address.
            System.setProperty("gamezop.url", closed);
            server.shutdown();
        }
    }

    @Test
    public void failedFetchOnlyClosesTheLoader() throws Exception {
        // No mock server is set up here, so the fetch is expected to fail; the loader must still
        // close, and the screen must stay empty with no adapter.
        ActivityGameZopCategory zop = Robolectric.setupActivity(ActivityGameZopCategory.class);
        waitFor(() -> !NetworkChecker.dialog.isShowing());
        assertSame(NetworkChecker.dialog, ShadowDialog.getLatestDialog());
        assertFalse(NetworkChecker.dialog.isShowing());
        assertTrue(zop.sliders.isEmpty());
        assertNull(zop.recyclerView.getAdapter());

        // An error response with status 500, handed straight to the callback with a null call,
        // must add no rows either.
        new ZopCategoryResponseCallback(zop).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertTrue(zop.sliders.isEmpty());
    }

    @Test
    public void rowsAreNotRepeatedAcrossResponses() throws Exception {
        ActivityGameZopCategory zop = Robolectric.setupActivity(ActivityGameZopCategory.class);
        waitFor(() -> !NetworkChecker.dialog.isShowing());
        ZopCategoryResponseCallback callback = new ZopCategoryResponseCallback(zop);
        GameResponse catalogue = new Gson().fromJson(CATALOGUE, GameResponse.class);
        // The same catalogue is delivered twice; the rows must still be three, so categories
        // already present are not added again.
        callback.onResponse(null, Response.success(catalogue));
        callback.onResponse(null, Response.success(catalogue));
        assertEquals(Arrays.asList("Puzzle", "Action", "Sports"), rows(zop));
    }

    @Test
    public void zopListShowsTheChosenGamesAndOpensDetails() {
        // Seeds the shared games field directly, the same channel the more button uses; the copy
        // into a new ArrayList keeps the parsed list apart from the screen's.
        NetworkChecker.getInstance().games = new ArrayList<>(games().subList(0, 2));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGameZopList.class).putExtra("title", "Puzzle");
        ActivityGameZopList list = Robolectric.buildActivity(ActivityGameZopList.class, intent).setup().get();
        assertEquals("Puzzle", ((TextView) list.findViewById(R.id.tvtitle)).getText().toString());
        RecyclerView games = list.findViewById(R.id.recyclerviewlist);
        assertEquals(Arrays.asList("Alpha", "Beta"), texts(games, R.id.tvtitle));
        cell(games, R.id.tvtitle, "Beta").performClick();
        assertEquals("Beta", ((Game) next(list).getSerializableExtra("gamerun")).getName().getEn());
        list.findViewById(R.id.imgback).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void detailsShowTheGameAndPlayOpensItsCustomTab() {
        // Delta is index 3 of the parsed games.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGameZopDetails.class).putExtra("gamerun", games().get(3));
        ActivityGameZopDetails details = Robolectric.buildActivity(ActivityGameZopDetails.class, intent).setup().get();
        assertEquals("Delta", ((TextView) details.findViewById(R.id.tvName)).getText().toString());
        assertEquals("About Delta", ((TextView) details.findViewById(R.id.tvDec)).getText().toString());
        // 1234567 divided by 1000000 is 1.234567, shown with two decimals and the M suffix.
        assertEquals("1.23M", ((TextView) details.findViewById(R.id.tvView)).getText().toString());
        details.findViewById(R.id.btnPlay).performClick();
        Intent tab = next(details);
        // Play must open the game address as a custom tab: a VIEW intent pinned to one browser
        // package and carrying the custom-tabs session and a fixed toolbar colour.
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://games.example.com/Delta", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        Bundle extras = tab.getExtras();
        assertTrue(extras.containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(0xFF6200EE, extras.getInt("android.support.customtabs.extra.TOOLBAR_COLOR"));
    }

    @Test
    public void playCountsScaleByThousands() {
        // A bare instance is enough, as formatCount is called here without any lifecycle.
        ActivityGameZopDetails details = new ActivityGameZopDetails();
        // Below 1000 the number prints as is, negatives included; from 1000 up it steps by
        // thousands with two decimals: 2500000000 is 2.50 with B, and Long.MAX_VALUE, about 9.22
        // times ten to the eighteenth, reaches the E step.
        assertEquals("0", details.formatCount(0));
        assertEquals("999", details.formatCount(999));
        assertEquals("1.00k", details.formatCount(1000));
        assertEquals("2.50B", details.formatCount(2_500_000_000L));
        assertEquals("9.22E", details.formatCount(Long.MAX_VALUE));
        assertEquals("-5", details.formatCount(-5));
    }
}
