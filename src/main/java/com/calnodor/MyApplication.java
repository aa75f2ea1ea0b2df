/*
 * Application subclass whose onCreate only runs the framework's default startup.
 */
package com.calnodor;

import android.app.Application;

public class MyApplication extends Application{
	public void  onCreate(){
		super.onCreate();
	}
}
