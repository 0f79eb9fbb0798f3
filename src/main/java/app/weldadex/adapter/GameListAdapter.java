/*
 * Binds a flat list of Game rows with the listitem_game layout, each showing a Glide-loaded
 * thumbnail and the English name. A tap is handled by a GameItemClickListener that keeps this
 * adapter and the row position. When the ad step finishes, that listener reads the game and
 * activity through this adapter's public fields.
 */
package app.weldadex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.onlinegame.weldadex.Model.Game;
import com.dorrilio.onlinegame.weldadex.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GameListAdapter extends RecyclerView.Adapter {
    public ArrayList<Game> games;
    public LayoutInflater inflater;
    public Activity activity;

    public GameListAdapter(Activity activity, ArrayList<Game> games) {
        inflater=LayoutInflater.from(activity);
        this.games=games;
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        // The row count tracks the list directly, so the owner must call a notify method after
        // changing games for the change to show.
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GameListHolder holder1 = (GameListHolder) holder;
        // Glide bound to the activity cancels the thumbnail request still pending for a reused
        // row.
        Glide.with(activity).load(games.get(position).getAssets().getThumb()).into(holder1.thumb);
        holder1.title.setText(games.get(position).getName().getEn());
        // A new listener on each bind, keyed by position rather than by the game object.
        holder1.container.setOnClickListener(new GameItemClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.listitem_game,parent,false);
        // The listener argument is null and unused; click wiring happens per bind.
        return new GameListHolder(view,null);
    }

    public class GameListHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumb;
        public LinearLayout container;

        public GameListHolder(View itemView, GameItemClickListener listener) {
            super(itemView);
            title=itemView.findViewById(R.id.tvtitle);
            thumb=itemView.findViewById(R.id.img_thumb);
            container=itemView.findViewById(R.id.Llview);
        }
    }

}
