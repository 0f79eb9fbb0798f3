/*
 * Builds the home screen as a vertical list of groups. Each group is an Allgame with a title and
 * its own horizontal strip of TopGame entries, shown through a nested TopGameAdapter2. Every bind
 * creates a new layout manager and adapter for the strip. The row's native ad slot is filled
 * through the ad manager at positions 1 and 4 and hidden everywhere else. Click handling lives in
 * the nested adapter; this adapter wires none.
 */
package app.weldadex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.onlinegame.weldadex.Model.Allgame;
import com.dorrilio.onlinegame.weldadex.R;

import app.weldadex.ads.AdManager;

import java.util.ArrayList;

public class HomeGameAdapter extends RecyclerView.Adapter {
    /**
     * One entry per outer row; each supplies that row's title and the list for its strip.
     */
    public ArrayList<Allgame> allGames;
    public LayoutInflater inflater;
    public Activity activity;

    public HomeGameAdapter(Activity activity,  ArrayList<Allgame> allGames) {
        inflater = LayoutInflater.from(activity);
        this.allGames = allGames;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return allGames.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeGameHolder holder1 = (HomeGameHolder) holder;
        Allgame allgame = allGames.get(position);
        holder1.title.setText(allgame.getName());
        // A fresh manager and adapter are built on every bind because the holder may be reused for
        // another group.
        holder1.topGamesList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The group's list is handed over directly, so the nested adapter reads it at each of its
        // own binds.
        final TopGameAdapter2 adapter = new TopGameAdapter2(activity, allgame.getTopGames());
        holder1.topGamesList.setAdapter(adapter);
        // A native ad is shown only in the second and fifth rows
        if (position == 1 || position == 4) {
            holder1.nativeContainer.setVisibility(View.VISIBLE);
            // The ad is requested again each time one of those rows is bound, including when it
            // scrolls back into view.
            AdManager.getInstance().showNativeAd(activity, holder1.nativeContainer);
        } else holder1.nativeContainer.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_homegame, parent, false);
        // The holder never uses its second argument.
        return new HomeGameHolder(view,null);
    }

    public class HomeGameHolder extends RecyclerView.ViewHolder {
        public LinearLayout nativeContainer;
        public RecyclerView topGamesList;
        public TextView title;

        public HomeGameHolder(View itemView, Object o) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            topGamesList = itemView.findViewById(R.id.recyclerviewTop);
            nativeContainer = itemView.findViewById(R.id.Llnative);
        }
    }
}
