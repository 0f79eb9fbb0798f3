/*
 * Fills a list of Game rows, each showing a thumbnail loaded through Glide and the English name;
 * CategoryAdapter uses it for its category strips. Taps go to a GameClickListener that holds this
 * adapter and the row position. When the ad step finishes, the listener reads games and activity
 * back through the adapter's public fields, so those fields must still point at the bound list at
 * that moment.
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

public class GameAdapter extends RecyclerView.Adapter {
    public ArrayList<Game> games;
    public LayoutInflater inflater;
    public Activity activity;

    public GameAdapter(Activity context, ArrayList<Game> games) {
        inflater = LayoutInflater.from(context);
        this.activity = context;
        this.games = games;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GameRowHolder holderg = (GameRowHolder) holder;
        // Loading through Glide with the activity replaces any earlier request into the reused
        // ImageView.
        Glide.with(activity).load(games.get(position).getAssets().getThumb()).into(holderg.thumb);
        holderg.title.setText(games.get(position).getName().getEn());
        // Only the position is captured at bind time; the game is looked up again by that index
        // when the click is handled.
        holderg.container.setOnClickListener(new GameClickListener(this,position));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_gamezop, parent, false);
        // The holder ignores the listener argument; clicks are wired in onBindViewHolder.
        return new GameRowHolder(view,null);
    }


    public class GameRowHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumb;
        public LinearLayout container;

        public GameRowHolder(View itemView, GameClickListener listener) {
            super(itemView);
            title=itemView.findViewById(R.id.tvtitle);
            thumb=itemView.findViewById(R.id.img_thumb);
            container=itemView.findViewById(R.id.Llview);
        }

    }


}
