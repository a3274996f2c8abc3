package app.movies.callback;

import android.util.Log;

import com.dratalor.chayabaji.ui.allmovie.MovieFragment;
import com.dratalor.myplayer.models.Movie;

import f.b_2;
import f.d_2;
import f.n;

import java.util.List;
import java.util.Objects;

public class MoviesCallback implements d_2<List<Movie>> {
    public final CallbackHost holder;

    public MoviesCallback(CallbackHost holder) {
        this.holder = holder;
    }

    @Override
    public void b(b_2<List<Movie>> call, n<List<Movie>> response) {
        // Only successful responses reach the adapter. Failures are only logged.
        if(response.a()){
            MovieListView view = holder.target;
            List<Movie> movies = response.b;
            // target must really be a MovieFragment, or this cast throws. A null target fails the
            // requireNonNull check.
            MovieFragment fragment = (MovieFragment) view;
            Objects.requireNonNull(fragment);
            // Movies are added one at a time, in response order.
            for (Movie movie : movies) {
                fragment.adapter.addMovie(movie);
            }
            Log.d("hhhhhhh", "onResponse: "+response.b);
        }
    }

    @Override
    public void a(b_2<List<Movie>> call, Throwable t) {
        Log.d("hhhhhhh", "onResponse: "+t);

    }
}
