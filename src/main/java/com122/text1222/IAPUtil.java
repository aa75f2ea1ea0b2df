/*
 * Maps a (shopType, shopId) pair to a pay code, a display name and a price string through three
 * nested switches that share the same keys. It also reads the app label for the quit dialog. Types
 * 1 to 3 depend on shopId, types 4 and 7 ignore it, and any pair outside the table returns an
 * empty string. getApplicationName reads through IAPJni.getAppActivity, so IAPJni.setParam must
 * have run before it.
 */
package com122.text1222;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class IAPUtil {

	// 获取当前应用程序名称
	public static String getApplicationName() {
		PackageManager pm = null;
		ApplicationInfo ai = null;
		try {
			pm = IAPJni.getAppActivity().getApplicationContext()
					.getPackageManager();
			ai = pm.getApplicationInfo(IAPJni.getAppActivity().getPackageName(),
					0);
		} catch (final PackageManager.NameNotFoundException ex) {

		}
		// If getApplicationInfo throws NameNotFoundException, the empty catch leaves ai null and
		// execution still reaches this call.
		final String appName = (String) pm.getApplicationLabel(ai);
		return appName;
	}

	// 返回计费点
	public static String getMobilePayCode(int shopType, int shopId) {
		// For example, shopType 3 with shopId 1 matches no inner case and stays empty, while
		// shopType 4 with any shopId gives "526".
		String paycode = "";
		switch (shopType) {
		case 1:
			switch (shopId) {
			case 1:
				paycode = "521";
				break;
			case 2:
				paycode = "519";
				break;
			case 3:
				paycode = "518";
				break;
			case 4:
				paycode = "516";
				break;
			case 5:
				paycode = "517";
				break;
			case 6:
				paycode = "520";
				break;
			}
			break;

		case 2:
			switch (shopId) {
			case 1:
				paycode = "524";
				break;
			case 2:
				paycode = "523";
				break;
			case 3:
				paycode = "522";
				break;
			case 4:
				paycode = "525";
				break;
			}
			break;

		case 3:
			switch (shopId) {
			case 2:
				paycode = "512";
				break;
			case 3:
				paycode = "513";
				break;
			case 4:
				paycode = "514";
				break;
			case 5:
				paycode = "515";
				break;
			case 6:
				paycode = "527";
				break;
			}
			break;
		case 4:
			paycode = "526";
			break;
		case 7:
			paycode = "101";
			break;
		default:
			break;
		}
		return paycode;
	}

	// 返回计费号码
	public static String getMobileNum(int shopType, int shopId) {
		// Returns an empty string for every pair.
		return "";
	}

	// 返回商品名称
	public static String getGoodsName(int shopType, int shopId) {
		// Uses the same keys as getMobilePayCode, so every pair with a pay code also has a name;
		// for example, 2/4 gives pay code "525" and this method's fourth type-2 name.
		String paydesc = "";
		switch (shopType) {
		case 1:
			switch (shopId) {
			case 1:
				paydesc = "2万钻石";
				break;
			case 2:
				paydesc = "6千钻石";
				break;
			case 3:
				paydesc = "2千钻石";
				break;
			case 4:
				paydesc = "首充小礼包";
				break;
			case 5:
				paydesc = "首充大礼包";
				break;
			case 6:
				paydesc = "1万钻石";
				break;
			}
			break;

		case 2:
			switch (shopId) {
			case 1:
				paydesc = "20颗爱心";
				break;
			case 2:
				paydesc = "5颗爱心";
				break;
			case 3:
				paydesc = "1颗爱心";
				break;
			case 4:
				paydesc = "爱心上限加1";
				break;
			}
			break;

		case 3:
			switch (shopId) {
			case 2:
				paydesc = "开心小礼包";
				break;
			case 3:
				paydesc = "妙妙大礼包";
				break;
			case 4:
				paydesc = "迪克豪华礼包";
				break;
			case 5:
				paydesc = "超级奢华礼包";
				break;
			case 6:
				paydesc = "关卡特惠礼包";
				break;
			}
			break;
		case 4:
			paydesc = "地球仪";
			break;
		case 7:
			paydesc = "001";
			break;
		default:
			break;
		}
		return paydesc;
	}

	// 返回商品价格
	public static String getGoodsPrice(int shopType, int shopId) {
		String paycost = "";
		switch (shopType) {
		case 1:
			switch (shopId) {
			case 1:
				paycost = "20";
				break;
			case 2:
				paycost = "6";
				break;
			case 3:
				paycost = "2";
				break;
			case 4:
				paycost = "2";
				break;
			case 5:
				paycost = "6";
				break;
			case 6:
				paycost = "10";
				break;
			}
			break;

		case 2:
			switch (shopId) {
			case 1:
				paycost = "20";
				break;
			case 2:
				paycost = "6";
				break;
			case 3:
				paycost = "2";
				break;
			case 4:
				paycost = "4";
				break;
			}
			break;

		case 3:
			switch (shopId) {
			case 2:
				paycost = "6";
				break;
			case 3:
				paycost = "10";
				break;
			case 4:
				paycost = "20";
				break;
			case 5:
				paycost = "30";
				break;
			case 6:
				paycost = "1";
				break;
			}
			break;
		case 4:
			paycost = "2";
			break;
		case 7:
			// Type 7 gets an empty price, the same value an unmapped pair returns.
			paycost = "";
			break;
		default:
			break;
		}
		return paycost;
	}

	public static void main(String[] args) {

	}
}
