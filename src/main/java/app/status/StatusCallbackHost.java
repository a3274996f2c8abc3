/*
 * Holds the LauncherView that StatusCallback reads on a status response.
 */
package app.status;

public class StatusCallbackHost {
    public LauncherView target;

    public StatusCallbackHost(LauncherView target) {
        this.target = target;
    }
}
