package com.dratalor.myplayer;

/**
 * Stand-in for the ad that the player shows on a back press: ad services are not rebuilt here.
 * It shows nothing and only counts the times it is asked.
 */
public class BackPressHandler {
    public static int calls;

    public static void handle() {
        calls++;
    }
}
