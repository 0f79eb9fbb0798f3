/*
 * Binds one row per slider entry, showing the entry's category name, a horizontal strip of the
 * games whose first English category equals that name, and a banner image. Each bind scans the
 * whole games list and collects the matches into a new list. That list goes both to a nested
 * GameAdapter for the strip and to a CategoryClickListener on the row's more icon. The row count
 * follows sliders alone, and neither list is changed here.
 */
package app.weldadex.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopCategory;
import com.dorrilio.onlinegame.weldadex.Model.Game;
import com.dorrilio.onlinegame.weldadex.Model.ModelSlider;
import com.dorrilio.onlinegame.weldadex.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * One entry per row; its category name is both the row title and the key used to filter games.
     */
    public ArrayList<ModelSlider> sliders;
    /**
     * Full game list shared by every row and filtered again on each bind, so a game reaches a row
     * only through the first element of its English category list.
     */
    public ArrayList<Game> games;
    public LayoutInflater inflater;
    /**
     * Kept as the concrete activity type; it becomes the context for the nested GameAdapter and
     * for Glide.
     */
    public ActivityGameZopCategory activity;

    public CategoryAdapter(ActivityGameZopCategory context, ArrayList<ModelSlider> sliders, ArrayList<Game> games) {
        inflater = LayoutInflater.from(context);
        this.activity = context;
        this.sliders = sliders;
        this.games = games;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CategoryHolder holderg = (CategoryHolder) holder;
        holderg.title.setText(sliders.get(position).getCategoryname());
        ArrayList<Game> gms= new ArrayList<>();
        // Linear scan per bind, so binding S rows against G games costs S×G comparisons. Example:
        // a row titled "Puzzle" takes a game with categories ["Puzzle", "Logic"] but not one with
        // ["Logic", "Puzzle"], since only index 0 is compared.
        for(int i=0;i<games.size();i++){
            List<String> en=games.get(i).getCategories().getEn();
            // equals is case-sensitive, so "puzzle" does not match a row named "Puzzle".
            if(sliders.get(position).getCategoryname().equals(en.get(0))){
                gms.add(games.get(i));
            }
        }
        // With no matching game, the strip and banner are emptied, and the click listener still
        // gets the empty list.
        if(gms.size()>0) {
            RecyclerView rv = holderg.gamesList;
            try {
                // Span count 1 in horizontal orientation gives a single scrolling row; a new
                // manager is set each bind because the holder may be reused from another category.
                rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                // Tells RecyclerView that the strip's size does not depend on its adapter
                // contents.
                rv.setHasFixedSize(true);
                GameAdapter gameListAdapter = new GameAdapter(activity, gms);
                rv.setAdapter(gameListAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Objects.requireNonNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // The banner is the first screen of the first matching game, loaded through the
            // activity's request manager so the load follows the activity lifecycle.
            Glide.get(activity).getRequestManagerRetriever().get(activity).load(gms.get(0).getAssets().getScreens().get(0)).into(holderg.banner);
        } else {
            // Dropping the adapter keeps a reused row from showing games of the category it held
            // before.
            holderg.gamesList.setAdapter(null);
            // Clearing stops a pending load and removes the old banner from a reused holder.
            Glide.with(activity).clear(holderg.banner);
        }

        // A new listener is set on every bind, replacing the one from whatever row this holder
        // last showed.
        holderg.moreGameIcon.setOnClickListener(new CategoryClickListener(this,gms,position));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return sliders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_gamecategory, parent, false);
        // The listener argument is null; clicks are wired per bind instead.
        return new CategoryHolder(view,null);
    }


    /**
     * Looks up the four views once per inflated row so that binding does no findViewById calls.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder {
        public RecyclerView gamesList;
        public ImageView banner,moreGameIcon;
        public TextView title;

        public CategoryHolder(View itemView, CategoryClickListener listener) {
            super(itemView);
            banner=itemView.findViewById(R.id.banner);
            moreGameIcon=itemView.findViewById(R.id.imgmoregame);
            title=itemView.findViewById(R.id.tv_title);
            gamesList = itemView.findViewById(R.id.rvgame);
        }

    }


}
