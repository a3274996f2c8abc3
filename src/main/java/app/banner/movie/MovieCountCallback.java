/*
 * Retrofit callback that replaces the category screen's movie list rather than extending it. On
 * success it logs the result count, empties the adapter's list, redraws, then hands the new movies
 * to CategoryActivity.addMovies. Progress is dismissed on every outcome, and failures change
 * nothing else.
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

public class MovieCountCallback implements Callback<List<Movie>> {
    public final MovieCallbackHolder holder;
    public MovieCountCallback(MovieCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {
        ((BaseActivity)holder.view).dismissProgress();

    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
        ((BaseActivity)holder.view).dismissProgress();
        // If isSuccessful() is false, the current list is left untouched apart from dismissing progress.
        if (response.isSuccessful()){
            Log.d("HHHHHHH",""+response.body().size());
            CategoryActivity categoryActivity= (CategoryActivity) holder.view;

            //clear the current list before the new results are shown
            MovieAdapter adapter=categoryActivity.adapter;
            // The list is emptied in place, and notifyDataSetChanged runs before addMovies, so the
            // old rows are gone before the new ones are added.
            adapter.movies.clear();
            adapter.notifyDataSetChanged();


            categoryActivity.addMovies(response.body());
        }
    }
}
