/*
 * Builds each widget activity and checks the views under its content root. It checks the
 * available-memory figure against a value set through the ActivityManager shadow. It reads the
 * total-memory figure against the host's own /proc/meminfo. It also checks that the application
 * class named in the manifest is the one created.
 */
package com.example.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnodor.MyApplication;
import com.example.widget.test1.Shortcuts;
import com.example.widget.test1.WidgetDemoTest;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget activities, the memory figures and the application. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
	/**
	 * Builds and starts the activity, then returns the root view of the layout it set, which must
	 * be a LinearLayout or the cast throws.
	 */
	private static LinearLayout contentOf(Class<? extends Activity> activityClass) {
		Activity activity = Robolectric.buildActivity(activityClass).setup().get();
		return (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void shortcutsShowsEmptyLayout() {
		assertEquals(0, contentOf(Shortcuts.class).getChildCount());
	}

	@Test
	public void widgetDemoShowsItsText() {
		LinearLayout layout = contentOf(WidgetDemoTest.class);
		assertEquals(1, layout.getChildCount());
		assertEquals("\u6769\u65bf\u6d16\u5997\u5c84\u6f70\u95c0\u630e\u5bdc\u5997\u5c84\u6f70\u951b\u5c80\u52a7\u935a\u5ea2\u574a\u9354\u7213idget \u93c8\ufffd\u935a\u5ea8\ufffd\u590b\u5ae8\u6769\u6b0e\u91dc\u6924\u572d\u6d30",
				((TextView) layout.getChildAt(0)).getText().toString());
	}

	@Test
	public void freeMemoryInKiB() {
		Context context = RuntimeEnvironment.getApplication();
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// Availability is set in bytes, and 2147483648 / 1024 = 2097152, so getmem_UNUSED is
		// expected in KiB.
		info.availMem = 2147483648L;
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
		assertEquals(2097152, memInfo.getmem_UNUSED(context));
	}

	@Test
	public void totalMemoryFromMeminfo() throws Exception {
		String total = "";
		// Reads the real /proc/meminfo of the machine running the test, so the test only works on
		// Linux.
		for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
			if (line.startsWith("MemTotal:")) {
				// A line such as "MemTotal:  16318480 kB" splits into "MemTotal:", "16318480" and
				// "kB". If no MemTotal line exists, total stays empty and parseLong throws.
				total = line.split("\\s+")[1];
			}
		}
		assertEquals(Long.parseLong(total), memInfo.getmem_TOLAL());
	}

	@Test
	public void manifestApplicationIsCreated() {
		Robolectric.buildActivity(Shortcuts.class).setup();
		// The application object Robolectric created must be an instance of MyApplication.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
	}
}
