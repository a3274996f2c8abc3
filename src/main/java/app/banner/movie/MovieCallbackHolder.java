/*
 * Carries the MovieView that movie callbacks cast to BaseActivity and CategoryActivity.
 */
package app.banner.movie;

public class MovieCallbackHolder {
    public MovieView view;
    public MovieCallbackHolder(MovieView view){
        this.view=view;
    }
}
