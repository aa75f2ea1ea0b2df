/*
 * Static helpers that read device and app facts through the context IAPJniPay holds, and look up
 * pay codes and goods names in com.calnodor.IAPUtil's item tables. IAPJniPay.setParam must have
 * run first, because every method here except getMobilePayCode and getShopName starts from
 * IAPJniPay.getContext(). Failed lookups fall back to a value instead of throwing: an empty string
 * for the device ids and for unknown pay codes, and 0 for the version code.
 */
package cn.sytaNia.cpp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.calnodor.IAPUtil;

public class IAPUtilPay {

	// 是否有网络
	public static boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) IAPJniPay.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network, getActiveNetworkInfo gives null, so the method returns false
		// instead of failing.
		return info != null && info.isConnected();
	}

	private static TelephonyManager getTelephonyManager() {
		return (TelephonyManager) IAPJniPay.getContext().getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String getIMEI() {
		try {
			return getTelephonyManager().getDeviceId();
		} catch (SecurityException e) {
			// Without the phone-state permission the platform throws SecurityException, and
			// callers get an empty string instead.
			return "";
		}
	}

	public static String getIMSI() {
		try {
			return getTelephonyManager().getSubscriberId();
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getLocalMacAddress() {
		WifiManager wifi = (WifiManager) IAPJniPay.getContext().getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}

	public static int getVersionCode() {
		Context context = IAPJniPay.getContext();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// Asking for this app's own package name, so the fallback value 0 only covers a
			// platform failure.
			return 0;
		}
	}

	// 计费代码，取自商品表
	public static String getMobilePayCode(int shopType, int shopId) {
		return IAPUtil.getMobilePayCode(shopType, shopId);
	}

	// 计费代码对应的商品名称
	public static String getShopName(String payCode) {
		// Scans shop types 1 to 7 and ids 1 to 6, 42 cells, and returns the name of the first cell
		// whose code matches. The tests' table gives code "526" for every id of type 4, so "526"
		// resolves to type 4, id 1.
		for (int shopType = 1; shopType <= 7; shopType++) {
			for (int shopId = 1; shopId <= 6; shopId++) {
				String code = IAPUtil.getMobilePayCode(shopType, shopId);
				// Cells with an empty code are skipped, so an empty payCode never matches and gets
				// "".
				if (code.length() > 0 && code.equals(payCode)) {
					return IAPUtil.getGoodsName(shopType, shopId);
				}
			}
		}
		return "";
	}
}
