/*
 * Declares the HTTP endpoints for movies, categories and server status as Retrofit calls. Each
 * method returns an unexecuted Call, and the caller runs it with execute or enqueue. Because every
 * path starts with a slash, it resolves against the host of the base URL, not the base URL's path.
 */
package app.api.movies;

import com.dratalor.myplayer.models.Category;
import com.dratalor.myplayer.models.Movie;
import com.dratalor.myplayer.models.OnlineStatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.List;

public interface MovieApi {
    @GET("/chayabaji/movies")
    Call<List<Movie>> getAllMovies();

    @GET("/chayabaji/movies/popular")
    Call<List<Movie>> getPopularMovies();

    @GET("/chayabaji/movies/featured")
    Call<List<Movie>> getFeaturedMovies();

    @GET("/chayabaji/status")
    Call<OnlineStatus> getOnlineStatus();

    @GET("/chayabaji/categories")
    Call<List<Category>> getCategories();

    /**
     * The cat_id argument fills the {cat_id} segment, which Retrofit URL-encodes by default.
     */
    @GET("/chayabaji/categories/{cat_id}/movies")
    Call<List<Movie>> getMoviesByCategory(@Path("cat_id") String id);
    @GET("/chayabaji/categories/{cat_id}/nextTwoHundredMovies/{skip}")
    Call<List<Movie>> getNextMoviesPage(@Path("cat_id") String cat_id,@Path("skip") int skip);

    @GET("/chayabaji/categories/{cat_id}/movies/year/{year}")
    Call<List<Movie>> getMoviesByYear(@Path("cat_id") String id,@Path("year") int year);

    /**
     * The search text goes into a path segment, not a query parameter, so characters such as
     * spaces or slashes are percent-encoded.
     */
    @GET("/chayabaji/categories/{cat_id}/movies/{query}")
    Call<List<Movie>> searchMovies(@Path("cat_id") String id,@Path("query")String stringQuery);

}
