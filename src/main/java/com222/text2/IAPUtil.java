/*
 * Static lookup tables give each purchasable item's pay code, display name and price as strings,
 * keyed by shop type and item id. They also read the application label for the quit dialog. The
 * three tables use matching keys, so a pair that has a pay code also has a name. Unlisted pairs
 * fall through to an empty string.
 */
package com222.text2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 作用 1  存储计费码，金额，礼包名，
 *     2  获取应用名称
 */
public class IAPUtil {
	//获取游戏名字
	public static String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			// This reads the activity stored by IAPJni.setParam, so calling it before setParam
			// throws a NullPointerException.
			packageManager = IAPJni.getAppActivity().getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(IAPJni.getAppActivity().getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
		}
		final String applicationName = (String)packageManager.getApplicationLabel(applicationInfo);
		return applicationName;
	}
	/**
	 * The outer switch is on shop type and the inner one on item id. For example (1, 3) gives 518
	 * and (3, 6) gives 527. Shop type 3 has no item 1, so (3, 1) keeps the initial empty string,
	 * as does any unknown type.
	 */
	public static String getMobilePayCode(int nShopType, int nShopDJId)
	{
		String strMobilePayCode = "";
		switch(nShopType)
		{
		case 1:
			switch (nShopDJId) {
			case 1:strMobilePayCode="521";break;
			case 2:strMobilePayCode="519";break;
			case 3:strMobilePayCode="518";break;
			case 4:strMobilePayCode="516";break;
			case 5:strMobilePayCode="517";break;
			case 6:strMobilePayCode="520";break;
			default:break;
			}
			break;
		case 2:
			switch(nShopDJId)
			{
			case 1:strMobilePayCode = "524";break;
			case 2:strMobilePayCode = "523";break;
			case 3:strMobilePayCode = "522";break;
			case 4:strMobilePayCode = "525";break;
			}
			break;
		case 3:
			switch (nShopDJId) {
			case 2:strMobilePayCode = "512";break;
			case 3:strMobilePayCode = "513";break;
			case 4:strMobilePayCode = "514";break;
			case 5:strMobilePayCode = "515";break;
			case 6:strMobilePayCode = "527";break;
			}
			break;
		// Types 4 and 7 have no inner switch, so every item id maps to one code: (4, 9) still
		// gives 526.
		case 4:strMobilePayCode = "526";break;	
		case 7:strMobilePayCode="101";break;
		}
		return strMobilePayCode;
	}
	/**
	 * Returns an empty string for all arguments.
	 */
	public static String getMobileNum(int nShopType, int nShopDJId)
	{
		String strMobileNum = "";
		return strMobileNum;
	}

	//返回商品名
	public static String getGoodsName(int nShopType, int nShopDJId)
	{
		// Keys match getMobilePayCode: (1, 3) gives the 2千 diamond pack, and type 4 returns one
		// name whatever the item id.
		String strGoodName = "";
		switch (nShopType) {
		case 1:
			switch (nShopDJId) {
			case 1:strGoodName="2万钻石";break;
			case 2:strGoodName="6千钻石";break;
			case 3:strGoodName="2千钻石";break;
			case 4:strGoodName="首充小礼包";break;
			case 5:strGoodName="首充大礼包";break;
			case 6:strGoodName="1万钻石";break;
			}
			break;
		case 2:
			switch (nShopDJId) {
			case 1:strGoodName="20颗爱心";break;
			case 2:strGoodName="5颗爱心";break;
			case 3:strGoodName="1颗爱心";break;
			case 4:strGoodName="爱心上限加1";break;
			}
			break;
		case 3:
			switch (nShopDJId) {
			case 2:strGoodName="开心小礼包";break;
			case 3:strGoodName="妙妙大礼包";break;
			case 4:strGoodName="迪克豪华礼包";break;
			case 5:strGoodName="超级奢华礼包";break;
			case 6:strGoodName="关卡特惠礼包";break;
			}
			break;
		case 4:strGoodName="地球仪";break;
		case 7:strGoodName="001";break;
		}
		return strGoodName;
	}

    //返回商品金额
	public static String getGoodsPrice(int nShopType, int nShopDJId)
	{
		// Prices are whole-unit strings: (1, 3) gives 2 and (3, 5) gives 30. Type 7 has a pay code
		// and a name but maps to an empty price, the same as an unknown pair.
		String strGoodsPrice = "";
		switch (nShopType) {
		case 1:
			switch (nShopDJId) {
			case 1:strGoodsPrice="20";break;
			case 2:strGoodsPrice="6";break;
			case 3:strGoodsPrice="2";break;
			case 4:strGoodsPrice="2";break;
			case 5:strGoodsPrice="6";break;
			case 6:strGoodsPrice="10";break;
			}
			break;
		case 2:
			switch (nShopDJId) {
			case 1:strGoodsPrice="20";break;
			case 2:strGoodsPrice="6";break;
			case 3:strGoodsPrice="2";break;
			case 4:strGoodsPrice="4";break;
			}
			break;
		case 3:
			switch (nShopDJId) {
			case 2:strGoodsPrice="6";break;
			case 3:strGoodsPrice="10";break;
			case 4:strGoodsPrice="20";break;
			case 5:strGoodsPrice="30";break;
			case 6:strGoodsPrice="1";break;
			}
			break;
		case 4:strGoodsPrice="2";break;
		case 7:strGoodsPrice="";break;
		}
		return strGoodsPrice;
	}

	public static void main(String[] args) {

	}
}
