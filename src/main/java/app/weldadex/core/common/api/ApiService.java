package app.weldadex.core.common.api;

import com.dorrilio.onlinegame.weldadex.Model.GameResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The Gamezop catalogue, asked at a whole address.
 */
public interface ApiService {
    @GET
    Call<GameResponse> getGames(@Url String url);
}
