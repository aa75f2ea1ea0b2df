/*
 * Static bridge between native game code and Android purchase handling. setParam must be called
 * first: it keeps the activity and context, creates an IAPHandler on the main looper and sends
 * fixed switch values to native code. Quit and purchase requests are then posted to that handler.
 * The outcome methods show a toast and then report back to native code.
 */
package com2222.text1;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class IAPJni {
	public static int operator=5;
	private static AppActivity activity;
	private static IAPHandler iapHandler;
	private static Context context;
	private static String orderId = "";
	private static String appkey = "YOUR_APP_KEY";//计费key
	private static String session;

	/**
	 * Native methods resolve only once the game's native library is loaded.
	 */
	public static native void orderSuccess();
	public static native void orderFaild();
	public static native void setAuditVer(int ver);
	public static native void showPackage(int flag);
	public static native void dialogPackage(int flag);
	public static native void setView(int flag);
	public static native void showChoujiang(int flag);
	public static native void isShowMoreGame(int flag);
	public static native void setDrop(int flag);
	public static native void setDrop1(int flag);

	public static void setParam(AppActivity activity,Context context){
		IAPJni.activity=activity;
		IAPJni.context = context;
		// The handler runs on the main looper, so the dialogs and purchases it starts happen on
		// the UI thread whatever thread sends the message.
		iapHandler=new IAPHandler(activity,Looper.getMainLooper());
		//设置原生层的各项开关
		IAPJni.isShowMoreGame(0);
		IAPJni.showPackage(0);
		IAPJni.dialogPackage(0);
		IAPJni.setView(1);
		IAPJni.setAuditVer(2);
		IAPJni.showChoujiang(0);
		IAPJni.setDrop1(1);
		IAPJni.setDrop(1);
	}
	/**
	 * Null until setParam has been called, and getApplicationName and the toasts depend on it.
	 */
	public static AppActivity getAppActivity(){
		return activity;
	}
	


	public static void showQuitDialog(){
		Message msg = new Message();
		msg.what = 10004;//退出对话框消息
		// The message text includes the app label, fetched before the message is queued.
		msg.obj = new IAPHandler.DialogMessage("提示", "确定退出"+IAPUtil.getApplicationName()+"吗？");
		iapHandler.sendMessage(msg);
	}
	/**
	 * The message passes only shop type in arg1 and item id in arg2 to the handler.
	 */
	public static void orderShop(int nShopType, int nShopDJId, int shopCnt, int shopSource, int waitTime)
	{
		//调用短点
		Message orderMsg = iapHandler.obtainMessage(10007);	
		orderMsg.arg1 = nShopType;
		orderMsg.arg2 = nShopDJId;
		iapHandler.sendMessage(orderMsg);
	}
	/**
	 * Success path: shows a long toast on the stored activity, then calls native orderSuccess.
	 */
	public static void orderSuccessByIAP()
	{
		if (orderId.equals("")) {
			Toast.makeText(getAppActivity(), "支付成功", Toast.LENGTH_LONG).show();
		}else {
			Toast.makeText(getAppActivity(), "支付成功", Toast.LENGTH_LONG).show();
		}
		//短点成功的处理，这里用了自己的提示
		orderSuccess();//短点成功调用这个，public static native void orderSuccess();我们把他封装
	}
	/**
	 * Failure path: shows a long toast on the stored activity, then calls native orderFaild.
	 */
	public static void orderFailedByIAP()
	{
		Toast.makeText(getAppActivity(), "支付失败", Toast.LENGTH_LONG).show();
		//短点失败的处理
		orderFaild();//短点失败调用这个，public static native orderFaild();我们把他封装
	}

	public static void order(int nShopType, int nShopDJId)
	{
		Integer.parseInt(IAPUtil.getMobilePayCode(nShopType, nShopDJId));
	}
	/**
	 * Logs only, and the dialog itself comes from showQuitDialog.
	 */
	public static void showQuit(){
        Log.i("IAPJni","退出游戏对话框");
    }


}
