package app.weldadex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.onlinegame.weldadex.Model.ModelSlider;
import com.dorrilio.onlinegame.weldadex.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Lists game cards in a RecyclerView, each showing a title and a logo picked from bundled
 * drawables by a code string in the model. Cards are inflated in onCreateViewHolder, and
 * onBindViewHolder fills them and attaches a SliderClickListener. That listener reads the
 * adapter's activity and orientation to open the game player after an ad. The adapter keeps the
 * caller's list rather than copying it, so changes to that list show up on the next bind.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder>{

    public Activity activity;
    public ArrayList<ModelSlider> items;
    public LayoutInflater inflater;
    /**
     * Set only when the activity implements SliderCallback; otherwise it stays null.
     */
    public SliderCallback listener;




    /**
     * Read by SliderClickListener: 1 opens the player with islan true, any other value with false.
     */
    public int orientation=0;

    /**
     * Orientation is fixed per adapter, so every card in it opens the player the same way.
     */
    public SliderAdapter(Activity activity, ArrayList<ModelSlider> data,int orientation) {
        inflater = LayoutInflater.from(activity);
        items = data;
        this.activity = activity;
        this.orientation=orientation;
        try {
            // A failed cast is swallowed, so construction never fails on the activity type.
            listener = (SliderCallback) activity;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list live, so items added to it appear after the adapter is notified.
        return items.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.listitem_cardgame, parent, false);
        // No listener goes to the holder; the click handler is attached per item in
        // onBindViewHolder.
        return new SliderViewHolder(inflate,null);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        ModelSlider slides = items.get(position);


        // Logo codes "1" to "22" each pick a bundled drawable; a null logo throws here, and any
        // other string, such as "23" or a URL, falls to the last branch.
        if (items.get(position).getLogo().equals("1")) {
            Glide.with(activity).load(R.drawable.ic_home_heart).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("2")) {
            Glide.with(activity).load(R.drawable.ic_home_domino).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("3")) {
            Glide.with(activity).load(R.drawable.ic_home_chinchon).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("4")) {
            Glide.with(activity).load(R.drawable.ic_home_skat).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("5")) {
            Glide.with(activity).load(R.drawable.ic_home_ecoba).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("6")) {
            Glide.with(activity).load(R.drawable.ic_home_crazyeight).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("7")) {
            Glide.with(activity).load(R.drawable.ic_home_ludo).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("8")) {
            Glide.with(activity).load(R.drawable.ic_home_yatzy).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("9")) {
            Glide.with(activity).load(R.drawable.ic_home_fourinarow).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("10")) {
            Glide.with(activity).load(R.drawable.ic_home_maumau).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("11")) {
            Glide.with(activity).load(R.drawable.ic_home_swissjass).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("12")) {
            Glide.with(activity).load(R.drawable.ic_home_sueca).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("13")) {
            Glide.with(activity).load(R.drawable.ic_home_briscola).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("14")) {
            Glide.with(activity).load(R.drawable.ic_home_brisca).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("15")) {
            Glide.with(activity).load(R.drawable.ic_home_sergeantmajor).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("16")) {
            Glide.with(activity).load(R.drawable.ic_home_euchre).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("17")) {
            Glide.with(activity).load(R.drawable.ic_home_scopa).into(holder.logoView);

        }else if (items.get(position).getLogo().equals("18")) {
            Glide.with(activity).load(R.drawable.ic_home_tute).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("19")) {
            Glide.with(activity).load(R.drawable.ic_home_schnapsen).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("20")) {
            Glide.with(activity).load(R.drawable.ic_home_tressette).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("21")) {
            Glide.with(activity).load(R.drawable.ic_home_sechsundsechzig).into(holder.logoView);


        }else if (items.get(position).getLogo().equals("22")) {
            Glide.with(activity).load(R.drawable.ic_home_klaverjassen).into(holder.logoView);


        } else {
            // Fallback for every code not matched above, so a card always gets an image.
            Glide.with(activity).load(R.drawable.ic_home_backgammon).into(holder.logoView);

        }
        holder.titleView.setText(slides.getName());
        // The listener keeps the model object itself, so it still opens the same game if positions
        // shift later.
        holder.cardView.setOnClickListener(new SliderClickListener(this, slides));


    }

    /**
     * Caches the title, card and logo views found once per inflated layout.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CardView cardView;
        public ImageView logoView;

        /**
         * The second argument is not stored or used.
         */
        public SliderViewHolder(View itemView, SliderClickListener sliderClickListener) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvtitle);
            cardView = itemView.findViewById(R.id.cvview);
            logoView = itemView.findViewById(R.id.imggamelogo);

        }
    }


    /**
     * Declares no methods; the constructor only checks whether the activity implements it.
     */
    public interface SliderCallback {

    }

}
