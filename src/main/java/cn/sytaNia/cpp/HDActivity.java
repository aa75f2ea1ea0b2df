/*
 * Sends the game's activity requests (lucky-wheel status, spin, award claim, prize details, code
 * redemption, shop-code status, feedback) to the server in the background. Each public method
 * builds a new HttpThread, sets its request key and activity type plus that request's fields, and
 * starts it on a new Thread, so the caller returns at once. The thread calls HttpSend.httpSubmit,
 * and HttpSend.parseResult returns the results to native code or to the main-thread handler. A
 * status request for the wheel is followed by a spin request when the server reports the activity
 * as enabled.
 */
package cn.sytaNia.cpp;

public class HDActivity {
	
	public static final String Act_Zhuanpan = "ZhuanPan";
	public static final String Act_DuiHuan = "DuiHuan";
	public static final String Act_Kefu = "kefu";
	public static final String Post_status = "status";
	public static final String Post_click = "click";
	public static final String Post_getAward = "getAward";
	public static final String Post_exchange = "exchange";
	public static final String Post_getCode = "getCode";
	public static final String Post_feedback = "feedback";
	
	
	public HDActivity(){
		
	}
	
	//获取转盘活动状态与概率使用此方法。
	public void getZPActivityStatus() {
		// Each call gets its own HttpThread, so the fields of one request are never shared with
		// another running at the same time.
		HttpThread myThread = new HttpThread();
		myThread.setKey(Post_status);
		myThread.setActType(Act_Zhuanpan);
		Thread mThread = new Thread(myThread);
		mThread.start();
	}
	
	//用户点击转盘使用该方法。
	public void getZPEnabled() {
		HttpThread myThread = new HttpThread();
		myThread.setKey(Post_click);
		myThread.setActType(Act_Zhuanpan);
		Thread mThread = new Thread(myThread);
		mThread.start();
	}
	//中奖后获取奖品使用此方法。
	public void getAward(int awardId) {
		HttpThread myThread = new HttpThread();
		myThread.setKey(Post_getAward);
		myThread.setActType(Act_Zhuanpan);
		// Besides the common device fields, HttpThread sends only the AwardID for this key.
		myThread.setAwardId(awardId);
		Thread mThread = new Thread(myThread);
		mThread.start();
	}
	
	//中奖后用户提交个人资料使用此方法。
	public void exchange(int awardId, String phoneNum, String userName, String address) {
		HttpThread myThread = new HttpThread();
		myThread.setKey(Post_exchange);
		myThread.setActType(Act_Zhuanpan);
		myThread.setAwardId(awardId);
		myThread.setPhoneNum(phoneNum);
		myThread.setUserName(userName);
		myThread.setAddress(address);
		Thread mThread = new Thread(myThread);
		mThread.start();
		}
	
	
	//从网上获取兑换码使用此方法。
	public void getCode(String awardCode){
		HttpThread myThread = new HttpThread();
		myThread.setKey(Post_getCode);
		myThread.setActType(Act_Zhuanpan);
		myThread.setAwardCode(awardCode);
		Thread mThread = new Thread(myThread);
		mThread.start();
		
	}
	
	//获取商城兑换码活动状态使用此方法。
		public void getDuiHuanStatus() {
			HttpThread myThread = new HttpThread();
			myThread.setKey(Post_status);
			myThread.setActType(Act_DuiHuan);
			Thread mThread = new Thread(myThread);
			mThread.start();
		}
	
		
	//提交用户反馈使用此方法
	public void Feedback(String phoneNum, String text) {
		HttpThread myThread = new HttpThread();
		myThread.setKey(Post_feedback);
		myThread.setActType(Act_Kefu);
		myThread.setPhoneNum(phoneNum);
		myThread.setContent(text);
		Thread mThread = new Thread(myThread);
		mThread.start();
		}
	}
