/*
 * Launches the app under Robolectric. It first creates a real LoginService, takes its binder and
 * registers it, so that the launch screen's bindService connects to it. It then starts the
 * package's launch activity and runs the main looper. The binder stays in a static field for tests
 * to call, and each launch replaces it.
 */
package com.gartetor.superlibzjguangbo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.gartetor.school.LoginService;
import com.gartetor.school.LoginStateListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part: builds the real LoginService for the launch screen's bind, then launches the app. */
public class Host {
	public static LoginService.LoginServiceBinder binder;

	public static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent bind = new Intent(app, LoginService.class);
		binder = (LoginService.LoginServiceBinder) Robolectric.buildService(LoginService.class, bind).create().get()
				.onBind(bind);
		// This mapping is what makes the launch screen's bind receive this binder.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), binder);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the package's launch intent, so the test does not have to name the
		// launch screen.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		idle();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done holds, so that a login off the main thread can finish. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// Runs up to 500 rounds of 10 ms, about five seconds. If done never holds, it returns
		// without failing and leaves the test's asserts to report the problem.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	/** Writes down what it hears. */
	public static class Recorder implements LoginStateListener {
		public final List<String> heard = new ArrayList<>();

		public void loginStart(int accountId) {
			heard.add("start " + accountId);
		}

		public void loginFinish(int accountId) {
			heard.add("finish " + accountId);
		}

		public void loginError(int accountId, String msg) {
			heard.add("error " + accountId + " " + msg);
		}

		public void onCompeleteInfoDialogDismiss(int accountId) {
		}
	}
}
