/*
 * Builds a category list view and asks the server for the categories; CategoryCallback reaches
 * this fragment through CategoryCallbackHolder and fills the adapter when the answer arrives.
 */
package com.dratalor.chayabaji.ui.main.buttonFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.movies.MovieApi;
import app.api.movies.RetrofitClient;
import app.banner.category.CategoryAdapter;
import app.banner.category.CategoryCallback;
import app.banner.category.CategoryCallbackHolder;
import app.banner.category.CategoryHost;

import com.dratalor.chayabaji.R;

/**
 * Lists the categories that CategoryCallback adds to its adapter; a tap opens one.
 */
public class ButtonFragment extends Fragment implements CategoryHost {
    public CategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        // The fragment itself is the adapter's CategoryHost, so it needs no cast of the activity,
        // unlike the movie lists.
        adapter = new CategoryAdapter(getContext(), this);
        list.setAdapter(adapter);
        // Each new view sends a new request, and the list shows empty until it is answered.
        RetrofitClient.retrofit.create(MovieApi.class).getCategories()
                .enqueue(new CategoryCallback(new CategoryCallbackHolder(this)));
        return list;
    }
}
