/*
 * Robolectric tests of the category screens. They check that the category picker sends each tile's
 * type and title, that the list screen fills for every type it can receive, that card icons load
 * and taps open the player with the right slug and orientation, and that the card list shows its
 * games and a fixed play button. Each screen must also show a banner in its slot and finish when
 * back is tapped. HomeTest.assertPlays checks the player intents.
 */
package com.dorrilio.onlinegame.weldadex;

import static com.dorrilio.onlinegame.weldadex.HomeTest.assertPlays;
import static com.dorrilio.onlinegame.weldadex.Screen.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityCardGameList;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameCategory;
import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameListByCategory;
import com.unity3d.services.banners.BannerView;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Passes only when the slot's first child is a banner view; an empty slot makes getChildAt
     * return null, so instanceof fails instead of throwing.
     */
    static void assertAdIn(Activity activity, int slot) {
        ViewGroup container = activity.findViewById(slot);
        assertTrue(container.getChildAt(0) instanceof BannerView);
    }

    /**
     * Builds the list screen with the two extras it reads and takes it through setup, so its views
     * exist and it is resumed before any check.
     */
    static ActivityGameListByCategory list(String type, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGameListByCategory.class)
                .putExtra("type", type).putExtra("title", title);
        return Robolectric.buildActivity(ActivityGameListByCategory.class, intent).setup().get();
    }

    @Test
    public void eachTileOpensItsCategoryList() {
        ActivityGameCategory picker = Robolectric.setupActivity(ActivityGameCategory.class);
        assertAdIn(picker, R.id.Llnative);
        // Each pair is a tile id and the type it must send; the title expected is the type plus "
        // Game", e.g. Racing gives "Racing Game".
        Object[][] tiles = {
                {R.id.LlAction, "Action"}, {R.id.LlArcade, "Arcade"}, {R.id.Llboard, "Board"}, {R.id.LlPuzzle, "Puzzle"},
                {R.id.LlRacing, "Racing"}, {R.id.LlCard, "Card"}, {R.id.LlSports, "Sports"},
        };
        // One picker serves every tile, so each click's intent is read before the next tile is
        // clicked.
        for (Object[] tile : tiles) {
            picker.findViewById((Integer) tile[0]).performClick();
            Intent intent = next(picker);
            assertEquals(ActivityGameListByCategory.class.getName(), intent.getComponent().getClassName());
            assertEquals(tile[1], intent.getStringExtra("type"));
            assertEquals(tile[1] + " Game", intent.getStringExtra("title"));
        }
        picker.findViewById(R.id.imgback).performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void categoryListShowsItsTypesGamesForEveryTypeSent() {
        // popular is lowercase because that is what the home screen's more link sends, so the list
        // must handle it as well as the picker's types.
        for (String type : new String[]{"Action", "Arcade", "Board", "Puzzle", "Racing", "Card", "Sports", "popular"}) {
            ActivityGameListByCategory list = list(type, type + " Game");
            assertEquals(type + " Game", ((TextView) list.findViewById(R.id.title)).getText().toString());
            // The type is the failure message, so a failing run names the category that came up
            // short.
            assertTrue(type, cells((ViewGroup) list.findViewById(R.id.recyclerviewPopular)).size() >= 3);
            assertAdIn(list, R.id.banner);
        }
    }

    @Test
    public void categoryListShowsIconCodesAsBundledArtAndATapPlays() throws Exception {
        ActivityGameListByCategory list = list("Card", "Card Game");
        RecyclerView games = list.findViewById(R.id.recyclerviewPopular);
        // Compared as sets: order does not matter, only that exactly these four card games appear.
        assertEquals(new HashSet<>(Arrays.asList("Hearts", "Skat", "Euchre", "Backgammon")), new HashSet<>(texts(games, R.id.tvtitle)));
        ImageView hearts = cell(games, R.id.tvtitle, "Hearts").findViewById(R.id.img_thumb);
        // The icon arrives after binding, so the test polls for a drawable before asserting.
        waitFor(() -> hearts.getDrawable() != null);
        assertNotNull(hearts.getDrawable());

        // Euchre must open landscape and Hearts portrait, each with its name lowercased as the
        // slug.
        cell(games, R.id.tvtitle, "Euchre").performClick();
        assertPlays(next(list), "euchre", true);
        cell(games, R.id.tvtitle, "Hearts").performClick();
        assertPlays(next(list), "hearts", false);
        list.findViewById(R.id.imgback).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void cardGamesShowTheNativeListAndPlayTheirGamesOrRummy() {
        ActivityCardGameList cards = Robolectric.setupActivity(ActivityCardGameList.class);
        assertAdIn(cards, R.id.banner);
        RecyclerView grid = cards.findViewById(R.id.RvGame);
        // Every one of the 22 card entries must appear as a cell.
        assertEquals(22, cells(grid).size());
        cell(grid, R.id.tvtitle, "Skat").performClick();
        assertPlays(next(cards), "skat", false);
        // The separate play button opens rummy in portrait, whatever game was tapped before.
        cards.findViewById(R.id.btnplay).performClick();
        assertPlays(next(cards), "rummy", false);
        cards.findViewById(R.id.imgback).performClick();
        assertTrue(cards.isFinishing());
    }
}
