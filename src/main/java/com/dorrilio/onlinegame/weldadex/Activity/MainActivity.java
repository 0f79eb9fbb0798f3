/*
 * Builds the home screen from JSON strings returned by native methods: a vertical list of
 * categories, one shuffled game list shown in two horizontal rows, and a looping banner slider. It
 * also sends an asynchronous POST whose reply goes to MoreGamesResponseHandler. While the
 * "isagreement" preference is false, a non-cancelable agreement dialog appears over the content.
 * Back shows a non-cancelable exit dialog instead of leaving. Both dialogs are stored in the
 * public dialog field, and the later one replaces the earlier. Clicks routed to onclick show an ad
 * when online and open the matching screen after the ad finishes.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.dorrilio.onlinegame.weldadex.Admanager.NetworkChecker;
import com.dorrilio.onlinegame.weldadex.Model.Allgame;
import com.dorrilio.onlinegame.weldadex.Model.Game;
import com.dorrilio.onlinegame.weldadex.Model.Gamebanner;
import com.dorrilio.onlinegame.weldadex.Model.MoreGame;
import com.dorrilio.onlinegame.weldadex.Model.TopGame;
import com.dorrilio.onlinegame.weldadex.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import app.weldadex.listeners.AgreementListener;
import app.weldadex.listeners.MainQuitListener;
import app.weldadex.listeners.MoreGamesResponseHandler;
import app.weldadex.adapter.BannerAdapter;
import app.weldadex.adapter.HomeGameAdapter;
import app.weldadex.adapter.NewGameAdapter;

import app.weldadex.ads.AdManager;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds the "MY_PREFS_NAME" preferences opened in onCreate. It is public, so code given this
     * activity can reach the agreement flag through it.
     */
    public SharedPreferences prefs;

    static {
        // Loads the native library when the class is first initialized, before any of the native
        // methods at the end run. Without it, those calls throw UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so Back does not close the activity here; it
        // shows the exit dialog instead.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View dialogLayout = inflater.inflate(R.layout.popup_exitdialog, null);


            Button btnstay = dialogLayout.findViewById(R.id.btnstay);
            Button btnexit = dialogLayout.findViewById(R.id.btnback);

            btnstay.setOnClickListener(new app.weldadex.listeners.MainDismissListener(this));

            btnexit.setOnClickListener(new app.weldadex.listeners.MainExitListener(this));

            builder.setView(dialogLayout);


            // Overwrites the shared dialog field, replacing any reference to the agreement dialog.
            dialog = builder.create();

            dialog.setCanceledOnTouchOutside(false);
            // Back presses and touches outside are both ignored by this dialog.
            dialog.setCancelable(false);
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            dialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        sliderPager = findViewById(R.id.viewpagerGameSlider);
        prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // Defaults to false, so a fresh install sees the agreement dialog. This method never sets
        // the flag to true.
        boolean isagreement = prefs.getBoolean("isagreement", false);
        if (!isagreement) {

            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View dialogLayout = inflater.inflate(R.layout.dialog_agreement, null);

            Button btnagree = dialogLayout.findViewById(R.id.btnAgree);
            Button btnexit = dialogLayout.findViewById(R.id.btnExit);

            btnagree.setOnClickListener(new AgreementListener(this));

            btnexit.setOnClickListener(new MainQuitListener(this));
            builder.setView(dialogLayout);
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            // show() does not block, so the lists below are built and displayed behind the dialog.
            dialog.show();
        }
        // Builds one Allgame per category, in array order. A JSONException skips that category
        // entirely and the loop moves on. allGames is static, so entries from an earlier onCreate
        // are cleared first.
        allGames.clear();
        for (int i = 0; i < catagerios.length; i++) {
            try {

                JSONArray jsonArray = null;
                Allgame games = new Allgame();
                if (catagerios[i].equals("Top Game")) {
                    games.setName(catagerios[i]);
                    // Only "Top Game" parses an object and takes its "itemList" array; the other
                    // categories parse a bare array.
                    jsonArray = new JSONObject(SliderGame()).getJSONArray("itemList");

                } else if (catagerios[i].equals("Popular")) {
                    games.setName(catagerios[i]);
                    jsonArray = new JSONArray(NetworkChecker.Popular());
                } else if (catagerios[i].equals("New Game")) {
                    games.setName(catagerios[i]);
                    jsonArray = new JSONArray(NetworkChecker.New());

                } else if (catagerios[i].equals("Action")) {
                    games.setName(catagerios[i]);
                    jsonArray = new JSONArray(NetworkChecker.Action());
                } else if (catagerios[i].equals("Arcade")) {
                    games.setName(catagerios[i]);
                    jsonArray = new JSONArray(NetworkChecker.Arcade());
                } else if (catagerios[i].equals("Action")) {
                    games.setName(catagerios[i]);
                    jsonArray = new JSONArray(NetworkChecker.Action());
                } else if (catagerios[i].equals("Board")) {
                    games.setName(catagerios[i]);
                    jsonArray = new JSONArray(NetworkChecker.Board());
                } else if (catagerios[i].equals("Casual")) {
                    games.setName(catagerios[i]);
                    jsonArray = new JSONArray(NetworkChecker.Casual());
                } else if (catagerios[i].equals("Puzzle")) {
                    games.setName(catagerios[i]);
                    jsonArray = new JSONArray(NetworkChecker.Puzzle());
                } else if (catagerios[i].equals("Racing")) {
                    games.setName(catagerios[i]);
                    jsonArray = new JSONArray(NetworkChecker.Racing());
                } else {
                    games.setName(catagerios[i]);

                    jsonArray = new JSONArray(NetworkChecker.Sports());
                }

                // Each item needs link, icon and name strings and an integer landscape. One
                // missing or mistyped key throws JSONException and drops the whole category.
                ArrayList<TopGame> games1 = new ArrayList<>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject object = jsonArray.getJSONObject(j);
                    TopGame models = new TopGame();
                    models.setLink(object.getString("link"));
                    models.setLogo(object.getString("icon"));

                    models.setName(object.getString("name"));
                    models.setOrientation(object.getInt("landscape"));
                    games1.add(models);

                }

                // Shuffling gives each category row a fresh order on every onCreate.
                Collections.shuffle(games1);
                games.setTopGames(games1);

                allGames.add(games);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        RecyclerView allGamerecycler = findViewById(R.id.recyclerviewTop);
        allGamerecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        HomeGameAdapter gameAdapter = new HomeGameAdapter(this, allGames);
        allGamerecycler.setAdapter(gameAdapter);


        try {


            ArrayList<TopGame> games = new ArrayList<>();
            ArrayList<TopGame> games1 = new ArrayList<>();
            // Each parsed item goes into both lists, so the two rows share the same TopGame
            // objects but are shuffled into independent orders.
            JSONArray jsonArray = new JSONArray(NewGame());
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject object = jsonArray.getJSONObject(j);
                TopGame models = new TopGame();
                models.setLink(object.getString("link"));
                models.setLogo(object.getString("icon"));

                models.setName(object.getString("name"));
                models.setOrientation(object.getInt("landscape"));
                games.add(models);
                games1.add(models);
            }

            Collections.shuffle(games);
            RecyclerView newgamerecycler = findViewById(R.id.recyclerviewNew);
            newgamerecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            NewGameAdapter adapter = new NewGameAdapter(this, games);
            newgamerecycler.setAdapter(adapter);
            // The shuffle comes after the first adapter is set, but games1 is a separate list, so
            // the row bound to games keeps its order.
            Collections.shuffle(games1);


            RecyclerView recyclerViewhot = findViewById(R.id.recyclerviewpopular);
            recyclerViewhot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            NewGameAdapter adapter1 = new NewGameAdapter(this, games1);
            recyclerViewhot.setAdapter(adapter1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClient client1 = new AsyncHttpClient();
        // The response timeout is 50000 ms, that is 50 seconds.
        client1.setResponseTimeout(50000);
        RequestParams params = new RequestParams();
        params.put("package", getPackageName());
        // post returns at once, and MoreGamesResponseHandler gets the reply later, after onCreate
        // has returned. The URL comes from MoreGame(), and this app's package name is sent as the
        // "package" field.
        client1.post(MoreGame(), params, new MoreGamesResponseHandler(MainActivity.this));
        try {


            // Banner JSON also wraps its array in "itemList". Here landscape is read as a string
            // and parsed to an int, and each item also needs a "banner" field.
            JSONArray jsonArray = new JSONObject(SliderbannerGame()).getJSONArray("itemList");
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject object = jsonArray.getJSONObject(j);
                Gamebanner models = new Gamebanner();
                models.setLink(object.getString("link"));
                models.setLogo(object.getString("icon"));

                models.setName(object.getString("name"));
                models.setOrientation(Integer.parseInt(object.getString("landscape")));
                models.setBanner(object.getString("banner"));

                // banners is an instance list, so it starts empty for each new activity and keeps
                // the JSON order, unshuffled.
                banners.add(models);

            }


            sliderPager.setClipToPadding(false);
            // Turning off clipping and padding 50 px on left and right lets neighbouring banners
            // show at the slider's edges.
            sliderPager.setPadding(50, 0, 50, 0);

            BannerAdapter bannerAdapter = new BannerAdapter(this, banners, true);
            sliderPager.setAdapter(bannerAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * These three lists are static, so their contents outlive any single activity instance;
     * allGames is cleared before each rebuild.
     */
    public static ArrayList<MoreGame> moreGames = new ArrayList<>();
    public static ArrayList<Allgame> allGames = new ArrayList<>();
    public static ArrayList<Game> games = new ArrayList<>();
    public ArrayList<Gamebanner> banners = new ArrayList<>();
    public LoopingViewPager sliderPager;
    /**
     * The array order sets the row order of the category list. A name that matches no branch in
     * onCreate falls through to the Sports list.
     */
    public String[] catagerios = {"Top Game", "Popular", "New Game", "Action", "Arcade", "Board", "Casual", "Puzzle", "Racing", "Sports"};


    public AlertDialog dialog;

    /**
     * Dispatches on the clicked view's id, but nothing starts until AdManager reports the ad
     * finished. When offline, the no-internet dialog instead closes this activity on OK.
     */
    public void onclick(View view) {
        if (NetworkChecker.isNetworkAvailable(this)) {
            AdManager.getInstance().showAd(this, new AdManager.AdCallback() {
                @Override
                public void onAdFinished() {
                    // This is the default target. Only tvtopmore adds extras, so any id not
                    // matched below opens this screen without type or title.
                    Intent intent = new Intent(MainActivity.this, ActivityGameListByCategory.class);

                    if (view.getId() == R.id.tvtopmore) {
                        intent.putExtra("type", "popular");
                        intent.putExtra("title", "Popular Game");

                    } else if (view.getId() == R.id.LlMinigame || view.getId() == R.id.tvmore) {
                        intent = new Intent(MainActivity.this, ActivityGameZopCategory.class);

                    } else if (view.getId() == R.id.Llcard) {
                        intent = new Intent(MainActivity.this, ActivityCardGameList.class);

                    } else if (view.getId() == R.id.Llpolicy) {
                        intent = new Intent(MainActivity.this, ActivityPrivacypPolicy.class);

                    } else if (view.getId() == R.id.lotti) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio");
                        Intent browserintent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(browserintent);
                        return;
                    } else if (view.getId() == R.id.Llcat) {
                        intent = new Intent(MainActivity.this, ActivityGameCategory.class);
                    }

                    startActivity(intent);

                }
            });
        } else {
            NetworkChecker.showNoInternetDialog(this);
        }
    }

    // Game list JSON and the more-games endpoint come from the native library.
    public native String SliderGame();

    public native String NewGame();

    public native String SliderbannerGame();

    public native String MoreGame();
}
