/*
 * Wraps the FeaturedHost that FeaturedCallback casts to FeaturedFragment on success.
 */
package app.banner.featured;

public class FeaturedCallbackHolder {
    public FeaturedHost host;
    public FeaturedCallbackHolder(FeaturedHost host){
        this.host=host;
    }
}
