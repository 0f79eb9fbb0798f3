/*
 * Lists the games of one category, picked by the "type" intent extra, in a single-column list in
 * random order. onCreate maps the type to a NetworkChecker method that returns a JSON array string
 * and turns each element into a TopGame. It then calls setupViews to attach the adapter, title and
 * back button. The banner is loaded whether or not parsing succeeded.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weldadex.adapter.TopGameAdapter;
import app.weldadex.core.common.ads.BaseActivity;

import com.dorrilio.onlinegame.weldadex.Admanager.NetworkChecker;
import com.dorrilio.onlinegame.weldadex.Model.TopGame;
import com.dorrilio.onlinegame.weldadex.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityGameListByCategory extends BaseActivity {
    /**
     * Filled once in onCreate, then shuffled in place by setupViews before the adapter receives
     * it.
     */
    public ArrayList<TopGame> games = new ArrayList<>();
    public RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamelist);

        try {
            JSONArray jsonArray = null;
            // The "type" extra must be present and must equal, case-sensitively, one of the names
            // below. For example, "popular" is lowercase while the others are capitalised. For any
            // other value no branch assigns jsonArray.
            if (getIntent().getStringExtra("type").equals("Action")) {
                jsonArray = new JSONArray(NetworkChecker.Action());
            } else if (getIntent().getStringExtra("type").equals("Arcade")) {
                jsonArray = new JSONArray(NetworkChecker.Arcade());
            } else if (getIntent().getStringExtra("type").equals("Board")) {
                jsonArray = new JSONArray(NetworkChecker.Board());
            } else if (getIntent().getStringExtra("type").equals("Casual")) {
                jsonArray = new JSONArray(NetworkChecker.Casual());
            } else if (getIntent().getStringExtra("type").equals("Puzzle")) {
                jsonArray = new JSONArray(NetworkChecker.Puzzle());
            } else if (getIntent().getStringExtra("type").equals("Racing")) {
                jsonArray = new JSONArray(NetworkChecker.Racing());
            } else if (getIntent().getStringExtra("type").equals("Simulation")) {
                jsonArray = new JSONArray(NetworkChecker.Simulation());
            } else if (getIntent().getStringExtra("type").equals("popular")) {
                jsonArray = new JSONArray(NetworkChecker.Popular());
            } else if (getIntent().getStringExtra("type").equals("New")) {
                jsonArray = new JSONArray(NetworkChecker.New());
            } else if (getIntent().getStringExtra("type").equals("Casino")) {
                jsonArray = new JSONArray(NetworkChecker.Casino());
            } else if (getIntent().getStringExtra("type").equals("Sports")) {
                jsonArray = new JSONArray(NetworkChecker.Sports());
            } else if (getIntent().getStringExtra("type").equals("Card")) {
                jsonArray = new JSONArray(NetworkChecker.Card());
            } else if (getIntent().getStringExtra("type").equals("Slots")) {
                jsonArray = new JSONArray(NetworkChecker.Slots());
            }
            // Each element needs "link", "icon" and "name" strings and an integer "landscape". A
            // missing or mistyped key throws JSONException, which skips setupViews, so the list,
            // the title and the back button are all left unset.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TopGame data = new TopGame();
                data.setLink(jsonObject.getString("link"));
                data.setLogo(jsonObject.getString("icon"));
                data.setName(jsonObject.getString("name"));
                data.setOrientation(jsonObject.getInt("landscape"));
                games.add(data);
            }
            setupViews();

        }  catch (JSONException e) {
            e.printStackTrace();
        }
        LinearLayout bannerLayout=findViewById(R.id.banner);
        loadBanner(ActivityGameListByCategory.this, bannerLayout);
    }

    public final void setupViews() {
        recyclerView = findViewById(R.id.recyclerviewPopular);
        TextView title = findViewById(R.id.title);
        // Shuffling happens before the adapter is created, so the order can differ on each visit.
        // For example, games loaded as A, B, C may show as C, A, B.
        Collections.shuffle(games);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        TopGameAdapter adapter = new TopGameAdapter(this, games);
        recyclerView.setAdapter(adapter);
        title.setText(getIntent().getStringExtra("title"));
        final NestedScrollView scrollView = findViewById(R.id.nestedscroll);
        // Resets the NestedScrollView to the top after 500 ms, once the list has had time to lay
        // out. The Handler is created on the main thread, so the runnable runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        }, 500);

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
