/*
 * Runs every test once per package name from packages(). Before each test, that package's
 * AppActivity is built under Robolectric. The tests then call the package's static IAPJni and
 * IAPUtil methods by reflection and check the results: entries logged under tag "game", dialogs,
 * toasts, whether the process was killed, and the item tables. Work posted to the main looper only
 * runs when idle() is called.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Each of the 13 com* bridges, started by its AppActivity and called as the native game calls it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ComBridgesTest {
	/**
	 * Maps a "type,id" key to "name|price|payCode", the same shape that itemTablesHoldOneCatalog
	 * builds from the three IAPUtil getters.
	 */
	private static final Map<String, String> CATALOG = new HashMap<>();

	static {
		String[] items = { "1,1|2万钻石|20|521", "1,2|6千钻石|6|519", "1,3|2千钻石|2|518", "1,4|首充小礼包|2|516",
				"1,5|首充大礼包|6|517", "1,6|1万钻石|10|520", "2,1|20颗爱心|20|524", "2,2|5颗爱心|6|523",
				"2,3|1颗爱心|2|522", "2,4|爱心上限加1|4|525", "3,2|开心小礼包|6|512", "3,3|妙妙大礼包|10|513",
				"3,4|迪克豪华礼包|20|514", "3,5|超级奢华礼包|30|515", "3,6|关卡特惠礼包|1|527" };
		for (String item : items) {
			// substring(0, 3) takes the key and substring(4) skips the bar after it, so type and
			// id must stay single digits. For example, "2,4|爱心上限加1|4|525" gives the key "2,4" and
			// the value "爱心上限加1|4|525".
			CATALOG.put(item.substring(0, 3), item.substring(4));
		}
	}

	@Parameters(name = "{0}")
	public static List<Object[]> packages() {
		List<Object[]> packages = new ArrayList<>();
		for (String name : new String[] { "com.calnodor", "com1010.text1", "com1111.text1", "com11111.text1",
				"com122.text1222", "com222.text2", "com2222.text1", "com31.text1", "com44.text.we", "com66.text.zzz",
				"com77.text.sda", "com88.text.ssss", "com99.text.sb" }) {
			packages.add(new Object[] { name });
		}
		return packages;
	}

	private final String pkg;
	private Activity activity;

	public ComBridgesTest(String pkg) {
		this.pkg = pkg;
	}

	@Before
	public void startActivity() throws Exception {
		// setup() takes the activity through create, start and resume, so AppActivity.onCreate and
		// its setParam call finish before each test body runs.
		activity = Robolectric.buildActivity(Class.forName(pkg + ".AppActivity").asSubclass(Activity.class))
				.setup().get();
	}

	/**
	 * Matches on the method name alone and invokes it with a null receiver, so the method must be
	 * static. If a name were overloaded, the first one getMethods lists would be used. If no
	 * method has the name, this throws NoSuchMethodException.
	 */
	private Object call(String className, String method, Object... args) throws Exception {
		for (Method m : Class.forName(pkg + "." + className).getMethods()) {
			if (m.getName().equals(method)) {
				return m.invoke(null, args);
			}
		}
		throw new NoSuchMethodException(method);
	}

	private List<String> gameCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game")) {
			// Removes the package-qualified class prefix, so entries compare as plain calls such
			// as "setView(1)" in every package.
			calls.add(item.msg.replace(pkg + ".IAPJni.", ""));
		}
		return calls;
	}

	private static void idle() {
		// Runs the tasks queued on the main looper. Without this, messages posted to the handler,
		// such as the quit dialog or an order, never run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startPassesStartUpValues() {
		// The whole list must match, so both the set of start-up calls and their order are fixed.
		assertEquals(Arrays.asList("isShowMoreGame(0)", "showPackage(0)", "dialogPackage(0)", "setView(1)",
				"setAuditVer(2)", "showChoujiang(0)", "setDrop1(1)", "setDrop(1)"), gameCalls());
	}

	@Test
	public void quitDialogCancelsOrEndsProcess() throws Exception {
		call("IAPJni", "showQuitDialog");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定退出游戏吗？", shadowOf(dialog).getMessage().toString());
		// The negative button only closes the dialog: the activity keeps running and the process
		// is not killed.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		call("IAPJni", "showQuitDialog");
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void orderResolvesPayCodeOnMainLooper() throws Exception {
		// Type 1, id 1 has pay code 521 in CATALOG, so the posted order runs without error.
		call("IAPJni", "orderShop", 1, 1, 1, 0, 0);
		idle();
		call("IAPJni", "orderShop", 3, 1, 1, 0, 0);
		// Type 3, id 1 is not in CATALOG, so its pay code is empty. The order work then throws
		// NumberFormatException, which comes out of idle() when the looper runs that work.
		assertThrows(NumberFormatException.class, ComBridgesTest::idle);
	}

	@Test
	public void paymentResultShowsToastThenTellsGame() throws Exception {
		call("IAPJni", "orderSuccessByIAP");
		// The toast is checked right away with no idle(), so it must be shown on the calling
		// thread.
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		call("IAPJni", "orderFailedByIAP");
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		List<String> calls = gameCalls();
		// Only the last two game calls are compared, because the start-up calls come before them
		// in the log.
		assertEquals(Arrays.asList("orderSuccess()", "orderFaild()"), calls.subList(calls.size() - 2, calls.size()));
	}

	@Test
	public void itemTablesHoldOneCatalog() throws Exception {
		for (int type = 0; type <= 8; type++) {
			for (int id = 0; id <= 7; id++) {
				// Type 4 gives the same row for every id, and type 7 gives name "001", an empty
				// price and code "101" for every id. Every other cell comes from CATALOG, or is
				// "||" when the cell is missing. The loops also check indices 0 and the values
				// just past the listed ones, so out-of-range lookups must return empty strings.
				String expected = type == 4 ? "地球仪|2|526" : type == 7 ? "001||101" : CATALOG.getOrDefault(type + "," + id, "||");
				String actual = call("IAPUtil", "getGoodsName", type, id) + "|" + call("IAPUtil", "getGoodsPrice", type, id)
						+ "|" + call("IAPUtil", "getMobilePayCode", type, id);
				assertEquals(type + "," + id, expected, actual);
				// getMobileNum must return an empty string for every type and id checked.
				assertEquals("", call("IAPUtil", "getMobileNum", type, id));
			}
		}
		assertEquals("游戏", call("IAPUtil", "getApplicationName"));
	}
}
