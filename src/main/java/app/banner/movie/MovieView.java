/*
 * Marker with no members; callbacks cast its implementer to BaseActivity and CategoryActivity.
 */
package app.banner.movie;

public interface MovieView {
}
