package app.weldadex.core.common.api;

import retrofit2.Retrofit;

/**
 * Holds the shared Retrofit instance.
 */
public class RetrofitClient {
    public static Retrofit retrofit;
}
