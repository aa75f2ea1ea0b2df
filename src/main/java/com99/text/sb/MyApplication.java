/*
 * Application subclass whose onCreate only runs the default Application setup.
 */
package com99.text.sb;

import android.app.Application;

public class MyApplication extends Application{

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
