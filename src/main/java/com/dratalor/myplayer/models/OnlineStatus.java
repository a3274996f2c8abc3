/*
 * Holds the single is_active flag read from the server's status answer.
 */
package com.dratalor.myplayer.models;

/**
 * Whether the movie service is on, as the server sends it.
 */
public class OnlineStatus {
    public boolean is_active;

    public boolean isIs_active() {
        return is_active;
    }
}
