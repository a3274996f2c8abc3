/*
 * Holds the MovieListView that MoviesCallback hands fetched movies to.
 */
package app.movies.callback;

public class CallbackHost {
    public MovieListView target;

    public CallbackHost(MovieListView target) {
        this.target = target;
    }
}
