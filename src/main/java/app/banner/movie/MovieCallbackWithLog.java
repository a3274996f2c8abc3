/*
 * Retrofit callback that works like the other category movie callbacks but logs more. It dismisses
 * progress on every outcome. On success it passes the body to CategoryActivity.addMovies and logs
 * the body size, and on failure it logs the throwable's message.
 */
package app.banner.movie;

import android.util.Log;

import com.dratalor.chayabaji.ui.main.categorie.CategoryActivity;
import com.dratalor.chayabaji.utils.BaseActivity;
import com.dratalor.myplayer.models.Movie;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class MovieCallbackWithLog implements Callback<List<Movie>> {


    public final MovieCallbackHolder holder;
    public MovieCallbackWithLog(MovieCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {
       BaseActivity baseActivity= (BaseActivity) holder.view;
       baseActivity.dismissProgress();
       // String concatenation turns a null message into the text "null" rather than failing.
       Log.d("UUUUUUU","Errror "+t.getMessage());

    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
        // Progress is dismissed before isSuccessful() is checked, so both a successful and an unsuccessful
        // response close it.
        BaseActivity baseActivity= (BaseActivity) holder.view;
        baseActivity.dismissProgress();
        if (response.isSuccessful()){
            ((CategoryActivity) holder.view).addMovies(response.body());

            // Logs the count after addMovies has run, for example "12" for a body of twelve
            // movies.
            Log.d("UUUUUUU",""+response.body().size());

        }else {
            Log.d("UUUUUUU","Errror");
        }
    }

}
