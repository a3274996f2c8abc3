/*
 * Retrofit callback that, on a successful response, appends each returned movie to the featured
 * fragment's adapter, one row insertion at a time. Failures are ignored and leave the list
 * unchanged.
 */
package app.banner.featured;

import com.dratalor.chayabaji.ui.main.featured.FeaturedFragment;
import com.dratalor.myplayer.models.Movie;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class FeaturedCallback implements Callback<List<Movie>> {
    public final FeaturedCallbackHolder callbackHolder;
    public FeaturedCallback(FeaturedCallbackHolder callbackHolder){
        this.callbackHolder=callbackHolder;
    }

    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {

        // Runs only when isSuccessful() holds. An empty body adds nothing.
        if (response.isSuccessful()){
            List<Movie> movieList=response.body();
            // The host must be a FeaturedFragment, because its adapter field is reached only
            // through this cast.
            FeaturedFragment featuredFragment= (FeaturedFragment) callbackHolder.host;
            for (Movie movie:movieList) {
                featuredFragment.adapter.addMovie(movie);

            }
        }
    }
}
