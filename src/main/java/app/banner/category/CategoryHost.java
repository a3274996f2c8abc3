/*
 * Marker with no members; category code casts implementers to ButtonFragment.
 */
package app.banner.category;

public interface CategoryHost {

}
