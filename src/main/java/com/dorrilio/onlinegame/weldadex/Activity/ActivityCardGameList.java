/*
 * Shows a two-column grid of card games whose entries come from a JSON string returned by the
 * native library, plus a play button that launches the game player. onCreate parses Cardgamelist()
 * into ModelSlider items and hands them to SliderAdapter, then wires the back and play buttons.
 * The play button shows an interstitial first. Once the ad completes, it opens ActivityGamePlayer
 * in portrait with the address from rummy().
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weldadex.adapter.SliderAdapter;
import app.weldadex.ads.AdManager;
import app.weldadex.core.common.ads.BaseActivity;

import com.dorrilio.onlinegame.weldadex.Model.ModelSlider;
import com.dorrilio.onlinegame.weldadex.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCardGameList extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * Static, so one list is shared by every instance and replaced with a fresh one on each
     * onCreate.
     */
    public static ArrayList<ModelSlider> sliders;
    static {
        // Runs when the class is first initialised, which is before either native method below can
        // be called.
        System.loadLibrary("native-lib");
    }
    public native String rummy();

    public native String Cardgamelist();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardgamelist);
        recyclerView = findViewById(R.id.RvGame);
        loadBanner(this, findViewById(R.id.banner));
        try {
            sliders = new ArrayList<>();
            // Each array element needs "link", "icon" and "name" strings. A missing key throws
            // JSONException, which ends the loop and skips setting the layout manager and adapter.
            // The back and play buttons below are still wired because they sit outside the try.
            JSONArray jsonArray = new JSONArray(Cardgamelist());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelSlider sliderItem = new ModelSlider();
                sliderItem.setLink(jsonObject.getString("link"));
                sliderItem.setLogo(jsonObject.getString("icon"));
                sliderItem.setName(jsonObject.getString("name"));
                sliders.add(sliderItem);
            }
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

            SliderAdapter sliderAdapter = new SliderAdapter(this, sliders,0);
            recyclerView.setAdapter(sliderAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Button btnplay = findViewById(R.id.btnplay);
        btnplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitialAd(ActivityCardGameList.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // Passing islan as false makes ActivityGamePlayer lock to portrait and
                        // fill its native ad container.
                        startActivity(new Intent(ActivityCardGameList.this, ActivityGamePlayer.class).putExtra("url", rummy()).putExtra("islan", false));
                    }
                });
            }
        });

    }


}
