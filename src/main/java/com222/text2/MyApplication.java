/*
 * Application subclass that adds nothing beyond the default onCreate startup.
 */
package com222.text2;

import android.app.Application;

public class MyApplication extends Application
{

    @Override
    public void onCreate() {
        super.onCreate();
    }


	
}
