/*
 * Tests the server-backed features that IAPJniPay and its activity helper provide. Before each
 * test, the cn.sytaNia.cpp AppActivity is started and then a local HttpServer from ActivityServer.
 * After each test, the server is stopped. Each test calls a static IAPJniPay entry point and then
 * polls until the expected game call or toast appears. gameCalls and idle come from IAPJniPayTest,
 * so these tests read the same "game" log entries and drive the same main looper as that test.
 */
package cn.sytaNia.cpp;

import static cn.sytaNia.cpp.IAPJniPayTest.gameCalls;
import static cn.sytaNia.cpp.IAPJniPayTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import actserver.ActivityServer;
import com.sun.net.httpserver.HttpServer;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The activity server's jobs, through IAPJniPay and HDActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HDActivityTest {
	private AppActivity activity;
	private HttpServer server;

	@Before
	public void start() throws Exception {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The server starts after the activity, so it must be running before any request, but
		// setParam needs none of it.
		server = ActivityServer.start();
	}

	@After
	public void stop() {
		// A delay of 0 closes the server without waiting for open exchanges, so the next test can
		// start its own server.
		server.stop(0);
	}

	/** Runs the main looper until the condition holds; HttpThread answers from its own thread. */
	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Polls at most 200 times with a 50 ms sleep, about 10 seconds. Each round runs the looper
		// so results posted back from the request thread are delivered. If the condition still
		// fails, the assertTrue below fails the test.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	private static void awaitGameCall(String call) throws InterruptedException {
		await(() -> gameCalls().contains(call));
	}

	private static void awaitToast(String text) throws InterruptedException {
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void codeActivityStatus() throws Exception {
		IAPJniPay.getZPAct().getDuiHuanStatus();
		awaitGameCall("setShowCDkey(1)");
	}

	@Test
	public void wheelProbabilityReachesGame() throws Exception {
		IAPJniPay.getZPAct().getZPActivityStatus();
		awaitGameCall("setZPActiveProbability(10,30,60)");
	}

	@Test
	public void awardSavedOnlyForWheelAward() throws Exception {
		// Award 3 must come back with status 1, and award 9 with status 0 in the next call.
		IAPJniPay.zpGetAward(3);
		awaitGameCall("setZPActiveGetAwardStatus(1)");
		IAPJniPay.zpGetAward(9);
		awaitGameCall("setZPActiveGetAwardStatus(0)");
	}

	@Test
	public void prizeDetailsSubmitted() throws Exception {
		IAPJniPay.zpExchange(3, "13800000000", "张三", "北京");
		awaitGameCall("setZPActiveExChange(1)");
		awaitToast("提交成功！");
		// The three details must reach the server joined by commas in call order, and no logged
		// message may contain the first value.
		assertTrue(ActivityServer.PRIZE_DETAILS.contains("13800000000,张三,北京"));
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg.contains("13800000000"));
		}
		// A null second field must make the exchange report status 0.
		IAPJniPay.zpExchange(3, "13800000000", null, "北京");
		awaitGameCall("setZPActiveExChange(0)");
	}

	@Test
	public void redeemCodeSendsAwardsOrSaysInvalid() throws Exception {
		IAPJniPay.checkAwardCode("GIFT2026");
		awaitToast("兑换成功，奖励已发放");
		// A valid code must send both award packages to the game, and an invalid one must show the
		// invalid-code toast.
		assertTrue(gameCalls().containsAll(List.of("sendDuihuanPackage(3,100)", "sendDuihuanPackage(5,2)")));
		IAPJniPay.checkAwardCode("WRONG");
		awaitToast("兑换码无效，请重新输入！");
	}

	@Test
	public void codeDialogChecksEnteredCode() throws Exception {
		IAPJniPay.clickCDkey();
		// idle() lets the posted dialog show, so editTextName and the static dialog exist before
		// the test fills in the field and clicks the positive button.
		idle();
		((IAPHandlerPay) IAPJniPay.getIAPHandler()).editTextName.setText("NEWBIE");
		((AlertDialog) IAPHandlerPay.dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		awaitGameCall("sendDuihuanPackage(1,1)");
	}

	@Test
	public void prizeFormSubmitsDetails() throws Exception {
		IAPJniPay.showInputBox(2, 1);
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("添加个人资料", shadowOf(dialog).getTitle().toString());
		// The dialog's view is a LinearLayout whose first three children take the same three
		// values that zpExchange takes, in the same order.
		LinearLayout fields = (LinearLayout) shadowOf(dialog).getView();
		((TextView) fields.getChildAt(0)).setText("13800000000");
		((TextView) fields.getChildAt(1)).setText("张三");
		((TextView) fields.getChildAt(2)).setText("北京");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		awaitGameCall("setZPActiveExChange(1)");
	}

	@Test
	public void feedbackStatus() throws Exception {
		IAPJniPay.clickFeedback("13800000000", "好玩");
		awaitGameCall("setFeedbackStatus(1)");
		// Empty feedback text must give status 0.
		IAPJniPay.clickFeedback("13800000000", "");
		awaitGameCall("setFeedbackStatus(0)");
	}

	@Test
	public void networkErrors() throws Exception {
		// With no network, the status request must report networkError to the game exactly once.
		IAPJniPayTest.goOffline(activity);
		IAPJniPay.getZPAct().getDuiHuanStatus();
		// The test counts networkError calls instead of just checking for one, because the next
		// step waits for the count to reach 2.
		await(() -> Collections.frequency(gameCalls(), "networkError()") == 1);

		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
						NetworkInfo.State.CONNECTED));
		// The network now reports connected but the server is gone, so the second networkError
		// comes from the failed request itself. After that, IAPJniPay.isNetwork must be false.
		server.stop(0);
		IAPJniPay.getZPAct().getDuiHuanStatus();
		await(() -> Collections.frequency(gameCalls(), "networkError()") == 2);
		assertFalse(IAPJniPay.isNetwork);
	}
}
