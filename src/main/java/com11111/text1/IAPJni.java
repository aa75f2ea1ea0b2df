/*
 * Bridges native game code and the Android payment UI. setParam stores the activity and context,
 * builds an IAPHandler on the main looper, and pushes fixed startup switch values to native code.
 * Purchases and the quit dialog are posted to that handler as Messages. The result methods show a
 * Toast and then call back into native code. setParam must run first, because the handler and the
 * activity are null until it does.
 */
package com11111.text1;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class IAPJni {

	private static String session = null;
	private static Context context = null;
	private static IAPHandler iapHandler;
	private static AppActivity activity;
	private static String orderId = "";
	private static String appkey = "10001269";
	public static int operator = 5;

	public static void setParam(final AppActivity appActivity, Context appContext) {
		activity = appActivity;
		context = appContext;
		iapHandler = new IAPHandler(appActivity, Looper.getMainLooper());
		
		//设置更多游戏
		isShowMoreGame(0);
		//设置礼包
		showPackage(0);
		//宣传盒子
	    dialogPackage(0);
	    //游戏启动横竖屏设置
	    setView(1);
	    //游戏启动  设置计费审核版本
	    setAuditVer(2);
	    //游戏抽奖
	    showChoujiang(0);
	    setDrop1(1);
	    setDrop(1);
	}

	public static AppActivity getAppActivity() {

		return activity;
	}

	public static void showQuitDialog() {

		Message msg = new Message();
		msg.what = 10004;// 弹出退出游戏对话框
		msg.obj = new IAPHandler.DialogMessage("提示", "确定退出" + IAPUtil.getApplicationName()
				+ "吗？");
		iapHandler.sendMessage(msg);
	}

	// 初始计费
	public static void orderShop(int shopType, int shopId, int shopCnt,
			int shopSource, int waitTime) {
		// obtainMessage binds the message to iapHandler. Only shopType (arg1) and shopId (arg2)
		// are carried, so shopCnt, shopSource and waitTime never reach the handler.
		Message msg = iapHandler.obtainMessage(10007);
		msg.arg1 = shopType;
		msg.arg2 = shopId;
		iapHandler.sendMessage(msg);
		return;
	}

	// 初始计费结果
	public static void orderSuccessByIAP() {
		orderId.equals("");
		Toast.makeText(getAppActivity(), "支付成功",
				Toast.LENGTH_LONG).show();
		orderSuccess();
	}

	// 支付失败
	public static void orderFailedByIAP() {
		Toast.makeText(getAppActivity(), "支付失败", Toast.LENGTH_LONG).show();
		orderFaild();
	}

	// 初始计费命令
	public static void order(int shopType, int shopId) {
		// A pair with no pay code, such as shopType 5, yields an empty string, and parseInt then
		// throws NumberFormatException. shopType 1 with shopId 1 parses "521" to 521.
		Integer.parseInt(IAPUtil.getMobilePayCode(shopType, shopId));
	}

	// 支付成功回调
	public static native void orderSuccess();

	// 支付失败回调
	public static native void orderFaild();
	
	//更多游戏
	public static native void isShowMoreGame(int x);
	//礼包开关
	public static native void showPackage(int x);
	//宣传盒子开关
	public static native void dialogPackage(int x);
	//游戏启动横竖屏
	public static native void setView(int x);
	//游戏抽奖开关
	public static native void showChoujiang(int x);
	//游戏启动计费版本设置
	public static native void setAuditVer(int x);
	
	public static native void setDrop(int x);
	public static native void setDrop1(int x);

	// 打印退出游戏对话框日志
	public static void showQuit() {
		Log.i("IAPJni", "退出游戏对话框");
	}

}
