/*
 * Lets the user pick a game category and opens ActivityGameListByCategory for it. onCreate wires
 * the back button and fills the native ad container. onclick shows an interstitial first and only
 * builds and starts the list intent in the ad's completion callback. The intent carries a "type"
 * key that the list screen matches against and a "title" key that it displays.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.weldadex.ads.AdManager;

import com.dorrilio.onlinegame.weldadex.R;

public class ActivityGameCategory extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamecategory);

        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayout loadNativeads=findViewById(R.id.Llnative);
        AdManager.getInstance().showNativeAd(this, loadNativeads);

    }

    /**
     * The view id is read only after the ad completes, which is why view is final. Any id not
     * matched below, including views other than the category rows, opens the Sports list. Each
     * "type" sent here (Action, Arcade, Board, Puzzle, Racing, Card, Sports) has a matching branch
     * in ActivityGameListByCategory, where the values are compared case-sensitively.
     */
    public void onclick(final View view) {
        AdManager.getInstance().showInterstitialAd(ActivityGameCategory.this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                Intent i = new Intent(ActivityGameCategory.this, ActivityGameListByCategory.class);

                if (view.getId() == R.id.LlAction) {
                    i.putExtra("type", "Action");
                    i.putExtra("title", "Action Game");
                } else if (view.getId() == R.id.LlArcade) {
                    i.putExtra("type", "Arcade");
                    i.putExtra("title", "Arcade Game");
                } else if (view.getId() == R.id.Llboard) {
                    i.putExtra("type", "Board");
                    i.putExtra("title", "Board Game");
                } else if (view.getId() == R.id.LlPuzzle) {
                    i.putExtra("type", "Puzzle");
                    i.putExtra("title", "Puzzle Game");
                } else if (view.getId() == R.id.LlRacing) {
                    i.putExtra("type", "Racing");
                    i.putExtra("title", "Racing Game");

                } else if (view.getId() == R.id.LlCard) {
                    i.putExtra("type", "Card");
                    i.putExtra("title", "Card Game");

                } else {
                    i.putExtra("type", "Sports");
                    i.putExtra("title", "Sports Game");
                }

                startActivity(i);
            }
        });

    }
}
