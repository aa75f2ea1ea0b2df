/*
 * Bridges the native game and the Android UI: setParam stores the activity, creates an IAPHandler
 * on the main looper and pushes fixed flag values into native code. The other static methods
 * either post messages to that handler or report payment results back to native code through
 * orderSuccess and orderFaild. setParam must run first, because showQuitDialog and orderShop use
 * iapHandler and the toasts use the stored activity. All state is static, so only one activity is
 * held at a time.
 */
package com88.text.ssss;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class IAPJni {
	
	private static IAPHandler iapHandler;
	
	private static String session;
	
	public static int operator = 5;

	private static String orderId = "";
	
	private static AppActivity activity;
	@SuppressWarnings("unused")
	private static Context context;
	
	private static String appkey = "YOUR_APP_KEY";

	

	public static void setParam(AppActivity appActivity ,Context appContext){
		activity = appActivity;
		context = appContext;
		iapHandler = new IAPHandler(appActivity, Looper.getMainLooper());
		
		// pass the fixed feature flags to the native game
		isShowMoreGame(0);
		showPackage(0);
		dialogPackage(0);
		setView(1);
		setAuditVer(2);
		showChoujiang(0);
		setDrop1(1);
		setDrop(1);
	}
	
	public static AppActivity getAppActivity(){
		return activity;
	}
	
	public static  void showQuitDialog ()
	{
		Message msg = new Message();
		msg.what = 10004;
		// The text embeds the app label from IAPUtil.getApplicationName, which reads it through
		// the activity stored by setParam.
		msg.obj = new IAPHandler.DialogMessage("提示",
				"确定退出" + IAPUtil.getApplicationName() + "吗？");
		iapHandler.sendMessage(msg);
	}
	
	public static void orderShop(int shopType, int shopId, int shopCnt,int shopSource, int waitTime) {
		// obtainMessage takes a Message from the global pool. Only shopType and shopId travel with
		// it, as arg1 and arg2; the other three arguments are not put on the message.
		Message orderMsg = iapHandler.obtainMessage(10007);
		orderMsg.arg1 = shopType;
		orderMsg.arg2 = shopId;

		 iapHandler.sendMessage(orderMsg); 
	}

	public static void orderSuccessByIAP(){
		if(orderId.equals("")){
		
		}
		// Toast.makeText needs a Looper on the calling thread, so this must be called from such a
		// thread, for example the UI thread. The toast is shown before orderSuccess notifies
		// native code.
		Toast.makeText(getAppActivity(), "支付成功", Toast.LENGTH_LONG).show();

		orderSuccess();
	}
	
	public static void orderFailedByIAP(){
		Toast.makeText(getAppActivity(), "支付失败", Toast.LENGTH_LONG).show();
		orderFaild();
	}

	public static void order(int shopType, int shopId){
			int payMode = Integer.parseInt(IAPUtil.getMobilePayCode(shopType, shopId) );
	}

	public static void showQuit(){
		Log.i("IAPJni", "退出游戏对话框");
	}
	
	public static native void showPackage(int show);
	public static native void isShowMoreGame(int show);  //更多游戏
	public static native void dialogPackage(int show);
	public static native void orderFaild();///支付失败
	public static native void orderSuccess();///支付成功
	public static native void setView(int showView);  
	public static native void setAuditVer(int setAuditVer);
	public static native void showChoujiang(int show);
	public static native void setDrop1(int showView);  
	public static native void setDrop(int showView);

}
