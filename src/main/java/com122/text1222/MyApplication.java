/*
 * Application subclass whose onCreate only runs the base setup.
 */
package com122.text1222;

import android.app.Application;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
