/*
 * Runs MyPlayerActivity under Robolectric, launched with a VIDEO_URL extra built from
 * Stub.server()'s URL, and checks playback, how the player survives a stop and start, the COUNTER
 * ticks and back-press counting. JUnit makes a new instance for each test method, so the
 * constructor gives every test its own freshly set-up activity, and stop() takes it down
 * afterwards.
 */
package com.dratalor.myplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import app.ads.counter.CounterPrefs;

import com.dratalor.chayabaji.Stub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyPlayerActivityTest {
    public final String url = Stub.server().url() + "videos/nightfall.mp4";
    public final ActivityController<MyPlayerActivity> controller;
    public final MyPlayerActivity activity;

    /** Starts the player as MovieAdapter does, with fresh counts. */
    public MyPlayerActivityTest() {
        // Both statics outlive a single test, so they are reset here, before the activity is
        // built, to keep earlier tests' values out of this test's counts.
        CounterPrefs.instance = null;
        BackPressHandler.calls = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPlayerActivity.class);
        intent.putExtra("VIDEO_URL", url);
        // setup() takes the activity through create, start and resume, so the player already
        // exists when a test begins.
        controller = Robolectric.buildActivity(MyPlayerActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        controller.pause().stop();
    }

    public int count(String key) {
        // A key that was never written reads as 0.
        return CounterPrefs.getInstance(activity).preferences.getInt(key, 0);
    }

    @Test
    public void playsTheVideoUrlFullScreen() throws Exception {
        assertSame(activity.player, activity.playerView.getPlayer());
        assertEquals(url, activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(activity.player.getPlayWhenReady());
        // The request reaches the server asynchronously, so the test waits until the path appears
        // in the server's record before asserting it.
        Stub.idleUntil(() -> Stub.server().asked.contains("/videos/nightfall.mp4"));
        assertTrue(Stub.server().asked.contains("/videos/nightfall.mp4"));
    }

    @Test
    public void aStopAndStartResumesWhereItWas() {
        activity.player.seekTo(0, 5000);
        activity.player.setPlayWhenReady(false);
        Object first = activity.player;
        // A full stop and start replaces the player, so the 5000 ms position and the paused state
        // must carry over from the old instance.
        controller.pause().stop().start().resume();
        assertNotSame(first, activity.player);
        assertEquals(5000, activity.player.getCurrentPosition());
        assertFalse(activity.player.getPlayWhenReady());
    }

    @Test
    public void countsTicksOnlyWhileStarted() throws Exception {
        Stub.idleUntil(() -> count("COUNTER") >= 1);
        controller.pause().stop();
        int stopped = count("COUNTER");
        // The counter is sampled after the stop, and a 1.5 s wait must leave it unchanged.
        Thread.sleep(1500);
        assertEquals(stopped, count("COUNTER"));
        controller.start().resume();
        Stub.idleUntil(() -> count("COUNTER") > stopped);
        assertTrue(count("COUNTER") > stopped);
    }

    @Test
    public void backPressesAreCountedAndHandledUpToThree() {
        // All five presses are counted, but the handler runs only three times and the activity
        // stays open.
        for (int i = 0; i < 5; i++) {
            activity.onBackPressed();
        }
        assertEquals(5, count("BACK_COUNTER"));
        assertEquals(3, BackPressHandler.calls);
        assertFalse(activity.isFinishing());
    }
}
