/*
 * Maps a purchase point, given as a type plus a number within that type, to a pay code, a goods
 * name and a price, each as a string; it also reads the app's display label. Each lookup is a
 * nested switch: the outer switch picks the type and the inner one picks the number. Any pair with
 * no case returns the empty string. The three tables use the same keys, so adding a point means
 * editing each of them. IAPJni.order reads the pay code, and the quit dialog reads the label.
 */
package com44.text.we;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class IAPUtil {

	public IAPUtil() {

	}

	/**
	 * 获取应用程序名称
	 */
	public static String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			// Reads the activity stored by IAPJni.setParam, so this must run after that call.
			packageManager = IAPJni.getAppActivity().getApplicationContext()
					.getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(IAPJni
					.getAppActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		// getApplicationLabel returns a CharSequence, which is cast to String here.
		String applicationName = (String) packageManager
				.getApplicationLabel(applicationInfo);
		return applicationName;
	}

	/**
	 * 获取Paycode
	 */
	public static String getMobilePayCode(int pointType, int pointNo) {
		String str = "";
	
		// Type 1 takes numbers 1 to 6, type 2 takes 1 to 4 and type 3 takes 2 to 6. Type 4 ignores
		// the number. For example, (2, 3) gives "522".
		switch (pointType) { 
		case 1:
			{
				switch (pointNo) {
				case 1:
					str = "521";// 2万钻石
					break;
				case 2:
					str = "519";
					break;
				case 3:
					str = "518";// 2000钻石
					break;
				case 4: 
					str = "516";// 2
					break;
				case 5:
					str = "517";// 6
					break;
				case 6:
					str = "520";// 10
					break;

				default:
					break;
				}
			}
			break;
		case 2: // 爱心
			{
				switch (pointNo) {
				case 1:
					str = "524";// 20
					break;
				case 2:
					str = "523";// 6
					break;
				case 3:
					str = "522";// 2
					break;
				case 4:
					str = "525";//加1
					break;

				default:
					break;
				}
			}
			break;
		case 3:
			{
				switch (pointNo) {
				case 2:
					str = "512";// 6
					break;
				case 3:
					str = "513";// 10
					break;
				case 4:
					str = "514";// 20
					break;
				case 5:
					str = "515";// 30
					break;
				case 6:
					// There is no break here, but the default case only breaks, so (3, 6) still
					// returns "527".
					str = "527";// 1

				default:
					break;
				}
			}
			break;
		case 4:
			str="526";	//地球仪2元
			break;
			
		case 7:			
		// Runs on into default, which only breaks, so type 7 returns "101" for any number.
		str="101";
			
		default:
			break;
		}
		return str;
	}

	/**
	 * Returns the empty string for every argument.
	 */
	public static String getMobileNum(int pointType, int pointNo) {
		String num = "";
		
		return num;
	}

	public static String getGoodsName(int pointType, int pointNo) {
		String str = "";
		// Uses the same keys as getMobilePayCode; for example, (1, 4) gives "首充小礼包". Type 3 has no
		// case for number 1, so that pair returns empty.
		switch (pointType) {
		case 1:// 钻石
			{
				switch (pointNo) {
				case 1:
					str = "2万钻石";
					break;
				case 2:
					str = "6千钻石";
					break;
				case 3:
					str = "2千钻石";
					break;
				case 4:
					str = "首充小礼包";
					break;
				case 5:
					str = "首充大礼包";
					break;
				case 6:
					str = "1万钻石";
					break;

				default:
					break;
				}
			}
			break;
		case 2: // 爱心
			{
				switch (pointNo) {
				case 1:
					str = "20颗爱心";
					break;
				case 2:
					str = "5颗爱心";
					break;
				case 3:
					str = "1颗爱心";
					break;
				case 4:
					str = "爱心上限加1";
					break;

				default:
					break;
				}
			}
			break;
		case 3:  // 礼包
			{
				switch (pointNo) {
				case 2:
					str = "开心小礼包";
					break;
				case 3:
					str = "妙妙大礼包";
					break;
				case 4:
					str = "迪克豪华礼包";
					break;
				case 5:
					str = "超级奢华礼包";
					break;
				case 6:
					str = "关卡特惠礼包";
					break;

				default:
					break;
				}
			}
			break;
		case 4:
			str="地球仪";	
			break;
		case 7:			
		// Runs on into default, which only breaks, so type 7 gives "001" for any number.
		str="001";
			
		default:
			break;
		}
		return str;
	}
	
	//价格
	public static String getGoodsPrice(int pointType, int pointNo) {
		String str = "";
		// Prices are decimal strings under the same keys. For example, (3, 5) gives "30", and type
		// 4 gives "2" for any number.
		switch (pointType) {
		case 1:// 钻石
			{
				switch (pointNo) {
				case 1:
					str = "20";
					break;
				case 2:
					str = "6";
					break;
				case 3:
					str = "2";
					break;
				case 4:
					str = "2";
					break;
				case 5:
					str = "6";
					break;
				case 6:
					str = "10";
					break;					

				default:
					break;
				}
			}
			break;
		case 2: // 爱心
			{
				switch (pointNo) {
				case 1:
					str = "20";
					break;
				case 2:
					str = "6";
					break;
				case 3:
					str = "2";
					break;
				case 4:
					str = "4";
					break;
				default:
					break;
				}
			}
			break;
		case 3:  // 礼包
			{
				switch (pointNo) {
				case 2:
					str = "6";
					break;
				case 3:
					str = "10";
					break;
				case 4:
					str = "20";
					break;
				case 5:
					str = "30";
					break;
				case 6:
					str = "1";
					break;

				default:
					break;
				}
			}
			break;
		case 4:
			str="2";	
			break;
		case 7:			
		// Type 7 sets the empty string, so its price looks the same as an unmapped pair.
		str="";
			
		default:
			break;
		}
		return str;
	}

	/**
	 * Empty entry point that does nothing when run.
	 */
	public static void main(String[] args) {

	}

}
