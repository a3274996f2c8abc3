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
 * Dismisses progress in both handlers and hands a successful body to CategoryActivity.addMovies.
 */
public class MovieCallback  implements d_2<List<Movie>> {

     public final MovieCallbackHolder holder;
     public MovieCallback(MovieCallbackHolder holder){
         this.holder=holder;
     }

    @Override
    public  void a(b_2<List<Movie>> call, Throwable t) {
        ((BaseActivity)holder.view).dismissProgress();
    }

    @Override
    public void b(b_2<List<Movie>> call, n<List<Movie>> response) {

        ((BaseActivity)holder.view).dismissProgress();
        // When a() is false the response is only logged and the list stays as it was.
        if (response.a()){
            MovieView view=holder.view;
           ((CategoryActivity) view).addMovies(response.b);
        }else {
            Log.d("UUUUUUU","Errror");
        }
    }
}
