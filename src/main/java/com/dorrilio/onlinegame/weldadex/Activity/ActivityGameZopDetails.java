/*
 * Shows one catalogue game passed as a Serializable under "gamerun": its wall image via Glide, its
 * English name and description, and its play count shortened by formatCount. The play button shows
 * an interstitial first. When the ad completes, it opens the game's URL as a Chrome Custom Tab,
 * built by hand from the custom tabs intent extras with the toolbar tinted purple_500.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.weldadex.ads.AdManager;

import com.dorrilio.onlinegame.weldadex.Model.Game;
import com.dorrilio.onlinegame.weldadex.R;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

public class ActivityGameZopDetails extends AppCompatActivity {
    public Game game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);
        try {
            // The back button is wired first so it still works if a later step throws and the
            // catch skips the rest of setup. For example, when "gamerun" is missing, game is null
            // and the next calls fail.
            findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            game = (Game) getIntent().getSerializableExtra("gamerun");
            ImageView ivGame = findViewById(R.id.ivGame);
            Glide.with(this).load(game.getAssets().getWall()).into(ivGame);
            ((TextView) findViewById(R.id.tvName)).setText(game.getName().getEn());
            ((TextView) findViewById(R.id.tvDec)).setText(game.getDescription().getEn());
            ((TextView) findViewById(R.id.tvView)).setText(formatCount(game.getGamePlays()));
            findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdManager.getInstance().showInterstitialAd(ActivityGameZopDetails.this, new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // Custom tab intent opened in Chrome
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // ORing with 0xff000000 sets the alpha byte to full, so the toolbar
                            // colour is always opaque.
                            Integer toolbarColor = ContextCompat.getColor(ActivityGameZopDetails.this, R.color.purple_500) | 0xff000000;
                            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                Bundle sessionBundle = new Bundle();
                                // A SESSION extra, even with a null binder, is what marks the
                                // ACTION_VIEW intent as a Custom Tab request.
                                sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                                intent.putExtras(sessionBundle);
                            }
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            Bundle colorBundle = new Bundle();
                            if (toolbarColor != null) {
                                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                            }
                            intent.putExtras(colorBundle);
                            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            // Restricts the intent to the Chrome package so no other browser
                            // handles it.
                            intent.setPackage("com.android.chrome");
                            intent.setData(Uri.parse(game.getUrl()));
                            ContextCompat.startActivity(ActivityGameZopDetails.this, intent, null);

                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shortens a count to two decimals plus a suffix: exp is the floored power of ten and exp/3
     * picks the suffix. For example, 1234567 gives exp 6 and newDivisor 2, so 1.234567 is
     * formatted as "1.23M", and 1500 gives "1.50k". Counts under 1000 use a plain DecimalFormat,
     * so 999 stays "999". Zero and negatives also take that path, because floor(log10) is then
     * negative, or NaN cast to 0. As a result, index 0 of suffixes is never used.
     */
    public String formatCount(Number number) {
        char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long numValue = number.longValue();
        int exp = (int) Math.floor(Math.log10(numValue));
        int newDivisor = exp / 3;

        if (exp < 3 || newDivisor >= suffixes.length)
            return new DecimalFormat().format(numValue);

        double newNumber = numValue / Math.pow(10, newDivisor * 3);
        return new DecimalFormat("#0.00")
                .format(newNumber) + suffixes[newDivisor];
    }

}
