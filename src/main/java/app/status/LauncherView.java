package app.status;

/**
 * Marker with no members; StatusCallback casts its target to LauncherActivity.
 */
public interface LauncherView {
}
