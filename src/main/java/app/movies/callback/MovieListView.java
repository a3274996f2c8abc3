package app.movies.callback;

/**
 * Marker with no members; MoviesCallback casts its target to MovieFragment.
 */
public interface MovieListView {
}
