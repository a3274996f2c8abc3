/*
 * Shows one category's movies: the first page on open, further pages appended, and year or
 * server-search results in place of the list, while typing only filters what is held. Every
 * request goes through append or replace, which raise the progress display first.
 */
package com.dratalor.chayabaji.ui.main.categorie;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.movies.MovieApi;
import app.api.movies.RetrofitClient;
import app.banner.movie.MovieActionHost;
import app.banner.movie.MovieAdapter;
import app.banner.movie.MovieCallbackHolder;
import app.banner.movie.MovieCallbackWithLog;
import app.banner.movie.MovieCountCallback;
import app.banner.movie.MovieView;

import com.dratalor.chayabaji.R;
import com.dratalor.chayabaji.utils.BaseActivity;
import com.dratalor.myplayer.models.Category;
import com.dratalor.myplayer.models.Movie;

import java.util.List;

import retrofit2.Call;

/**
 * The movies of the category passed under "CATEGORY": more of them, one year's, the server's
 * search, and a filter by title as the user types in the search field.
 */
public class CategoryActivity extends BaseActivity implements MovieView, MovieActionHost {
    public Category category;
    public MovieAdapter adapter;
    public MovieApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // The extra must be present; getSerializableExtra gives null otherwise and getName then
        // throws.
        category = (Category) getIntent().getSerializableExtra("CATEGORY");
        ((TextView) findViewById(R.id.categoryName)).setText(category.getName());
        adapter = new MovieAdapter(this, this);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
        api = RetrofitClient.retrofit.create(MovieApi.class);
        append(api.getMoviesByCategory(category.getId()));

        // The offset is the count now held: with two movies shown after a search, the next page
        // starts at 2.
        findViewById(R.id.more).setOnClickListener(v -> append(api.getNextMoviesPage(category.getId(), adapter.movies.size())));
        EditText year = findViewById(R.id.year);
        year.setOnEditorActionListener((v, actionId, event) -> {
            String text = year.getText().toString();
            // Empty text sends nothing, leaving the list and progress display as they are.
            if (!text.isEmpty()) {
                replace(api.getMoviesByYear(category.getId(), Integer.parseInt(text)));
            }
            // Returning true marks the editor action handled.
            return true;
        });
        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit asks the server, and its answer replaces the list rather than adding to
                // it.
                replace(api.searchMovies(category.getId(), query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Typing only filters the movies the adapter already holds, with no request.
                adapter.getFilter().filter(text);
                return true;
            }
        });
    }

    public void addMovies(List<Movie> movies) {
        for (Movie movie : movies) {
            adapter.addMovie(movie);
        }
    }

    /** Adds the answer to the list shown. */
    public void append(Call<List<Movie>> call) {
        // The progress display is raised before enqueue, so it is up for the whole time the
        // request is out.
        showProgress();
        call.enqueue(new MovieCallbackWithLog(new MovieCallbackHolder(this)));
    }

    /** Shows the answer in place of the list. */
    public void replace(Call<List<Movie>> call) {
        showProgress();
        call.enqueue(new MovieCountCallback(new MovieCallbackHolder(this)));
    }
}
