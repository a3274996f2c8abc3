package com.dratalor.chayabaji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import moviestub.MovieServer;

/**
 * The movie server stand-in of stubs/, started once for the class loader that the tests run in,
 * with RetrofitClient pointed at it.
 */
public class Stub {
    public static MovieServer server;

    public static MovieServer server() {
        if (server == null) {
            try {
                server = new MovieServer(0, "stubs/catalogue.json");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("movies.url", server.url());
        }
        return server;
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
