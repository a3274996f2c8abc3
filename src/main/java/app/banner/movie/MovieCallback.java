/*
 * Retrofit callback for a category's movie list. It always dismisses the progress indicator, then
 * on success hands the whole body to CategoryActivity.addMovies. The holder's view must be both a
 * BaseActivity and a CategoryActivity.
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

public class MovieCallback  implements Callback<List<Movie>> {

     public final MovieCallbackHolder holder;
     public MovieCallback(MovieCallbackHolder holder){
         this.holder=holder;
     }

    @Override
    public  void onFailure(Call<List<Movie>> call, Throwable t) {
        ((BaseActivity)holder.view).dismissProgress();
    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {

        ((BaseActivity)holder.view).dismissProgress();
        // When isSuccessful() is false the response is only logged and the list stays as it was.
        if (response.isSuccessful()){
           ((CategoryActivity) holder.view).addMovies(response.body());
        }else {
            // Only the fact of the error is logged; the status code and error body are not read.
            Log.d("UUUUUUU","Errror");
        }
    }
}
