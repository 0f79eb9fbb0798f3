package f.v;

import retrofit2.Retrofit;

/**
 * Holds the shared Retrofit instance.
 */
public class a {
    public static Retrofit c;
}
