/*
 * Retrofit callback that adds each movie from a successful response to the movie list screen's
 * adapter. Non-2xx responses change nothing, and failures are only logged.
 */
package app.movies.callback;

import android.util.Log;

import com.dratalor.chayabaji.ui.allmovie.MovieFragment;
import com.dratalor.myplayer.models.Movie;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;
import java.util.Objects;

public class MoviesCallback implements Callback<List<Movie>> {
    public final CallbackHost holder;

    public MoviesCallback(CallbackHost holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
        if(response.isSuccessful()){
            List<Movie> movies = response.body();
            // The cast throws ClassCastException unless the target is a MovieFragment.
            // requireNonNull then throws if no target was set.
            MovieFragment fragment = (MovieFragment) holder.target;
            Objects.requireNonNull(fragment);
            // Movies are appended one at a time, in response order.
            for (Movie movie : movies) {
                fragment.adapter.addMovie(movie);
            }
            Log.d("hhhhhhh", "onResponse: "+response.body());
        }
    }

    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {
        Log.d("hhhhhhh", "onResponse: "+t);

    }
}
