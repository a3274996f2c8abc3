/*
 * Plain holder of a movie's title, image address and video address, filled from the server's
 * answer.
 */
package com.dratalor.myplayer.models;

/**
 * One movie as the server sends it.
 */
public class Movie {
    public String title;
    public String image_url;
    public String video_url;

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getVideo_url() {
        return video_url;
    }
}
