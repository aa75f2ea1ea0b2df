/*
 * Loads the native library cocos2dcpp when the class loads, then passes this activity to IAPJni.
 */
package com44.text.we;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IAPJni.setParam(this, this);
	}
}
