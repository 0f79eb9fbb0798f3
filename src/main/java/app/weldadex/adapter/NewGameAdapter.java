/*
 * Binds TopGame entries as rows showing a Glide-loaded logo and name. Each row's listener holds
 * the TopGame object itself, unlike the Game-based adapters, so a tap acts on the game bound to
 * that row without an index lookup.
 */
package app.weldadex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.onlinegame.weldadex.Model.TopGame;
import com.dorrilio.onlinegame.weldadex.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Strip of the first ten TopGame entries, or of all of them when there are fewer.
 */
public class NewGameAdapter extends RecyclerView.Adapter {
    public ArrayList<TopGame> games;
    public LayoutInflater inflater;
    public Activity activity;

    public NewGameAdapter(Activity activity,  ArrayList<TopGame> games) {
        inflater = LayoutInflater.from(activity);
        this.games = games;
        this.activity = activity;
    }

    /**
     * Example: 14 entries give 10 rows, 3 give 3, and an empty list gives none, so bound positions
     * stay between 0 and 9.
     */
    @Override
    public int getItemCount() {
        // At most 10 rows. Entries past the tenth are never shown.
        return Math.min(10, games.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        NewGameHolder holder1 = (NewGameHolder) holder;
        // Because of the cap, indexes past the tenth entry are never read here.
        TopGame game = games.get(position);
        // Loading with the activity replaces any earlier logo request on the reused ImageView.
        Glide.with(activity).load(game.getLogo()).into(holder1.thumb);
        holder1.title.setText(game.getName());
        // The listener keeps the game object, not its position.
        holder1.container.setOnClickListener(new NewGameClickListener(this,game));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_newgame, parent, false);
        // The listener argument is null; clicks are wired in onBindViewHolder.
        return new NewGameHolder(view,null);
    }

    public class NewGameHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView title;
        public LinearLayout container;

        public NewGameHolder(View itemView, NewGameClickListener listener) {
            super(itemView);
            title = itemView.findViewById(R.id.tvtitle);
            thumb = itemView.findViewById(R.id.imggamelogo);
            container=itemView.findViewById(R.id.Llview);
        }
    }
}
