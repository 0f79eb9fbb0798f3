/*
 * Parses a JSON response into MainActivity's shared static moreGames list. The object success
 * handler clears the list and refills it from the array at data.moreApp, mapping each entry to
 * MoreGame with Gson. The array success handler does nothing, and the failure handlers only defer
 * to the base class, so the list is untouched on failure.
 */
package app.weldadex.listeners;

import com.dorrilio.onlinegame.weldadex.Activity.MainActivity;
import com.dorrilio.onlinegame.weldadex.Model.MoreGame;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreGamesResponseHandler extends JsonHttpResponseHandler {
    /**
     * The activity argument is not stored; results go to the static list instead.
     */
    public MoreGamesResponseHandler(MainActivity activity) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject data) {
        try {
            // Cleared before parsing, so a JSONException partway leaves only the entries added up
            // to that point.
            MainActivity.moreGames.clear();
            JSONArray array = data.getJSONObject("data").getJSONArray("moreApp");
            for (int i = 0; i < array.length(); i++) {
                JSONObject moreGameJson = array.getJSONObject(i);
                // Each element is converted back to a string and parsed by Gson into one MoreGame.
                Gson gson = new Gson();
                MoreGame moreGame = gson.fromJson(moreGameJson.toString(), MoreGame.class);
                MainActivity.moreGames.add(moreGame);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

    }
}
