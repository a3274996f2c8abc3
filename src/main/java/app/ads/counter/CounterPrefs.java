/*
 * Keeps two counts in the private "counter" preferences file and adds one to either on request,
 * through one lazily made shared instance.
 */
package app.ads.counter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one store of the player's counts: the ticks under "COUNTER" and the back presses
 * under "BACK_COUNTER".
 */
public class CounterPrefs {
    public static CounterPrefs instance;

    public final SharedPreferences preferences;

    public CounterPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("counter", Context.MODE_PRIVATE);
    }

    public static synchronized CounterPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new CounterPrefs(context);
        }
        return instance;
    }

    public void incrementCounter() {
        increment("COUNTER");
    }

    public void incrementBackCounter() {
        increment("BACK_COUNTER");
    }

    public synchronized void increment(String key) {
        // A missing key reads as 0, so the first call stores 1; being synchronized, two callers on
        // this instance can't both read 4 and both write 5.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }
}
