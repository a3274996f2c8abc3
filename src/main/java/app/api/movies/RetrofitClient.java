/*
 * Builds one shared Retrofit instance once, when the class loads, on an OkHttp client with
 * 60-second connect and read timeouts. Response bodies are turned into model objects by Gson.
 */
package app.api.movies;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class RetrofitClient {
    public static Retrofit retrofit = null;
    /**
     * Holds the configured builder, so a further Retrofit can be built from it with the same
     * client and converter.
     */
    public static Retrofit.Builder retrofitBuilder = null;
    public final static OkHttpClient httpClient;
    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        // The client is built once and is shared by every Retrofit built from this builder.
        httpClient = clientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property movies.url points a run at another server, such as the stand-in in stubs/.
        builder.baseUrl(System.getProperty("movies.url", "https://movies.example/"));
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.client(httpClient);
        retrofitBuilder = builder;
        retrofit = builder.build();
    }
}
