/*
 * Application subclass whose onCreate only defers to the platform's default start-up.
 */
package com1010.text1;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
