/*
 * Static bridge between native game code and the Android side for billing, activity requests,
 * customer contact and exit. setParam must run first, because it creates the main-looper handler,
 * the HttpSend instance and the HDActivity instance that the other methods use, and it pushes the
 * first switches to native code. Native code calls methods such as orderPay, Stat2, clickCDkey or
 * clickQQConsult, which post messages to the handler. The handler then calls back into order,
 * statData, openQQ and similar methods on the UI thread. Results reach native code through the
 * declared native methods.
 */
package cn.sytaNia.cpp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class IAPJniPay {
	private static Context _context;

	/**
	 * The native methods are provided by the game's native library and report results back into
	 * game code.
	 */
	public static native void orderFaild(); // 游戏购买失败时接入层调用此函数

	public static native void orderSuccess(); // 游戏购买成功时接入层调用此函数
	
	
	public static native void sendDuihuanPackage(int id, int num); // 兑换码获取的奖品
	public static native void setZPActiveProbability(String probability); //转盘活动概率
	
	public static native void setZPActiveGetAwardStatus(int status); //提交转盘获奖
	public static native void setZPActiveExChange(int status); //添加个人信息兑换
	public static native void setQuitPackage(int status); //退出礼包
	public static native void setNewbieBoxId(int id); //新手礼包
	public static native void setShowAtivity(int status); //显示转盘活动
	public static native void setShowCDkey(int status); //显示兑换码
	public static native void setShowWeixinShop(int status); //显示微信充值开关

	public static native void setFeedbackStatus(int status); //客户反馈结果
	public static native void setSdkPay(int status);
	public static native void setAuditVer(int status); //是否审核版
	
	public static native void isShowPayFont(int status);
	public static native void setAuditPackageB(int status);

	public static native void setDuihuanPackageStatus(int status);
	public static native void setAuditPackageA(int status);
	public static native void setDuihuanPackage(int status); //赠送兑换码礼包

	public static native void networkError();
	
	/**
	 * These stay null until setParam runs, so calling the methods that use them earlier fails.
	 */
	private static HDActivity _zpAct;
	private static HttpSend _http;
	private static IAPHandlerPay _iapHandler;
	private static String _zzx_cid; // 指令系统渠道号
	private static AppActivity _activity;

	public static int _operator = 5; // 运营商id
	public static boolean isNetwork = true; // 是否有网络
	public static final String MM_APPID = "";

	public static String _qq_number = "123456789"; // 客户反馈QQ
	public static String _phone_number = "10086"; // 客户电话

	/**
	 * When true, order goes through the billing SDK; when false, order reports success at once
	 * without billing.
	 */
	public static boolean _isBilling = true;

	public static void setParam(AppActivity activity, Context context,
			String zzxCid) {
		_activity = activity;
		_context = context;
		_zzx_cid = zzxCid;
		_iapHandler = new IAPHandlerPay(activity, Looper.getMainLooper());
		_http = new HttpSend();
		_zpAct = new HDActivity();

		// The network flag is a snapshot taken here; order and networkError1 update it later.
		isNetwork = IAPUtilPay.isNetworkAvailable();
		// The initial feature switches are pushed to native code before the billing SDK is
		// initialised.
		setAuditVer(2); //审核包
		setSdkPay(2);
		setNewbieBoxId(3); //新手礼包
		setQuitPackage(2);
		isShowPayFont(1);
		IAPUtilPay.getIMSI();
		showKefu(0); //是否显示在线客服
		GameInterface.initializeApp(activity);
	}

	public static Context getContext() {
		return _context;
	}

	public static AppActivity getAppActivity() {
		return _activity; 
	}

	public static Handler getIAPHandler() {
		return _iapHandler;
	}

	public static HttpSend getHttp() {
		return _http;
	}
	
	public static HDActivity getZPAct(){
		return _zpAct;
	}

	public static String getZzxCid() {
		return _zzx_cid;
	}

	/**
	 * This posts EXIT_GAME, which leads to the SDK exit dialog, not SHOW_QUIT_DIALOG, which kills
	 * the process.
	 */
	public static void showQuitDialog() {

		Message msg = _iapHandler.obtainMessage();
		msg.what = IAPHandlerPay.EXIT_GAME;
		_iapHandler.sendMessage(msg);

	}

	// 获取购买指令
	public static void orderPay(int shopType, int shopId, int shopCnt,
			int shopSource) {
		// Only shopType (as arg1) and shopId (as arg2) are carried; shopCnt and shopSource are not
		// sent.
		Message msg = _iapHandler.obtainMessage(IAPHandlerPay.ORDER);
		msg.arg1 = shopType;
		msg.arg2 = shopId; 
		_iapHandler.sendMessage(msg);
	}

	// 统计
	public static void Stat2(int stateStat, int logIndex, int logInfo,
			int _state) {
		// Arguments 1, 2, 3, 4 become "1,2,3,4", which the handler passes to statData on the UI
		// thread.
		String params = String.valueOf(stateStat) + "," + String.valueOf(logIndex)
				+ "," + String.valueOf(logInfo) + "," + String.valueOf(_state);
		Message msg = _iapHandler.obtainMessage(IAPHandlerPay.STAT_DATA);
		msg.obj = params;
		_iapHandler.sendMessage(msg);
	}
	
	
	public static void statData(String params) {
	}

	
	public static void duihuanPackage() {
		Log.e("点击礼包", "......");
	}
	public static void clickCDkey() {
		Message msg = _iapHandler.obtainMessage(IAPHandlerPay.SHOWDIALOG);
		_iapHandler.sendMessage(msg);
	}

	// 添加个人资料
	public static void showInputBox(int awardId, int type) {
		// awardId travels in arg1 and type in arg2 of the SHOWDIALOG2 message.
		Message msg = _iapHandler.obtainMessage(IAPHandlerPay.SHOWDIALOG2, awardId, type);
		_iapHandler.sendMessage(msg);
	}

	public static void checkAwardCode(String awardCode) {
		// The request runs in the background; the result is handled in HttpSend.parseResult under
		// the getCode key.
		_zpAct.getCode(awardCode);
	}

	public static void orderSuccessByIAP() {
		orderSuccess();
	}

	public static void orderFailedByIAP() {
		orderFaild();
	}

	public static void order(int payID, int money) {
		// The network is checked again for every order, and the shared flag is updated before
		// billing is tried.
		isNetwork = IAPUtilPay.isNetworkAvailable();
		if (isNetwork == false) {
			Toast.makeText(_context, "需要联网", Toast.LENGTH_SHORT).show();
			orderFailedByIAP();
		} else if (_isBilling == false) {
			orderSuccessByIAP();
		} else {
			// The pay code comes from IAPUtilPay for this payID and money. A new IAPCallBack is
			// made for each billing call, so its once-only flag covers exactly this purchase.
			String mPaycode = IAPUtilPay.getMobilePayCode(payID, money);
			GameInterface.doBilling(_activity, true, true, mPaycode,
							null, new IAPCallBack(_activity, _iapHandler));

		}
	}

	public static void zpGetAward(int awardId) {
		_zpAct.getAward(awardId);
	}

	public static void zpExchange(int awardId, String phoneNum, String userName, String address) {
		_zpAct.exchange(awardId, phoneNum, userName, address);
	}

	/**
	 * HttpSend calls this from the worker thread for HTTP failures; it marks the network as
	 * unavailable before notifying native code.
	 */
	public static void networkError1() {
		isNetwork = false;
		networkError();
	}

	public static void showSunmitHint() {
		 Toast.makeText(_context, "提交成功！",
				 Toast.LENGTH_LONG).show();
	}

	// 点击QQ客服
	public static void clickQQConsult() {
		Log.e("clickQQConsult", "clickQQConsult");
		// The message goes through the main-looper handler, so openQQ starts its activity on the
		// UI thread.
		Message msg = new Message();
		msg.what = IAPHandlerPay.OPEN_QQ;
		_iapHandler.sendMessage(msg);

	}

	public static void openQQ() {
		Intent intent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + _qq_number));
		_activity.startActivity(intent);
	}

	public static native void showKefu(int status);

	// 点击电话客服
	public static void clickPhoneConsult() {
		Log.e("clickPhoneConsult", "clickPhoneConsult");
		// Like clickQQConsult, this goes through the handler so that callTel runs on the UI
		// thread.
		Message msg = new Message();
		msg.what = IAPHandlerPay.CALL_TEL;
		_iapHandler.sendMessage(msg);
	}

	public static void callTel() {
		// The CALL action dials _phone_number directly, which on Android requires the CALL_PHONE
		// permission.
		Intent intent = new Intent("android.intent.action.CALL",
				Uri.parse("tel:" + _phone_number));
		_activity.startActivity(intent);
	}

	public static void clickFeedback(String phoneNum, String content) {
		_zpAct.Feedback(phoneNum, content);
	}

	public static void clickMoreGame() {
		Log.e("starcat", "moregameclick");
    	GameInterface.viewMoreGames(_context);
    	
	}

	public static void exitGame() {
		// The SDK shows its own exit confirmation and reports the choice to GameCallback.
		GameInterface.exit(_activity, new GameCallback());		
	}

	
	/**
	 * Handles the SDK's exit choice: confirming closes the activity and ends the process, and
	 * cancelling only shows a toast.
	 */
	static class GameCallback implements GameInterface.GameExitCallback {
		public void onConfirmExit() {
			_activity.finish();
			// Calling exit after finish ends the whole process, including native code, instead of
			// leaving it in the background.
			System.exit(0);
		}

		@Override
		public void onCancelExit() {
			Toast.makeText(_activity, "取消退出", Toast.LENGTH_SHORT).show();
		}
	}
}
