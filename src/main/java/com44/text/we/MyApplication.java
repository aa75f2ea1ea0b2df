/*
 * Application subclass whose onCreate only runs the base setup.
 */
package com44.text.we;

import android.app.Application;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

	}
}
