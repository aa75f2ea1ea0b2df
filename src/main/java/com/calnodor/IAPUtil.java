/*
 * Maps a purchasable item, given as a shop id and a kind within that shop, to its pay code,
 * display name and price string, and reads the app's label for dialogs. The three lookups share
 * the same nested-switch layout, so an item added to one needs matching cases in the others. Any
 * unmatched pair yields an empty string rather than an error.
 */
package com.calnodor;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class IAPUtil {
	
	/**
	 * Relies on the activity stored by IAPJni.setParam, so it must not be called before that has
	 * run.
	 */
	public static String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = IAPJni.getAppActivity().getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(IAPJni.getAppActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
		return applicationName;
	}	
	
	/**
	 * The outer switch picks the shop and the inner one picks the kind, and shops 4 and 7 ignore
	 * the kind. For example, shop 1 with kind 3 returns "518", while shop 3 with kind 1, or shop
	 * 5, falls through every case and returns "".
	 */
	public static String getMobilePayCode(int shopId, int shopkind) {
		String ret = "";
		 
		switch(shopId) {
		case 1:	//钻石
			switch(shopkind) {
			case 1:
				ret = "521";
				break;
			case 2:
				ret = "519";
				break;
			case 3:
				ret = "518";
				break;
			case 4:
				ret = "516";
				break;
			case 5:
				ret = "517";
				break;
			case 6:
				ret = "520";
				break;
			}
			break;
		case 2:	//爱心
			switch(shopkind) {
			case 1:
				ret = "524";
				break;
			case 2:
				ret = "523";
				break;
			case 3:
				ret = "522";
				break;
			case 4:
				ret = "525";
				break;
			}
			break;
		case 3:	//礼包
			switch(shopkind)
			{
			case 1:
				break;
			case 2:
				ret = "512";
				break;
			case 3:
				ret = "513";
				break;
			case 4:
				ret = "514";
				break;
			case 5:
				ret = "515";
				break;
			case 6:
				ret = "527";
				break;
			}
			break;
		case 4:	
			ret = "526";     //博物馆 地球仪
			break;
		case 7:	
			ret = "101";
			break;		
		}
		 
		 return ret;
	}
	   
	/**
	 * Returns an empty string for every input.
	 */
	public static String getMobileNum(int shopId, int shopkind) {
		
		return "";
	}	
	
	/**
	 * Keyed the same way as getMobilePayCode: shop 1 with kind 2 gives the 6,000-diamond name, and
	 * shop 3 has no kind 1 case, so that pair returns an empty name.
	 */
	public static String getGoodsName(int shopId, int shopkind) {
		String ret = "";
		
		switch(shopId) {
		case 1:	//钻石
			switch(shopkind) {
			case 1:
				ret = "2万钻石";
				break;
			case 2:
				ret = "6千钻石";
				break;
			case 3:
				ret = "2千钻石";
				break;
			case 4:
				ret = "首充小礼包";
				break;
			case 5:
				ret = "首充大礼包";
				break;
			case 6:
				ret = "1万钻石";
				break;
			}	
			
			break;
		case 2:	//爱心
			switch(shopkind) {
			case 1:
				ret = "20颗爱心";
				break;
			case 2:
				ret = "5颗爱心";
				break;
			case 3:
				ret = "1颗爱心";
				break;
			case 4:
				ret = "爱心上限加1";
				break;
			}
			break;
		case 3:	//礼包
			switch(shopkind) {
			case 2:
				ret = "开心小礼包";
				break;
			case 3:
				ret = "妙妙大礼包";
				break;
			case 4:
				ret = "迪克豪华礼包";
				break;
			case 5:
				ret = "超级奢华礼包";
				break;
			case 6:
				ret = "关卡特惠礼包";
				break;
			}
			break;
		case 4:	//博物馆地球仪
			ret = "地球仪";
			break;			
		case 7:	//抽奖
			ret = "001";
			break;			
		}

		return ret;
	}
	
	/**
	 * Prices are decimal strings: shop 1 with kind 2 gives "6", and shop 7 yields "" just as an
	 * unmatched pair does.
	 */
	public static String getGoodsPrice(int shopId, int shopkind) {
		String ret = "";

		switch(shopId) {
		case 1:	//钻石
			switch(shopkind) {
			case 1:
				ret = "20";
				break;
			case 2:
				ret = "6";
				break;
			case 3:
				ret = "2";
				break;
			case 4:
				ret = "2";	//首充小礼包
				break;
			case 5:
				ret = "6";	//首充大礼包
				break;
			case 6:
				ret = "10";
				break;
			}
			break;
		case 2:	//爱心
			switch(shopkind) {
			case 1:
				ret = "20";
				break;
			case 2:
				ret = "6";
				break;
			case 3:
				ret = "2";
				break;
			case 4:
				ret = "4";
				break;
			}
			break;
		case 3:	//礼包
			switch(shopkind) {
			case 1:
				break;
			case 2:
				ret = "6";
				break;
			case 3:
				ret = "10";
				break;
			case 4:
				ret = "20";
				break;
			case 5:
				ret = "30";
				break;
			case 6:
				ret = "1";
				break;
			}
			break;
		case 4:	//博物馆 地球仪
			ret = "2";
			break;
		case 7:	//抽奖
			ret = "";
			break;			
		}

		return ret;
	}
	public static void main(String[] args){
	}
}
