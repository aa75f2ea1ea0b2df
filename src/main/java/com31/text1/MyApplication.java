/*
 * Application subclass whose onCreate only runs the base setup.
 */
package com31.text1;

import android.app.Application;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

	}
}
