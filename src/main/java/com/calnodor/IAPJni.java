/*
 * Bridges the native game code and the Android payment UI: the native methods pass display flags
 * and order results into native code, while the static Java methods show dialogs and start
 * purchases. setParam must run first, because it stores the activity and context in static fields
 * and creates the handler that showQuitDialog and orderShop post to, then sends the initial flags
 * to native code. Purchases travel as handler messages, and outcomes come back through
 * orderSuccessByIAP or orderFailedByIAP, each of which shows a toast and then calls its native
 * callback.
 */
package com.calnodor;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class IAPJni {
	
	public static int operator = 5;
	private static AppActivity activity;	
	private static IAPHandler iapHandler;
	private static Context context;
	private static String session;
	private static String orderId = "";
	private static String appkey = "YOUR_APP_KEY";
	
	public static native void setAuditVer(int val);
	public static native void setView(int index);
	public static native void setDrop(int index);
	public static native void setDrop1(int index);
	public static native void showChoujiang(int index);
	public static native void dialogPackage(int index);
	public static native void isShowMoreGame(int index);
	public static native void showPackage(int index);
	public static native void orderSuccess();
	public static native void orderFaild();
	
	public static void setParam(AppActivity act,Context context) {
		activity = act;
		IAPJni.context = context;
		// Binding to the main looper means message handling runs on the UI thread, whichever
		// thread posts the message.
		iapHandler = new IAPHandler(activity, Looper.getMainLooper());		

	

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
	
	/*显示退出游戏对话框*/
		Message msg = new Message();
		msg.what = 10004;
		msg.obj = new IAPHandler.DialogMessage("提示","确定退出" + IAPUtil.getApplicationName() + "吗？");				
		iapHandler.sendMessage(msg);
				
	}
	
	public static void orderShop(int shopId, int shopkind, int shopnum, int id, int cap) {
		// Only shopId and shopkind go with the message, in arg1 and arg2.
		Message orderMsg = iapHandler.obtainMessage(10007) ;
		orderMsg.arg1 = shopId;
		orderMsg.arg2 = shopkind;
		
		iapHandler.sendMessage(orderMsg);
	}
	
	public static void orderSuccessByIAP(){
		if(orderId.equals("")){
			
		}
		Toast.makeText(getAppActivity(), "支付成功", Toast.LENGTH_LONG).show();
		orderSuccess();
	}
	
	public static void orderFailedByIAP(){
		Toast.makeText(getAppActivity(), "支付失败", Toast.LENGTH_LONG).show();
		orderFaild();
	}
	
	public static void order(int shopId, int shopkind) {
		String code = IAPUtil.getMobilePayCode(shopId, shopkind);
		Integer.parseInt(code);	
	}
	
	public static void showQuit() {
		Log.i("IAPJni", "退出游戏对话框");
		
	}	
}
