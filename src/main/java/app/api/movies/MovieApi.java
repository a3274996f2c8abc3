package app.api.movies;

import com.dratalor.myplayer.models.Category;
import com.dratalor.myplayer.models.Movie;
import com.dratalor.myplayer.models.OnlineStatus;

import f.b_2;
import f.s.f_2;
import f.s.s;

import java.util.List;

/**
 * Every path is absolute and begins with /chayabaji.
 */
public interface MovieApi {
    @f_2("/chayabaji/movies")
    b_2<List<Movie>> getAllMovies();

    @f_2("/chayabaji/movies/popular")
    b_2<List<Movie>> getPopularMovies();

    @f_2("/chayabaji/movies/featured")
    b_2<List<Movie>> getFeaturedMovies();

    @f_2("/chayabaji/status")
    b_2<OnlineStatus> getOnlineStatus();

    @f_2("/chayabaji/categories")
    b_2<List<Category>> getCategories();

    @f_2("/chayabaji/categories/{cat_id}/movies")
    b_2<List<Movie>> getMoviesByCategory(@s("cat_id") String id);
    /**
     * skip fills a path segment, not a query parameter.
     */
    @f_2("/chayabaji/categories/{cat_id}/nextTwoHundredMovies/{skip}")
    b_2<List<Movie>> getNextMoviesPage(@s("cat_id") String cat_id,@s("skip") int skip);

    @f_2("/chayabaji/categories/{cat_id}/movies/year/{year}")
    b_2<List<Movie>> getMoviesByYear(@s("cat_id") String id,@s("year") int year);

    /**
     * The search text fills a path segment after the category id. It is not sent as a query
     * string.
     */
    @f_2("/chayabaji/categories/{cat_id}/movies/{query}")
    b_2<List<Movie>> searchMovies(@s("cat_id") String id,@s("query")String stringQuery);

}
