/*
 * Loads the native library cocos2dcpp when the class loads, then gives this activity and channel
 * id ZZX_CID to IAPJniPay.setParam on creation.
 */
package cn.sytaNia.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
	public static final String ZZX_CID = "1001"; // 指令系统渠道号

	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IAPJniPay.setParam(this, this, ZZX_CID);
	}
}
