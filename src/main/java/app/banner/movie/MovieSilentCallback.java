/*
 * Retrofit callback that dismisses progress on every outcome and, on success, passes the body to
 * CategoryActivity.addMovies. Unsuccessful responses and failures are dropped without logging.
 */
package app.banner.movie;

import com.dratalor.chayabaji.ui.main.categorie.CategoryActivity;
import com.dratalor.chayabaji.utils.BaseActivity;
import com.dratalor.myplayer.models.Movie;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class MovieSilentCallback implements Callback<List<Movie>> {
     public final MovieCallbackHolder holder;
    public MovieSilentCallback(MovieCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {
        ((BaseActivity)holder.view).dismissProgress();
    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
        ((BaseActivity)holder.view).dismissProgress();
        // On success the holder's view is cast to CategoryActivity, so it must be one.
        if (response.isSuccessful()){
            ((CategoryActivity) holder.view).addMovies(response.body());
        }

    }
}
