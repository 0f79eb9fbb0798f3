/*
 * Shows the game catalogue held in NetworkChecker.getInstance().games as a single-column list,
 * titled from the "title" extra, with a banner. The back button is handled by ZopListBackListener,
 * which receives this activity. The adapter is given the shared list itself; no copy is made here.
 */
package com.dorrilio.onlinegame.weldadex.Activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weldadex.adapter.GameListAdapter;
import app.weldadex.core.common.ads.BaseActivity;
import app.weldadex.listeners.ZopListBackListener;

import com.dorrilio.onlinegame.weldadex.Admanager.NetworkChecker;
import com.dorrilio.onlinegame.weldadex.R;

public class ActivityGameZopList extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moregamezop);
        recyclerView = findViewById(R.id.recyclerviewlist);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        GameListAdapter adapter = new GameListAdapter(this, NetworkChecker.getInstance().games);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.imgback).setOnClickListener(new ZopListBackListener(this));
        ((TextView) findViewById(R.id.tvtitle)).setText(getIntent().getStringExtra("title"));
        LinearLayout bannerLayout=findViewById(R.id.banner);
        loadBanner(ActivityGameZopList.this, bannerLayout);
    }

}
