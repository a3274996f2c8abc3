/*
 * Marker with no members; FeaturedCallback casts its implementer to FeaturedFragment.
 */
package app.banner.featured;

public interface FeaturedHost {

}
