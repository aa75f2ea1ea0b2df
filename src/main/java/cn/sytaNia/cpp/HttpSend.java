/*
 * Posts a JSON request to one of two server endpoints and turns the reply into calls to native
 * code or messages for the main thread. httpSubmit runs on the worker thread that HttpThread
 * starts. It checks the network, builds the URL from the request key, posts the JSON as UTF-8 and
 * passes a 200 reply to parseResult. A non-200 status or an I/O error calls networkError1, which
 * clears IAPJniPay.isNetwork and notifies native code. parseResult picks its branch by key. Work
 * that needs the UI thread, such as toasts, goes to IAPJniPay's handler, which runs on the main
 * looper.
 */
package cn.sytaNia.cpp;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class HttpSend {
	
	private static final String url = "http://server.example:9448/act/award.php";
	private static final String ts_url = "http://server.example:9448/complain/index.php";
	
	//**向服务器提交参数
			public void httpSubmit(String actType, String keyName, String json){
				
				 // Without a network no request is built and native networkError is called
				 // directly; unlike networkError1, this path leaves IAPJniPay.isNetwork unchanged.
				 if(IAPUtilPay.isNetworkAvailable()== false){
					 IAPJniPay.networkError();
				 }
				 else{
					 String httpUrl;
//** 得到请求地址					
			if(keyName.equals("feedback"))
				httpUrl=ts_url+"?act="+keyName;
			else
				httpUrl=url+"?act="+keyName;
			
			
					 Log.e("httpSubmit-url",httpUrl);
		
//** 创建HttpPost	
					 HttpPost httpRequest = new HttpPost(httpUrl);
			 		 httpRequest.addHeader("charset","UTF-8");
	         

					 HttpClient hClient = new DefaultHttpClient();
					 try{
		
//** 设置参数
						StringEntity str = new StringEntity(json, "UTF-8");
						httpRequest.setEntity(str);
						 
//** 发送请求   
						 HttpResponse httpResponse = hClient.execute(httpRequest);
							 
							 // Only status 200 is parsed; any other status is reported as a
							 // network error.
							 if(httpResponse.getStatusLine().getStatusCode() == 200){  
//** 取得返回的字符串
								 String strResult = EntityUtils.toString(httpResponse.getEntity());
								 Log.e("httpSubmit-result",strResult);
//** 解析返回结果
								 parseResult(actType, keyName,strResult);

							 }
							 else {
								 IAPJniPay.networkError1();
							 }
						 
					 } catch (UnsupportedEncodingException e) {
						 IAPJniPay.networkError1();
						 e.printStackTrace();
					 } catch (IOException e) {
						 IAPJniPay.networkError1();
						 e.printStackTrace();
					 } finally {
						 // Each call creates its own client, and shutting it down in finally
						 // releases its connections whether the request succeeded or failed.
						 hClient.getConnectionManager().shutdown();
					 }

				 }
				
			}
		
	
	//** 解析返回的数据
			public void parseResult(String actType, String keyName, String content){
				// 判断String读取得到的值
				
				if(keyName=="feedback")
				{
					// The feedback reply is plain text: exactly "ok" sets status 1, and anything
					// else sets 0.
					if(content.equals("ok"))
					IAPJniPay.setFeedbackStatus(1);//成功
					else
					IAPJniPay.setFeedbackStatus(0);//失败
				}
				// For the other keys the reply must be a JSON object; a parse failure or a missing
				// field lands in the outer catch, and nothing is sent to native code.
				try {
					// 转化为JSON对象
					JSONObject json = new JSONObject(content);

					if(keyName=="status"){
						boolean active = json.getBoolean("ActivityEnabled");
						// An enabled wheel leads straight into a click request to fetch the
						// probabilities; a disabled wheel reports nothing to native code.
						if(actType=="ZhuanPan"){
							if(active){
								//获取概率
								IAPJniPay.getZPAct().getZPEnabled();
							}
						}else if(actType=="DuiHuan"){
							// For the shop-code activity the enabled flag is passed as 1 or 0.
							IAPJniPay.setShowCDkey(active?1:0);
						}
					}else if(keyName=="click"){
						int userEnabled = json.getInt("UserEnabled");
						// Probabilities are read only when UserEnabled is -1; any other value ends
						// the branch silently.
						if(userEnabled==-1){
							JSONArray data = json.getJSONArray("Probability");
							
							String probability = "";
							// For [10,20,30] the loop builds "10,20,30,", and the substring below
							// trims the last comma to give "10,20,30". An empty array makes the
							// substring throw, and the outer catch then skips the native call.
							for (int i = 0; i < data.length(); i++) {
								probability+=data.optInt(i)+",";
							}
							probability = probability.substring(0,probability.length()-1);
							Log.e("httpSubmit-parseResult:",probability);
							IAPJniPay.setZPActiveProbability(probability);
						}
					}else if(keyName=="getAward"){
						boolean getAward = json.getBoolean("SaveSuccessful");
						IAPJniPay.setZPActiveGetAwardStatus(getAward?1:0);
					}else if(keyName=="exchange"){
						boolean exchangeOK = json.getBoolean("Successful");
						IAPJniPay.setZPActiveExChange(exchangeOK?1:0);
						if(exchangeOK){//兑换成功
							// The message goes to the main-looper handler, which shows the
							// "submitted" toast on the UI thread.
							Message msg = IAPJniPay.getIAPHandler().obtainMessage(IAPHandlerPay.SUNMIT);
							IAPJniPay.getIAPHandler().sendMessage(msg);
						}
					}else if(keyName=="getCode"){
					  try{
						// The status arrives as a string and is parsed here; a non-numeric value
						// throws into the inner catch, and no toast is shown.
						int result = Integer.parseInt(json.getString("status"));
						Log.e("httpSubmit-getCode1:",String.valueOf(result));
						if(result == 1){
							 String awardcode = json.getString("code");
							 if(awardcode!=null && awardcode.length()>0){	
								 String note = json.getString("note");
								  Message msg=IAPJniPay.getIAPHandler().obtainMessage(IAPHandlerPay.DUIHUANSUCCESS);
				    			  msg.obj =note;
				    			  IAPJniPay.getIAPHandler().sendMessage(msg);
								 
								 Log.e("httpSubmit-awardCode:",awardcode);
								 // The code holds entries of the form "id,count" separated by "|",
								 // so "3,10|5,2" sends (3,10) and then (5,2) to native code.
								 String[] splits = awardcode.split("\\|");
								 if(splits.length>0){
									 for (int i = 0; i < splits.length; i++) {
										 Log.e("httpSubmit-awardInfo:",splits[i]);
										 String[] awardstr = splits[i].split(",");
										 // Entries that don't have exactly two comma parts are
										 // skipped; a non-numeric part throws into the inner catch
										 // and stops the remaining entries.
										 if(awardstr.length==2){
											 Log.e("httpSubmit-sendAward:",awardstr[0]);
											 IAPJniPay.sendDuihuanPackage(Integer.parseInt(awardstr[0]), Integer.parseInt(awardstr[1]));
										 }
									 }
								 }
							 }else{
								// An empty code counts as a failure, so the invalid-code toast
								// below is shown.
								result=0;
							}
							 
						}
						// Any status other than 1, or an empty code, shows a long toast asking the
						// user to enter the code again.
						if(result!=1){
							Message msg = IAPJniPay.getIAPHandler().obtainMessage(IAPHandlerPay.MSGSTR);
							msg.obj = "兑换码无效，请重新输入！";
							msg.arg1=Toast.LENGTH_LONG;
							IAPJniPay.getIAPHandler().sendMessage(msg);
						}
						
					  }catch(Exception e){
						  e.printStackTrace();
					  }
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
}
