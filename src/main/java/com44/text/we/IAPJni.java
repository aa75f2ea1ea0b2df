/*
 * Connects the game's native code to Android. setParam stores the activity and context, builds an
 * IAPHandler on the main looper and pushes fixed startup values into native code. showQuitDialog
 * and orderShop post messages to that handler, so setParam must run first; until then iapHandler
 * is still null. orderSuccessByIAP and orderFailedByIAP each show a toast and then call the
 * matching native callback.
 */
package com44.text.we;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class IAPJni {
	private static AppActivity activity = null;
	private static Context context = null;
	private static IAPHandler iapHandler;
	private static String session;
	public static int operator = 5;// 用来判断运营商
	private static String orderId = "";
	private static String appkey = "YOUR_APP_KEY";

	public static void setParam(AppActivity appActivity, Context appContext) {
		activity = appActivity;
		context = appContext;

		// The handler is built from the stored activity, so it has to be created after the two
		// fields above are set.
		iapHandler = new IAPHandler(activity, Looper.getMainLooper());

		// These fixed flag values reach native code on every setParam call. The native library
		// must already be loaded, or the first call throws UnsatisfiedLinkError.
		isShowMoreGame(0);
		showPackage(0);
		dialogPackage(0);
		setView(1);
		setAuditVer(2);
		showChoujiang(0);
		setDrop1(1);
		setDrop(1);
	}

	public static AppActivity getAppActivity() {
		return activity;
	}

	public static void showQuitDialog() {

		// IAPHandler reads the message code and the DialogMessage. The body text calls
		// IAPUtil.getApplicationName, which reads the activity stored by setParam.
		Message msg = new Message();
		msg.what = 10004;

		msg.obj = new IAPHandler.DialogMessage("提示", "确定退出" + IAPUtil.getApplicationName()
				+ "吗？");

		iapHandler.sendMessage(msg);

	}

	public static void orderShop(int shopType, int shopId, int shopCnt, int shopSource, int waitTime) {
		// The handler receives shopType in arg1 and shopId in arg2 under code 10007. obtainMessage
		// takes a Message from the pool instead of allocating one.
		Message orderMsg = iapHandler.obtainMessage(10007);
		orderMsg.arg1 = shopType;
		orderMsg.arg2 = shopId;
		iapHandler.sendMessage(orderMsg);

	}

	/**
	 * 支付成功
	 */
	public static void orderSuccessByIAP() {

		orderId.equals("");
		// getAppActivity returns null until setParam has run, and the toast needs that activity as
		// its Context.
		Toast.makeText(getAppActivity(), "支付成功", Toast.LENGTH_LONG).show();
		orderSuccess();
	}

	/**
	 * 支付失败
	 */
	public static void orderFailedByIAP() {
		Toast.makeText(getAppActivity(), "支付失败", Toast.LENGTH_LONG).show();

		orderFaild();
	}

	// 只解析计费代码，不发起支付
	public static void order(int shopType, int shopId) {
		// For a pair with no mapping the pay code is empty, so parseInt throws
		// NumberFormatException. For (1, 1) it parses "521".
		String paycode = IAPUtil.getMobilePayCode(shopType, shopId);
		Integer.parseInt(paycode);
	}

	public static void showQuit() {
		Log.i("IAPJni", "退出游戏对话框");

	}

	/**
	 * Native setters with no Java body; in this file they are called only from setParam.
	 */
	public static native void setAuditVer(int value);

	public static native void dialogPackage(int value);

	public static native void setView(int value);

	public static native void showPackage(int value);

	public static native void showChoujiang(int value);

	public static native void setDrop1(int value);

	public static native void isShowMoreGame(int value);

	public static native void setDrop(int value);

	/**
	 * Native callbacks, each called after the matching success or failure toast.
	 */
	public static native void orderSuccess();

	public static native void orderFaild();
}
