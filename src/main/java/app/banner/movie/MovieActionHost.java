package app.banner.movie;

/**
 * Marker with no members; item clicks cast the listener to CategoryActivity.
 */
public interface MovieActionHost {
    
}
