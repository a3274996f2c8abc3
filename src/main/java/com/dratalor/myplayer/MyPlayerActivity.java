/*
 * Plays one video, whose address comes from the VIDEO_URL intent extra, full screen in an
 * ExoPlayer view, and keeps a counter thread running while the activity is started. The player's
 * life follows the activity: from API 24 it is built in onStart and released in onStop, below that
 * in onResume and onPause. releasePlayer saves play-when-ready, window and position into fields
 * that initializePlayer reapplies, so a rebuilt player resumes where the last one stopped. Counter
 * ticks and back presses update counts kept through CounterPrefs.
 */
package com.dratalor.myplayer;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.counter.CounterListener;
import app.ads.counter.CounterPrefs;
import app.ads.counter.CounterThread;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;

import com.dratalor.chayabaji.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class MyPlayerActivity extends AppCompatActivity implements CounterListener {


    public SimpleExoPlayer player;

    public PlayerView playerView;

    /**
     * Written by releasePlayer and read by initializePlayer; these defaults make the first player
     * start playing at the beginning of window 0.
     */
    public boolean playWhenReady = true;
    public int resumeWindow = 0;
    public long resumePosition = 0;

    public String videoUrl;

    public CounterThread counterThread;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window has its decor, and so its insets controller, once the content is set.
        setContentView(R.layout.activity_my_player);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Hide the status bar.
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }

        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        playerView = findViewById(R.id.player_view);

        // Read once here; initializePlayer reuses this value on every rebuild.
        videoUrl = getIntent().getStringExtra("VIDEO_URL");

        // Made once per activity; onStart starts it only when it is not alive, because a Thread
        // can be started only once.
        counterThread = new CounterThread(this);

    }

    @Override
    public void onCounterTick() {
        CounterPrefs.getInstance(this).incrementCounter();

        if (CounterPrefs.getInstance(this).preferences.getInt("COUNTER", 0) >= 30) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        CounterPrefs.getInstance(this).incrementBackCounter();

        // The handler is called only while the stored back count is 3 or less; past that, this
        // method only counts the press.
        if (CounterPrefs.getInstance(this).preferences.getInt("BACK_COUNTER", 0) <= 3 )
        {
            BackPressHandler.handle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, because the system can clear these flags when the bars are
        // shown; IMMERSIVE_STICKY lets them hide again by themselves.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // When Util.SDK_INT is at least 24, this builds a player only if none is held, since onStart
        // normally builds it.
        if (Util.SDK_INT < Build.VERSION_CODES.N || player == null) {
            initializePlayer();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop clears this flag, so it is set here for both a new thread and one that is still
        // alive.
        counterThread.running = true;
        if (!counterThread.isAlive()) {
            counterThread.start();
        }

        // This Util.SDK_INT test pairs with the one in onStop. Below 24, onResume and onPause build and
        // release the player instead.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        counterThread.running = false;
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer();
        }
    }

    /**
     * Builds a new player on each call and replaces the held reference; the media, play-when-ready
     * and seek target are all set before prepare.
     */
    public final void initializePlayer() {


        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);


        MediaItem mediaItem = MediaItem.fromUri(videoUrl);

        // Sets the single media item on the underlying player.
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(playWhenReady);
        // Example: after a release at window 0 and position 42000 ms, the new player seeks back to
        // 42000 ms.
        player.seekTo(resumeWindow, resumePosition);
        player.prepare();


    }
    /**
     * Does nothing when no player is held; otherwise it reads the state before release and clears
     * the field, so that onResume's null check builds a new player.
     */
    public final void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            resumePosition = player.getCurrentPosition();
            resumeWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }
}
