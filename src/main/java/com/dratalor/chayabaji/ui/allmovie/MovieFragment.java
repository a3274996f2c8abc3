/*
 * Builds a movie list view, then asks the server for every movie; MoviesCallback reaches this
 * fragment through CallbackHost and fills the adapter when the answer arrives.
 */
package com.dratalor.chayabaji.ui.allmovie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.movies.MovieApi;
import app.api.movies.RetrofitClient;
import app.banner.movie.MovieActionHost;
import app.banner.movie.MovieAdapter;
import app.movies.callback.CallbackHost;
import app.movies.callback.MovieListView;
import app.movies.callback.MoviesCallback;

import com.dratalor.chayabaji.R;

/**
 * Lists all the movies that MoviesCallback adds to its adapter.
 */
public class MovieFragment extends Fragment implements MovieListView {
    public MovieAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        // The host activity must implement MovieActionHost, as DashboardActivity does, or this
        // cast throws.
        adapter = new MovieAdapter(getContext(), (MovieActionHost) getActivity());
        list.setAdapter(adapter);
        // enqueue returns at once, so the list shows empty until the answer; each new view sends a
        // new request.
        RetrofitClient.retrofit.create(MovieApi.class).getAllMovies()
                .enqueue(new MoviesCallback(new CallbackHost(this)));
        return list;
    }
}
