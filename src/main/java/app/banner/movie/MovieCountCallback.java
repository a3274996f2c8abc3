package app.banner.movie;

import android.util.Log;

import com.dratalor.chayabaji.ui.main.categorie.CategoryActivity;
import com.dratalor.chayabaji.utils.BaseActivity;
import com.dratalor.myplayer.models.Movie;

import f.b_2;
import f.d_2;
import f.n;

import java.util.List;

/**
 * Replaces the list instead of adding to it: the movies already held are cleared before the new
 * body is added.
 */
public class MovieCountCallback implements d_2<List<Movie>> {
    public final MovieCallbackHolder holder;
    public MovieCountCallback(MovieCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void a(b_2<List<Movie>> call, Throwable t) {
        ((BaseActivity)holder.view).dismissProgress();

    }

    @Override
    public void b(b_2<List<Movie>> call, n<List<Movie>> response) {
        ((BaseActivity)holder.view).dismissProgress();
        // If a() is false, the current list is left untouched apart from dismissing progress.
        if (response.a()){
            Log.d("HHHHHHH",""+response.b.size());
            MovieView view=holder.view;
            CategoryActivity categoryActivity= (CategoryActivity) view;

            //clear the current list before the new results are shown
            MovieAdapter adapter=categoryActivity.adapter;
            // Clearing first means addMovies adds to an empty list, so only the new results
            // remain.
            adapter.movies.clear();
            adapter.c_4.b();


            categoryActivity.addMovies(response.b);
        }
    }
}
