/*
 * Robolectric tests of the home screen: the first-start agreement dialog, the rows and strips
 * built from native data, the looping banner slider, the more-games POST and its response handler,
 * the menu, the offline and exit dialogs, and the orientation rule each strip passes to the
 * player. A fresh home is set up before every test. MainActivity.moreGames is static and shared by
 * all instances, so tests clear it or overwrite it before checking it. The final test checks the
 * position arithmetic of BasePagerAdapter on its own.
 */
package com.dorrilio.onlinegame.weldadex;

import static com.dorrilio.onlinegame.weldadex.Screen.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.attrs.BasePagerAdapter;
import app.weldadex.adapter.NewGameAdapter;
import app.weldadex.listeners.MoreGamesResponseHandler;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityCardGameList;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameCategory;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameListByCategory;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityGamePlayer;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopCategory;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityPrivacypPolicy;
import com.dorrilio.onlinegame.weldadex.Activity.MainActivity;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Rebuilt before every test; Robolectric clears app state between tests, so each home starts
     * as a first start with the agreement dialog up.
     */
    MainActivity main;

    @Before
    public void startHome() {
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * The URL must be the games host plus the slug and a trailing slash; islan is read with the
     * opposite of the expected value as default, so a missing extra fails instead of passing by
     * default.
     */
    static void assertPlays(Intent intent, String slug, boolean landscape) {
        assertEquals(ActivityGamePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://games.example.com/" + slug + "/", intent.getStringExtra("url"));
        assertEquals(landscape, intent.getBooleanExtra("islan", !landscape));
    }

    @Test
    public void agreementShowsOnFirstStartOnlyOnceAgreed() {
        // The agreement dialog is the latest one shown when home first starts.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btnAgree).performClick();
        assertFalse(agreement.isShowing());
        // Agreeing stores isagreement in prefs, so a second home shows no dialog and the count of
        // shown dialogs stays the same.
        assertTrue(main.prefs.getBoolean("isagreement", false));
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void agreementExitFinishes() {
        // Exit must finish home without agreeing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeRowsFillFromNativeDataAndATapPlaysAfterTheAd() {
        // Each row must hold at least one game.
        List<View> rows = cells(main.findViewById(R.id.recyclerviewTop));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            View row = rows.get(i);
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
            assertFalse(cells((ViewGroup) row.findViewById(R.id.recyclerviewTop)).isEmpty());
            ViewGroup nativeSlot = row.findViewById(R.id.Llnative);
            // Banner slots are visible and filled only in rows 1 and 4; every other row's slot
            // must be hidden and hold no banner.
            assertEquals(i == 1 || i == 4, nativeSlot.getVisibility() == View.VISIBLE);
            assertEquals(i == 1 || i == 4, nativeSlot.getChildCount() == 1 && nativeSlot.getChildAt(0) instanceof BannerView);
        }
        // Row titles follow catagerios in order, one row per entry.
        assertEquals(Arrays.asList(main.catagerios), titles);
        RecyclerView action = rows.get(3).findViewById(R.id.recyclerviewTop);
        assertEquals(new HashSet<>(Arrays.asList("Ninja Dash", "Zombie Rush", "Tank Battle")), new HashSet<>(texts(action, R.id.tvtitle)));

        // With an ad made ready, a tap must add exactly one shown ad before the player intent
        // appears.
        adsReady(main);
        int shown = adsShown.size();
        cell(action, R.id.tvtitle, "Ninja Dash").performClick();
        assertEquals(shown + 1, adsShown.size());
        assertPlays(next(main), "ninja-dash", true);

        // A recreated home must rebuild its rows once, not append to them, so the count still
        // equals the number of categories.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(main.catagerios.length, ((RecyclerView) again.findViewById(R.id.recyclerviewTop)).getAdapter().getItemCount());
    }

    @Test
    public void newAndPopularStripsShowTenGamesAndATapPlaysAfterTheAd() {
        RecyclerView fresh = main.findViewById(R.id.recyclerviewNew);
        RecyclerView popular = main.findViewById(R.id.recyclerviewpopular);
        // Ten distinct titles must show in the new strip.
        assertEquals(10, new HashSet<>(texts(fresh, R.id.tvtitle)).size());
        assertEquals(10, popular.getAdapter().getItemCount());

        adsReady(main);
        int shown = adsShown.size();
        String first = texts(fresh, R.id.tvtitle).get(0);
        cell(fresh, R.id.tvtitle, first).performClick();
        assertEquals(shown + 1, adsShown.size());
        // The test treats these four titles as landscape; the slug is the title lowercased with
        // spaces turned to hyphens, e.g. Drift King becomes drift-king.
        boolean landscape = Arrays.asList("Drift King", "Farm Life", "Penalty Kicks", "Backgammon").contains(first);
        assertPlays(next(main), first.toLowerCase().replace(' ', '-'), landscape);

        // An adapter over just the first three games shows that the strip follows its adapter's
        // list, not a fixed ten.
        fresh.setAdapter(new NewGameAdapter(main, new ArrayList<>(((NewGameAdapter) fresh.getAdapter()).games.subList(0, 3))));
        assertEquals(3, cells(fresh).size());
    }

    @Test
    public void bannerSliderShowsBannersLoopsAndATapPlays() {
        ViewPager slider = main.findViewById(R.id.viewpagerGameSlider);
        // Three banners plus the two wrap pages a looping BasePagerAdapter adds.
        assertEquals(3 + 2, slider.getAdapter().getCount());
        // Ludo Master is item 0, which the looping layout places at pager position 1.
        assertEquals("Ludo Master", ((TextView) shownPage(slider).findViewById(R.id.tvtitle)).getText().toString());
        // Position 3 maps to (3 - 1 + 3) % 3 = 2, the last banner.
        slider.setCurrentItem(3, false);
        assertEquals("Bubble Shooter", ((TextView) shownPage(slider).findViewById(R.id.tvtitle)).getText().toString());
        // Position 4 is the wrap page showing item 0; once the looper idles the slider must have
        // jumped back to position 1, the real first banner.
        slider.setCurrentItem(4, false);
        idle();
        assertEquals(1, slider.getCurrentItem());
        View page = shownPage(slider);
        assertEquals("Ludo Master", ((TextView) page.findViewById(R.id.tvtitle)).getText().toString());
        page.findViewById(R.id.Rlview).performClick();
        // Tapping the first banner must play ludo-master in landscape.
        assertPlays(next(main), "ludo-master", true);
    }

    @Test
    public void homePostsItsPackageAndFillsMoreGames() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"data\":{\"moreApp\":[{\"name\":\"Card Classics\",\"packageName\":\"com.example.cards\"}]}}"));
        String closed = System.getProperty("moregames.url");
        // The more-games address comes from a system property, so the POST goes to the mock
        // server; the earlier value is restored in finally.
        System.setProperty("moregames.url", server.url("/moreapps").toString());
        try {
            // moreGames is static, so it is emptied first for the wait below to detect this fetch
            // and not an earlier one.
            MainActivity.moreGames.clear();
            Robolectric.setupActivity(MainActivity.class);
            waitFor(() -> !MainActivity.moreGames.isEmpty());
            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            // The body is a single form field, package, set to the app's own package name.
            assertEquals("package=com.dorrilio.onlinegame.weldadex", request.getBody().readUtf8());
            assertEquals("Card Classics", MainActivity.moreGames.get(0).name);
        } finally {
            System.setProperty("moregames.url", closed);
            server.shutdown();
        }
    }

    @Test
    public void moreGamesHandlerReplacesTheListAndKeepsWhatParsedBeforeABadEntry() throws Exception {
        // Each response replaces the list: two names give 2; in the second the bare number 5 stops
        // parsing, leaving only C while D is never reached; an object with no data empties the
        // list.
        MoreGamesResponseHandler handler = new MoreGamesResponseHandler(main);
        handler.onSuccess(200, null, new JSONObject("{\"data\":{\"moreApp\":[{\"name\":\"A\"},{\"name\":\"B\"}]}}"));
        assertEquals(2, MainActivity.moreGames.size());
        handler.onSuccess(200, null, new JSONObject("{\"data\":{\"moreApp\":[{\"name\":\"C\"},5,{\"name\":\"D\"}]}}"));
        assertEquals(1, MainActivity.moreGames.size());
        assertEquals("C", MainActivity.moreGames.get(0).name);
        handler.onSuccess(200, null, new JSONObject("{}"));
        assertTrue(MainActivity.moreGames.isEmpty());
    }

    @Test
    public void menuOpensEachScreenAfterTheAd() {
        // Each pair is a menu view and the screen it must open; the top-more link also sends type
        // popular and title Popular Game.
        Object[][] menu = {
                {R.id.tvtopmore, ActivityGameListByCategory.class},
                {R.id.LlMinigame, ActivityGameZopCategory.class},
                {R.id.tvmore, ActivityGameZopCategory.class},
                {R.id.Llcard, ActivityCardGameList.class},
                {R.id.Llpolicy, ActivityPrivacypPolicy.class},
                {R.id.Llcat, ActivityGameCategory.class},
        };
        for (Object[] item : menu) {
            main.findViewById((Integer) item[0]).performClick();
            Intent intent = next(main);
            assertEquals(((Class<?>) item[1]).getName(), intent.getComponent().getClassName());
            if ((Integer) item[0] == R.id.tvtopmore) {
                assertEquals("popular", intent.getStringExtra("type"));
                assertEquals("Popular Game", intent.getStringExtra("title"));
            }
        }
        // The header animation opens the developer's store page as a VIEW intent.
        main.findViewById(R.id.lotti).performClick();
        Intent store = next(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", store.getDataString());
    }

    @Test
    public void offlineMenuShowsNoInternetAndOkFinishesHome() {
        // With the device offline the menu starts nothing and shows a no-internet dialog; its OK
        // button must finish home once the looper idles.
        StartTest.offline();
        main.findViewById(R.id.Llcat).performClick();
        assertNull(next(main));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksToExitStayKeepsHomeExitFinishes() {
        // Back asks first: stay closes the dialog and keeps home, and back in the dialog finishes
        // it.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnstay).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnback).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachStripHandsThePlayerTheOrientationOfItsOwnRule() {
        List<View> rows = cells(main.findViewById(R.id.recyclerviewTop));
        // home rows: landscape 0 plays portrait
        cell((ViewGroup) rows.get(3).findViewById(R.id.recyclerviewTop), R.id.tvtitle, "Zombie Rush").performClick();
        assertPlays(next(main), "zombie-rush", false);
        // the slider reverses it: landscape 1 plays portrait
        ViewPager slider = main.findViewById(R.id.viewpagerGameSlider);
        // Position 2 maps to (2 - 1 + 3) % 3 = 1, Moto Racer.
        slider.setCurrentItem(2, false);
        shownPage(slider).findViewById(R.id.Rlview).performClick();
        assertPlays(next(main), "moto-racer", false);
    }

    @Test
    public void pagerAdapterLoopsOnlyWhenAskedAndOverItsItems() {
        // A stub that builds no views, enough to test page counting and position arithmetic
        // without a container.
        class Pages extends BasePagerAdapter<String> {
            Pages(List<String> items, boolean loop) {
                super(RuntimeEnvironment.getApplication(), new ArrayList<>(items), loop);
            }

            public View createView(int position, ViewGroup container, int viewType) {
                return null;
            }

            public void bindView(View view, int position, int viewType) {
            }
        }
        // With three items and looping, pager position p maps to (p - 1 + 3) % 3: 0 gives 2, the
        // wrap copy of the last item, and 4 gives 0, the wrap copy of the first.
        Pages looping = new Pages(Arrays.asList("a", "b", "c"), true);
        assertEquals(5, looping.getCount());
        assertEquals(Arrays.asList(2, 0, 1, 2, 0), Arrays.asList(looping.getListPosition(0), looping.getListPosition(1),
                looping.getListPosition(2), looping.getListPosition(3), looping.getListPosition(4)));
        // Without looping the count is the item count and positions map to themselves.
        Pages flat = new Pages(Arrays.asList("a", "b", "c"), false);
        assertEquals(3, flat.getCount());
        assertEquals(0, flat.getListPosition(0));
        // An empty list never loops even when asked, so it has 0 pages and the modulo by the item
        // count is never reached.
        assertEquals(0, new Pages(new ArrayList<>(), true).getCount());
    }
}
