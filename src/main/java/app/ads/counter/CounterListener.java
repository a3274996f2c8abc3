/*
 * Callback that CounterThread calls on its own thread at each tick.
 */
package app.ads.counter;

/**
 * Told by CounterThread at every tick while the thread is running.
 */
public interface CounterListener {
    void onCounterTick();
}
