import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts one activity under Robolectric and prints logcat: mvn -q test -Dtest=Launch [-Dactivity=class].
 * Without -Dactivity it starts the manifest's launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		// Sends log output to stdout so the run prints logcat.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		// -Dactivity wins. Otherwise the manifest's launcher activity is used, and a manifest with
		// no launcher makes this throw.
		String name = System.getProperty("activity", context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
		Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup();
		// Runs anything the activity posted during setup, so its log lines appear too.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
