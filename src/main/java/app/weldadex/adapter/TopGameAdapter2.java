/*
 * Binds every TopGame in the list, with no cap, as card rows showing a Glide-loaded logo and name;
 * HomeGameAdapter creates one of these for each group's strip. The card is the tap target. Each
 * bind attaches a TopGameClickListener2 that holds the bound game object and opens the player
 * after the ad step.
 */
package app.weldadex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.onlinegame.weldadex.Model.TopGame;
import com.dorrilio.onlinegame.weldadex.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TopGameAdapter2 extends RecyclerView.Adapter {
    public ArrayList<TopGame> games;
    public LayoutInflater inflater;
    public Activity activity;

    public TopGameAdapter2(Activity activity, ArrayList<TopGame> games) {
        inflater = LayoutInflater.from(activity);
        this.games = games;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // No cap on the count, unlike NewGameAdapter, so every entry in the group's list gets a
        // card.
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopGameHolder holder1 = (TopGameHolder) holder;
        TopGame game = games.get(position);
        // Glide tied to the activity drops any load still pending for this reused ImageView.
        Glide.with(activity).load(game.getLogo()).into(holder1.thumb);
        holder1.title.setText(game.getName());
        // A new listener per bind, carrying the game object rather than its index.
        holder1.container.setOnClickListener(new TopGameClickListener2(this, game));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_topgame, parent, false);
        // The listener argument is null and unused.
        return new TopGameHolder(view, null);
    }

    public class TopGameHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView title;
        /**
         * Clicks attach to the card itself.
         */
        public CardView container;

        public TopGameHolder(View itemView, TopGameClickListener2 listener) {
            super(itemView);
            title = itemView.findViewById(R.id.tvtitle);
            thumb = itemView.findViewById(R.id.imggamelogo);
            container = itemView.findViewById(R.id.cvview);
        }
    }
}
