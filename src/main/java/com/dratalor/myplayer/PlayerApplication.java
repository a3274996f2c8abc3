/*
 * Application subclass whose onCreate adds nothing to the base setup.
 */
package com.dratalor.myplayer;

import android.app.Application;

public class PlayerApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();



    }
}
