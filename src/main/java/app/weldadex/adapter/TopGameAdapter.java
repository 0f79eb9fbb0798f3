/*
 * Lists top games in a RecyclerView, each row showing a name and a thumbnail. A logo code string
 * picks a bundled drawable, and any other value is passed to Glide as an image source. Rows come
 * from onCreateViewHolder and are filled in onBindViewHolder, which attaches a
 * TopGameClickListener holding the game object. That listener reads the adapter's activity to open
 * the player after an ad. The list is the caller's own, not a copy.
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

public class TopGameAdapter extends RecyclerView.Adapter<TopGameAdapter.TopGameViewHolder>{

    public Activity activity;
    public ArrayList<TopGame> games;
    /**
     * Built once from the activity and reused for every row inflated.
     */
    public LayoutInflater inflater;

    public TopGameAdapter(Activity activity, ArrayList<TopGame> data) {
        inflater = LayoutInflater.from(activity);
        this.games = data;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed in was null.
        return games.size();
    }

    @Override
    public TopGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.listitem_game, parent, false);
        // The holder ignores its listener argument; clicks are wired per item at bind time.
        return new TopGameViewHolder(inflate,null);
    }

    @Override
    public void onBindViewHolder(TopGameViewHolder holder, int position) {
        TopGame game = games.get(position);

        // Codes "1" to "23" map to bundled drawables; a null logo throws on equals.
        if (games.get(position).getLogo().equals("1")) {
            Glide.with(activity).load(R.drawable.ic_home_heart).into(holder.thumbView);

        }else if (games.get(position).getLogo().equals("2")) {
            Glide.with(activity).load(R.drawable.ic_home_domino).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("3")) {
            Glide.with(activity).load(R.drawable.ic_home_chinchon).into(holder.thumbView);

        }else if (games.get(position).getLogo().equals("4")) {
            Glide.with(activity).load(R.drawable.ic_home_skat).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("5")) {
            Glide.with(activity).load(R.drawable.ic_home_ecoba).into(holder.thumbView);

        }else if (games.get(position).getLogo().equals("6")) {
            Glide.with(activity).load(R.drawable.ic_home_crazyeight).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("7")) {
            Glide.with(activity).load(R.drawable.ic_home_ludo).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("8")) {
            Glide.with(activity).load(R.drawable.ic_home_yatzy).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("9")) {
            Glide.with(activity).load(R.drawable.ic_home_fourinarow).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("10")) {
            Glide.with(activity).load(R.drawable.ic_home_maumau).into(holder.thumbView);

        }else if (games.get(position).getLogo().equals("11")) {
            Glide.with(activity).load(R.drawable.ic_home_swissjass).into(holder.thumbView);

        }else if (games.get(position).getLogo().equals("12")) {
            Glide.with(activity).load(R.drawable.ic_home_sueca).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("13")) {
            Glide.with(activity).load(R.drawable.ic_home_briscola).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("14")) {
            Glide.with(activity).load(R.drawable.ic_home_brisca).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("15")) {
            Glide.with(activity).load(R.drawable.ic_home_sergeantmajor).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("16")) {
            Glide.with(activity).load(R.drawable.ic_home_euchre).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("17")) {
            Glide.with(activity).load(R.drawable.ic_home_scopa).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("18")) {
            Glide.with(activity).load(R.drawable.ic_home_tute).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("19")) {
            Glide.with(activity).load(R.drawable.ic_home_schnapsen).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("20")) {
            Glide.with(activity).load(R.drawable.ic_home_tressette).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("21")) {
            Glide.with(activity).load(R.drawable.ic_home_sechsundsechzig).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("22")) {
            Glide.with(activity).load(R.drawable.ic_home_klaverjassen).into(holder.thumbView);


        }else if (games.get(position).getLogo().equals("23")) {
            Glide.with(activity).load(R.drawable.ic_home_backgammon).into(holder.thumbView);


        } else {
            // Any unmatched logo string is loaded by Glide as given, such as a URL or path.
            Glide.with(activity).load(game.getLogo()).into(holder.thumbView);

        }
        holder.titleView.setText(game.getName());
        // The listener captures the TopGame, so a later reorder of the list does not change which
        // game opens.
        holder.containerView.setOnClickListener(new TopGameClickListener(this, game));
    }

    /**
     * Caches the title, thumbnail and container views of one inflated row.
     */
    public class TopGameViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ImageView thumbView;
        public LinearLayout containerView;

        public TopGameViewHolder(View itemView, TopGameClickListener topGameClickListener) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvtitle);
            thumbView = itemView.findViewById(R.id.img_thumb);
            containerView = itemView.findViewById(R.id.Llview);

        }
    }
}
