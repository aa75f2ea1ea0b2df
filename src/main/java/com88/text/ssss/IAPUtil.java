/*
 * Static lookup tables map a (shopType, shopId) pair to an item's pay code, display name and
 * price, each returned as a string. A helper reads the app's label through the activity held by
 * IAPJni. The three tables are separate switches with the same keys, so adding or changing an item
 * means editing each of them. A pair that no case matches leaves the result as the empty string.
 */
package com88.text.ssss;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class IAPUtil {
	public static String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			// getAppActivity returns whatever IAPJni.setParam stored, so this must run after
			// setParam.
			packageManager = IAPJni.getAppActivity()
					.getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(IAPJni.getAppActivity()
					.getPackageName(), 0);
		} 
		catch (PackageManager.NameNotFoundException e) {
	
		}
		String applicationName = (String) packageManager
				.getApplicationLabel(applicationInfo);
		return applicationName;
	}
	// pay code of a shop item, empty when unknown
	public static String getMobilePayCode(int shopType, int shopId){
		String result ="";
		// For types 1 to 3 the code is picked by shopId, and an id with no case leaves the result
		// empty. Types 4 and 7 ignore shopId. Example: (1, 3) gives "518", while (3, 1) gives ""
		// because type 3 has no id 1.
		switch (shopType) {
		case 1:
			switch (shopId) {
			case 1 :result = "521";break;
			case 2 :result = "519";break;
			case 3 :result = "518";break;
			case 4 :result = "516";break;
			case 5 :result = "517";break;
			case 6 :result = "520";break;
			}break;
		case 2:
			switch (shopId) {
			case 1 :result = "524";break;
			case 2 :result = "523";break;
			case 3 :result = "522";break;
			case 4 :result = "525";break;
			}break;
		case 3:
			switch (shopId) {
			case 2 :result = "512";break;
			case 3 :result = "513";break;
			case 4 :result = "514";break;
			case 5 :result = "515";break;
			case 6 :result = "527";break;
			}break;
		case 4:
			result = "526";break;
		case 7:
			result = "101";break;
		}
		return result;
	}
	/**
	 * Both arguments are ignored, and the result is always the empty string.
	 */
	public static String getMobileNum( int shopType, int shopId){
		String num = "";
		return num;
	}
	public static String getGoodsName( int shopType, int shopId){
		String name = "";
		// Uses the same keys as getMobilePayCode, so one pair names the item whose code and price
		// the other tables give. For example, (2, 4) pairs with code "525" and price "4".
		switch (shopType) {
		case 1:
			switch (shopId) {
			case 1 :name = "2万钻石";break;	
			case 2 :name = "6千钻石";break;	
			case 3 :name = "2千钻石";break;
			case 4 :name = "首充小礼包";break;
			case 5 :name = "首充大礼包";break;
			case 6 :name = "1万钻石";break;	
			}break;
		case 2: 
			switch (shopId) {
			case 1 :name = "20颗爱心";break;	 
			case 2 :name = "5颗爱心";break;	
			case 3 :name = "1颗爱心";break;		 
			case 4 :name = "爱心上限加1";break;			
			}break;		
		case 3:  
			switch (shopId) { 
			case 2 :name = "开心小礼包";break;
			case 3 :name = "妙妙大礼包";break;
			case 4 :name = "迪克豪华礼包";break;
			case 5 :name = "超级奢华礼包";break;
			case 6 :name = "关卡特惠礼包";break;
			}break;		
		case 4:
			name = "地球仪";break;
		case 7:  
			name = "001";break;
		}
		return name;
	}
	public static String getGoodsPrice( int shopType, int shopId){
		String name = "";
		// Prices come back as text. For type 7 the result is "", the same as for an unknown pair,
		// so Integer.parseInt on it would throw NumberFormatException.
		switch (shopType) {
		case 1:
			switch (shopId) {
			case 1 :name = "20";break;	    
			case 2 :name = "6";break;
			case 3 :name = "2";break;			
			case 4 :name = "2";break;			
			case 5 :name = "6";break;			
			case 6 :name = "10";break;			
			}break;
		case 2:    
			switch (shopId) {
			case 1 :name = "20";break;	    
			case 2 :name = "6";break;
			case 3 :name = "2";break;			
			case 4 :name = "4";break;	 		
			}break;
		case 3:    
			switch (shopId) {
			case 2 :name = "6";break;
			case 3 :name = "10";break;
			case 4 :name = "20";break;
			case 5 :name = "30";break;
			case 6 :name = "1";break; 		 
			}break;
		case 4:    	 
			name = "2";break;  
		case 7:    	 
			name = "";break;  
		}
		return name;
	}

	public static void main(String[] args) {
		 
	}

}
