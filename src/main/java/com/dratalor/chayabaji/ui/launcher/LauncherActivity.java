/*
 * Shows the launch layout and asks the server for its online status; StatusCallback, holding this
 * activity through StatusCallbackHost, decides what follows.
 */
package com.dratalor.chayabaji.ui.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.api.movies.MovieApi;
import app.api.movies.RetrofitClient;
import app.status.LauncherView;
import app.status.StatusCallback;
import app.status.StatusCallbackHost;

import com.dratalor.chayabaji.R;

/**
 * The app's start: asks the server whether the service is on, and StatusCallback acts on the
 * answer.
 */
public class LauncherActivity extends AppCompatActivity implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // The request goes out asynchronously, so the layout stays on screen until the answer
        // arrives.
        RetrofitClient.retrofit.create(MovieApi.class).getOnlineStatus()
                .enqueue(new StatusCallback(new StatusCallbackHost(this)));
    }
}
