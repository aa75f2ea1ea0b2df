/*
 * Receives the billing SDK's purchase result, maps it to success or cancel and forwards it to the
 * IAP handler. The handler then calls native orderSuccess or orderFaild, and this class also shows
 * a toast naming the item. IAPJniPay.order creates a new instance for each billing call, and the
 * once-only flag makes each instance act on just its first result.
 */
package cn.sytaNia.cpp;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class IAPCallBack implements GameInterface.IPayCallback {
	AppActivity activity;
	IAPHandlerPay iapHandler;

	public IAPCallBack(AppActivity activity, IAPHandlerPay iapHandler) {
		this.activity = activity;
		this.iapHandler = iapHandler;
	}

	/**
	 * Volatile so that a result delivered on another thread still sees the flag; later onResult
	 * calls on the same instance do nothing.
	 */
	private volatile boolean isCallback = false;

	@Override
	public void onResult(int resultCode, String billingIndex, Object obj) {
		if (!isCallback) {
			isCallback = true;
			Log.i("result", billingIndex);
			String result;
			switch (resultCode) {
			// Result codes 1, 2 and 3 all count as a successful purchase; every other code is
			// treated as cancelled.
			case 1:
			case 2:
			case 3:
				result = "购买道具：[" + IAPUtilPay.getShopName(billingIndex) + "] 成功！";

				Message successMsg = iapHandler.obtainMessage();
				successMsg.what = IAPHandlerPay.BUYSUCCESS;
				successMsg.obj = result;
				iapHandler.sendMessage(successMsg);
				break;
			default:
				result = "购买道具：[" + IAPUtilPay.getShopName(billingIndex) + "] 取消！";

				Message cancelMsg = iapHandler.obtainMessage();
				cancelMsg.what = IAPHandlerPay.BUYFAILD;
				cancelMsg.obj = result;
				iapHandler.sendMessage(cancelMsg);
			}
			Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
		}
	}

}
