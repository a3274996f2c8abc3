/*
 * Daemon thread that sleeps one period, then calls its listener if running is set, and repeats
 * until interrupted; the listener runs on this thread, not the main one.
 */
package app.ads.counter;

/**
 * Ticks its listener once a period while running is set. While it is not, the thread stays alive
 * and idle, so that the owner sets running again rather than starting a finished thread.
 */
public class CounterThread extends Thread {
    public static final long PERIOD_MILLIS = 1000L;

    public final CounterListener listener;
    public volatile boolean running;

    public CounterThread(CounterListener listener) {
        this.listener = listener;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(PERIOD_MILLIS);
            } catch (InterruptedException e) {
                // An interrupt is the only way the loop ends.
                return;
            }
            if (running) {
                listener.onCounterTick();
            }
        }
    }
}
