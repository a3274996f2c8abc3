/*
 * Starts the stub movie server once per class loader, points RetrofitClient at it, and runs the
 * main looper in short steps while a test waits on answers.
 */
package com.dratalor.chayabaji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import moviestub.MovieServer;

import org.robolectric.Robolectric;

/**
 * The movie server stand-in of stubs/, started once for the class loader that the tests run in,
 * with RetrofitClient pointed at it. Retrofit hands its answers to the main looper where the VM is
 * Android's, as on a device, so the tests name that VM before Retrofit first loads.
 */
public class Stub {
    public static MovieServer server;

    /** Also gives Picasso its context, as its provider does on a device. */
    public static MovieServer server() {
        // Run on every call, since each Robolectric test has a fresh application while the static
        // server survives.
        Robolectric.setupContentProvider(PicassoProvider.class);
        if (server == null) {
            try {
                server = new MovieServer(0, "stubs/catalogue.json");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Set only when the server is made, so later calls leave the properties untouched.
            System.setProperty("movies.url", server.url());
            System.setProperty("java.vm.name", "Dalvik");
        }
        return server;
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms make the ten seconds; reaching them returns quietly, leaving the
        // caller's assertion to fail; the real sleep gives the network thread time to answer, and
        // idleFor runs what it posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
