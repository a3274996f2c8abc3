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
 * Behaves like MovieCallback but also logs, under tag UUUUUUU, the failure message or the number
 * of movies received.
 */
public class MovieCallbackWithLog implements d_2<List<Movie>> {


    public final MovieCallbackHolder holder;
    public MovieCallbackWithLog(MovieCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void a(b_2<List<Movie>> call, Throwable t) {
       // Progress is dismissed on failure as well, so a call that fails still clears the
       // indicator.
       BaseActivity baseActivity= (BaseActivity) holder.view;
       baseActivity.dismissProgress();
       Log.d("UUUUUUU","Errror "+t.getMessage());

    }

    @Override
    public void b(b_2<List<Movie>> call, n<List<Movie>> response) {
        // Progress is dismissed before a() is checked, so both a successful and an unsuccessful
        // response close it.
        BaseActivity baseActivity= (BaseActivity) holder.view;
        baseActivity.dismissProgress();
        if (response.a()){
            MovieView movieView= holder.view;

            ((CategoryActivity) movieView).addMovies(response.b);

            // Only the size is logged. An empty list still reaches addMovies first.
            Log.d("UUUUUUU",""+response.b.size());

        }else {
            Log.d("UUUUUUU","Errror");
        }
    }

}
