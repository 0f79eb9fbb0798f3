/*
 * Fetches the game catalogue over HTTP with Retrofit while a blocking loader dialog is shown.
 * onCreate builds a Retrofit instance with a Gson converter and main-thread callbacks, stores it
 * in the static RetrofitClient.retrofit and creates the ApiService. It then shows the loader
 * through the static NetworkChecker.dialog and enqueues getGames with a
 * ZopCategoryResponseCallback that receives this activity. The back button and banner are wired
 * after the request has started.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.weldadex.core.common.ads.BaseActivity;
import app.weldadex.core.common.api.ApiService;
import app.weldadex.core.common.api.RetrofitClient;
import app.weldadex.listeners.ZopCategoryResponseCallback;

import com.dorrilio.onlinegame.weldadex.Admanager.NetworkChecker;
import com.dorrilio.onlinegame.weldadex.Model.ModelSlider;
import com.dorrilio.onlinegame.weldadex.R;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ActivityGameZopCategory extends BaseActivity {
    public ArrayList<ModelSlider> sliders = new ArrayList<>();
    public RecyclerView recyclerView;
    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorywisedata);

        // Retrofit.Builder requires a base URL before build() can succeed.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://www.google.com/")
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks on the main thread on every host, as Android's default gives them.
                .callbackExecutor(ContextCompat.getMainExecutor(this));

        Retrofit retrofit = builder.client(new OkHttpClient.Builder().build()).build();
        // Shared Retrofit instance
        RetrofitClient.retrofit = retrofit;
        apiService = retrofit.create(ApiService.class);

        recyclerView = findViewById(R.id.rv_Game);

        // Touches the NetworkChecker singleton before its static dialog field is assigned below.
        NetworkChecker.getInstance();
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View inflate = inflater.inflate(R.layout.adloader, null);
        builder1.setView(inflate);
        // The dialog is kept in a static field so that code outside this activity can reach it. It
        // is shown before the request is enqueued, and the user cannot cancel it.
        NetworkChecker.dialog = builder1.create();
        NetworkChecker.dialog.setCanceledOnTouchOutside(false);
        NetworkChecker.dialog.setCancelable(false);
        NetworkChecker.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        NetworkChecker.dialog.show();

        // The address comes from the "gamezop.url" system property when that is set, otherwise
        // from the default string.
        apiService.getGames(System.getProperty("gamezop.url", "https://pub.gamezop.com/v3/games?id=YOUR_GAMEZOP_ID"))
                .enqueue(new ZopCategoryResponseCallback(ActivityGameZopCategory.this));


        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayout bannerLayout=findViewById(R.id.banner);
        loadBanner(ActivityGameZopCategory.this, bannerLayout);
    }


}
