package app.banner.featured;

import com.dratalor.chayabaji.ui.main.featured.FeaturedFragment;
import com.dratalor.myplayer.models.Movie;

import f.b_2;
import f.d_2;
import f.n;

import java.util.List;

/**
 * Adds each received movie to the FeaturedFragment adapter one at a time. A failed call is ignored
 * and nothing is shown.
 */
public class FeaturedCallback implements d_2<List<Movie>> {
    public final FeaturedCallbackHolder callbackHolder;
    public FeaturedCallback(FeaturedCallbackHolder callbackHolder){
        this.callbackHolder=callbackHolder;
    }

    @Override
    public void a(b_2<List<Movie>> call, Throwable t) {

    }

    @Override
    public void b(b_2<List<Movie>> call, n<List<Movie>> response) {

        // Runs only when a() holds. An empty body adds nothing.
        if (response.a()){
            FeaturedHost host=callbackHolder.host;
            List<Movie> movieList=response.b;
            FeaturedFragment featuredFragment= (FeaturedFragment) host;
            for (Movie movie:movieList) {
                featuredFragment.adapter.addMovie(movie);

            }
        }
    }
}
