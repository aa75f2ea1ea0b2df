/*
 * Holds the fields of one request and, when run on its own thread, builds the JSON body and
 * submits it. HDActivity sets the key, the activity type and any request fields before starting
 * the thread. run adds the device identifiers, version, user type and channel id to every body,
 * adds fields that depend on the key, and then calls HttpSend.httpSubmit on the same thread.
 */
package cn.sytaNia.cpp;

import org.json.JSONObject;

public class HttpThread implements Runnable {

	private String _key; // 向服务器提交参数的key
	private int _awardId;
	private String _phoneNum;
	private String _userName;
	private String _address;
	private String _actType;
	private String _content;
	private String _awardCode;

	public void setKey(String key) {
		_key = key;
	}

	public void setAwardId(int id) {
		_awardId = id;
	}

	public void setPhoneNum(String phoneNum) {
		_phoneNum = phoneNum;
	}
	
	public void setUserName(String userName){
		_userName = userName;
	}
	
	public void setAddress(String address){
		_address = address;
	}
	
	public void setAwardCode(String awardCode){
		_awardCode = awardCode;
	}
	
	
	public void setActType(String actType){
		_actType = actType;
	}
	
	public void setContent(String content){
		_content = content;
	}

	@Override
	public void run() {
		try {
			// 手机端创建一个json格式的对象
			JSONObject json = new JSONObject();
			// These common fields go into every request whatever the key.
			json.put("IMEI", IAPUtilPay.getIMEI());
			json.put("IMSI", IAPUtilPay.getIMSI());
			json.put("MAC", IAPUtilPay.getLocalMacAddress());
			json.put("versionCode", IAPUtilPay.getVersionCode());
			json.put("ActivityType", _actType); 
			json.put("userType", 2);
			json.put("channelid", IAPJniPay.getZzxCid());//渠道ID号
		

			// 传递到服务器的数据
			if (_key == "getAward") {
				json.put("AwardID", _awardId);
			}
			if (_key == "exchange") {
				json.put("AwardID", _awardId);
				json.put("PhoneNum", _phoneNum);
				json.put("UserName", _userName);
				json.put("Address", _address);
			}
			if (_key == "getCode"){
				json.put("awardCode", _awardCode);
			}
			if (_key == "feedback") {
				json.put("phone", _phoneNum);
				json.put("name", _userName);
				json.put("content",_content );
				json.put("imei", IAPUtilPay.getIMEI());
			}

			// The submission runs on this worker thread, so the network call and parseResult both
			// happen off the UI thread.
			IAPJniPay.getHttp().httpSubmit(_actType, _key,json.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
