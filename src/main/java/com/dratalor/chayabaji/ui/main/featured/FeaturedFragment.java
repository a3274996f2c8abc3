/*
 * Builds a movie list view and asks the server for the featured movies; FeaturedCallback reaches
 * this fragment through FeaturedCallbackHolder and fills the adapter when the answer arrives.
 */
package com.dratalor.chayabaji.ui.main.featured;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.movies.MovieApi;
import app.api.movies.RetrofitClient;
import app.banner.featured.FeaturedCallback;
import app.banner.featured.FeaturedCallbackHolder;
import app.banner.featured.FeaturedHost;
import app.banner.movie.MovieActionHost;
import app.banner.movie.MovieAdapter;

import com.dratalor.chayabaji.R;

/**
 * Lists the featured movies that FeaturedCallback adds to its adapter.
 */
public class FeaturedFragment extends Fragment implements FeaturedHost {
    public MovieAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        // The host activity must implement MovieActionHost, as DashboardActivity does, or this
        // cast throws.
        adapter = new MovieAdapter(getContext(), (MovieActionHost) getActivity());
        list.setAdapter(adapter);
        // The list stays empty until the answer arrives; each new view sends a new request.
        RetrofitClient.retrofit.create(MovieApi.class).getFeaturedMovies()
                .enqueue(new FeaturedCallback(new FeaturedCallbackHolder(this)));
        return list;
    }
}
