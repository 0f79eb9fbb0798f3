/*
 * Handles the game catalogue response for the category screen. On success it replaces
 * MainActivity's static games list and adds one slider per distinct first English category to the
 * activity's sliders. It then sets a one-column grid with a CategoryAdapter over both lists. The
 * progress dialog is dismissed on every outcome, before any other work.
 */
package app.weldadex.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import app.weldadex.adapter.CategoryAdapter;

import com.dorrilio.onlinegame.weldadex.Activity.ActivityGameZopCategory;
import com.dorrilio.onlinegame.weldadex.Activity.MainActivity;
import com.dorrilio.onlinegame.weldadex.Admanager.NetworkChecker;
import com.dorrilio.onlinegame.weldadex.Model.GameResponse;
import com.dorrilio.onlinegame.weldadex.Model.ModelSlider;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZopCategoryResponseCallback implements Callback<GameResponse> {
    public final ActivityGameZopCategory activity;

    public ZopCategoryResponseCallback(ActivityGameZopCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {


        // Dismissed first, so the dialog closes even when the body is missing.
        NetworkChecker.getInstance().dismissDialog();
        // An error status carries no body; as on failure, the game list and sliders stay.
        if (response.body() == null) {
            return;
        }

        // Replaces the shared list in place, so other holders of MainActivity.games see the new
        // contents.
        MainActivity.games.clear();
        MainActivity.games.addAll(response.body().getGames());

        for (int i = 0; i < MainActivity.games.size(); i++)
        {
            // Only the first English category counts; an empty list throws at get(0).
            List<String> categories = MainActivity.games.get(i).getCategories().getEn();

            // Create a new ModelSlider object
            ModelSlider slider = new ModelSlider();
            // Set the values of the slider object
            slider.setCategoryname(categories.get(0));


            // Check if the slider with the same name already exists in activity.sliders
            boolean notSameSlider = true;

            // Linear search by name: with sliders "Puzzle" and "Action", a game whose first
            // category is "Action" adds nothing, while "Racing" is appended.
            if(activity.sliders.size()>0){
                for (int j = 0; j < activity.sliders.size(); j++) {
                    if (activity.sliders.get(j).getCategoryname().equals(categories.get(0))) {
                        notSameSlider = false;
                        break;
                    }
                }
                if (notSameSlider) {
                    activity.sliders.add(slider);
                }
            }else {
                // The first slider is added without a check, since there is nothing yet to compare
                // it with.
                activity.sliders.add(slider);
            }


        }

        // With no sliders, the adapter is not set and the list stays as it was.
        if (activity.sliders.size() > 0) {

            try {
                activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
                activity.recyclerView.setHasFixedSize(true);
                // Instantiate the adapter and set it to the RecyclerView


                CategoryAdapter adapter = new CategoryAdapter(activity, activity.sliders, MainActivity.games);
                // The adapter gets the sliders plus the full game list, from which category clicks
                // build their lists.
                activity.recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onFailure(Call<GameResponse> call, Throwable t) {
        // Cancels the call, then dismisses the dialog; the game list and sliders keep their
        // previous contents.
        call.cancel();
        NetworkChecker.getInstance().dismissDialog();

    }
}
