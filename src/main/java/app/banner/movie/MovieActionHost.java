package app.banner.movie;

/**
 * Marker with no members; item clicks cast the listener to the hosting Activity.
 */
public interface MovieActionHost {
    
}
