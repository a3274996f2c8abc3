package app.banner.movie;

import com.dratalor.chayabaji.ui.main.categorie.CategoryActivity;
import com.dratalor.chayabaji.utils.BaseActivity;
import com.dratalor.myplayer.models.Movie;

import f.b_2;
import f.d_2;
import f.n;

import java.util.List;

/**
 * Works like MovieCallback but writes no log. A failed or unsuccessful response only dismisses
 * progress.
 */
public class MovieSilentCallback implements d_2<List<Movie>> {
     public final MovieCallbackHolder holder;
    public MovieSilentCallback(MovieCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void a(b_2<List<Movie>> call, Throwable t) {
        ((BaseActivity)holder.view).dismissProgress();
    }

    @Override
    public void b(b_2<List<Movie>> call, n<List<Movie>> response) {
        ((BaseActivity)holder.view).dismissProgress();
        // An unsuccessful response is dropped without any message.
        if (response.a()){
            MovieView view=holder.view;
            ((CategoryActivity) view).addMovies(response.b);
        }

    }
}
