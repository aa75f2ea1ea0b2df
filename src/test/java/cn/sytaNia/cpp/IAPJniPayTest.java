/*
 * Drives the static entry points of IAPJniPay the way native game code would, against an
 * AppActivity that Robolectric builds before each test. Each test checks the effects through four
 * channels: messages logged under the "game" tag, toasts, alert dialogs and started intents.
 * Helpers turn the log into short call strings, drain the main looper and drop the network.
 * GameInterface keeps its billing result in a static field, so the teardown puts it back to
 * unpaid.
 */
package cn.sytaNia.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The billing, quit and customer service jobs of cn.sytaNia.cpp, called as the native game calls them. */
@RunWith(RobolectricTestRunner.class)
public class IAPJniPayTest {
	/**
	 * A fresh activity for each test, used as the context for going offline and as the shadow that
	 * records started intents.
	 */
	private AppActivity activity;

	@Before
	public void startActivity() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		// The result code is static and outlives a test, so without this reset the code 1 set in
		// orderPaidSucceeds would turn later orders into successes.
		GameInterface.setBillingResult(GameInterface.BILLING_UNPAID);
	}

	static List<String> gameCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game")) {
			// Strips the class prefix, so "cn.sytaNia.cpp.IAPJniPay.orderFaild()" becomes
			// "orderFaild()".
			calls.add(item.msg.replace("cn.sytaNia.cpp.IAPJniPay.", ""));
		}
		return calls;
	}

	static String lastGameCall() {
		List<String> calls = gameCalls();
		// Throws IndexOutOfBoundsException when nothing was logged under "game".
		return calls.get(calls.size() - 1);
	}

	static void idle() {
		// Runs the tasks queued on the main looper, so work posted to the UI thread has finished
		// before the test asserts on it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void goOffline(Context context) {
		// A null active network makes the device look offline to code that checks connectivity.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void startHandsGameItsValues() {
		// The order matters: these are the calls logged while the activity starts, before any test
		// code runs.
		assertEquals(Arrays.asList("setAuditVer(2)", "setSdkPay(2)", "setNewbieBoxId(3)", "setQuitPackage(2)",
				"isShowPayFont(1)", "showKefu(0)"), gameCalls());
		assertEquals("initializeApp", ShadowLog.getLogsForTag("GameInterface").get(0).msg);
	}

	@Test
	public void orderUnpaidIsCancelled() {
		// No billing result is set here, so doBilling answers with BILLING_UNPAID and the order is
		// cancelled.
		IAPJniPay.orderPay(1, 1, 1, 0);
		idle();
		assertEquals("购买道具：[2万钻石] 取消！", ShadowToast.getTextOfLatestToast());
		assertEquals("orderFaild()", lastGameCall());
	}

	@Test
	public void orderPaidSucceeds() {
		GameInterface.setBillingResult(1);
		IAPJniPay.orderPay(3, 6, 1, 0);
		idle();
		assertEquals("购买道具：[关卡特惠礼包] 成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("orderSuccess()", lastGameCall());
	}

	@Test
	public void orderOfflineNeedsNetwork() {
		goOffline(activity);
		IAPJniPay.orderPay(1, 1, 1, 0);
		idle();
		assertEquals("需要联网", ShadowToast.getTextOfLatestToast());
		assertEquals("orderFaild()", lastGameCall());
	}

	@Test
	public void quitCancelledKeepsGame() {
		IAPJniPay.showQuitDialog();
		idle();
		// The dialog's negative button calls GameExitCallback.onCancelExit.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void customerServiceOpensQQAndPhone() {
		IAPJniPay.clickQQConsult();
		idle();
		// getNextStartedActivity removes the intent it returns, so the next read gets the phone
		// intent.
		Intent qq = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, qq.getAction());
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", qq.getDataString());
		IAPJniPay.clickPhoneConsult();
		idle();
		Intent tel = shadowOf(activity).getNextStartedActivity();
		assertEquals("android.intent.action.CALL", tel.getAction());
		assertEquals("tel:10086", tel.getDataString());
	}

	@Test
	public void moreGamesOpensBillingSdk() {
		IAPJniPay.clickMoreGame();
		List<ShadowLog.LogItem> sdk = ShadowLog.getLogsForTag("GameInterface");
		assertEquals("viewMoreGames", sdk.get(sdk.size() - 1).msg);
	}
}
