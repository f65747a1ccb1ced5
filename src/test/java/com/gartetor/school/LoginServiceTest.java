/*
 * Tests the login flow under Robolectric. Before each test, a local HTTP server set to accept
 * reader with secret starts, the login URL is pointed at its port, and the app is launched through
 * Host, whose launch screen binds LoginService and may show the login prompt. The tests then drive
 * the prompt, the school list and the login screen, and check what each opens, what the listeners
 * hear and which login mode is saved. reset restores the URL and both screen actions, because they
 * are static and would otherwise carry into later tests.
 */
package com.gartetor.school;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.gartetor.ApplicationConfig;
import com.gartetor.R;
import com.gartetor.WebInterfaces;
import com.gartetor.superlibzjguangbo.Host;
import com.gartetor.ui.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import signin.SignInServer;

/** The login prompt, the school choice and the logins, against the stand-in server that accepts reader / secret. */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {
	private static final String LOGIN = WebInterfaces.LOGIN;
	private HttpServer server;
	private Activity logo;
	private final Host.Recorder recorder = new Host.Recorder();

	@Before
	public void launch() throws Exception {
		server = SignInServer.start("reader", "secret", 0);
		// Only the host part of the template changes, so the query fields and their format order
		// stay as WebInterfaces defines them.
		WebInterfaces.LOGIN = LOGIN.replace("mc.m.mobilelib.example", "127.0.0.1:" + server.getAddress().getPort());
		logo = Host.launch();
	}

	@After
	public void reset() {
		server.stop(0);
		WebInterfaces.LOGIN = LOGIN;
		ApplicationConfig.SelectSchoolAction = null;
		ApplicationConfig.LoginAction = null;
	}

	/** Clicks a button of the latest prompt and gives what it started, if anything. */
	private IntentForResult click(int button) {
		// Host.idle runs the main looper so that work the click posts, such as starting a screen,
		// happens before the check.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		Host.idle();
		return shadowOf(logo).getNextStartedActivityForResult();
	}

	/**
	 * An explicit intent names a class and an implicit one carries an action, so this gives
	 * whichever the screen was started with: a class name, or a configured action such as
	 * app.LOGIN.
	 */
	private static String screen(IntentForResult started) {
		return started.intent.getComponent() == null ? started.intent.getAction()
				: started.intent.getComponent().getClassName();
	}

	@Test
	public void launchWithoutLoginPromptsAndYesOpensSchoolChoice() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("You are not logged in. Log in now?", shadowOf(dialog).getMessage().toString());
		assertEquals("Yes", dialog.getButton(BUTTON_POSITIVE).getText().toString());
		assertEquals("No", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
		assertEquals(SchoolDistrictActivity.class.getName(), screen(click(BUTTON_POSITIVE)));

		// With an id that has no stored school, the prompt still comes back and Yes still leads to
		// the school choice.
		SaveLoginInfo.setSchoolId(logo, 99);
		assertTrue(Host.binder.checkNeedLogin(logo));
		assertEquals(SchoolDistrictActivity.class.getName(), screen(click(BUTTON_POSITIVE)));
	}

	@Test
	public void yesWithStoredSchoolOpensLoginScreenForResult() {
		SaveLoginInfo.setSchoolId(logo, 3236);
		// The second argument becomes the request code of the login screen started for result,
		// checked as 7 below.
		assertTrue(Host.binder.checkNeedLogin(logo, 7));
		IntentForResult started = click(BUTTON_POSITIVE);
		assertEquals(LoginActivity.class.getName(), screen(started));
		assertEquals(7, started.requestCode);
	}

	@Test
	public void configuredActionsReplaceScreens() {
		ApplicationConfig.SelectSchoolAction = "app.SELECT_SCHOOL";
		Host.binder.checkNeedLogin(logo);
		assertEquals("app.SELECT_SCHOOL", screen(click(BUTTON_POSITIVE)));

		SaveLoginInfo.setSchoolId(logo, 3236);
		// The login action is set through the binder rather than on ApplicationConfig; with a
		// school saved, Yes now opens that action.
		Host.binder.setLoginAction("app.LOGIN");
		Host.binder.checkNeedLogin(logo);
		assertEquals("app.LOGIN", screen(click(BUTTON_POSITIVE)));
	}

	@Test
	public void noClosesPromptAndOpensNothing() {
		// click gives null because No starts nothing.
		assertNull(click(BUTTON_NEGATIVE));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void onlineLoginNeedsNoPrompt() {
		// Clearing the record of shown dialogs drops the launch prompt, so the null check below
		// sees only dialogs shown after this point.
		ShadowAlertDialog.reset();
		SaveLoginInfo.setMode(logo, SaveLoginInfo.LOGIN_ONLINE);
		assertFalse(Host.binder.checkNeedLogin(logo));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void pickingSchoolSavesItAndOpensLoginScreen() {
		SchoolDistrictActivity choice = Robolectric.buildActivity(SchoolDistrictActivity.class).setup().get();
		// Position 0 is the first school by name; after launch the only stored school is 3236.
		shadowOf(choice.getListView()).performItemClick(0);
		assertEquals(3236, SaveLoginInfo.getSchoolId(choice));
		assertEquals(LoginActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
		assertTrue(choice.isFinishing());
	}

	/** Saves the login offline for the stored school, listens through the binder and checks the login. */
	private void loginBackground(String password) throws Exception {
		SaveLoginInfo.setSchoolId(logo, 3236);
		SaveLoginInfo.setLogin(logo, "reader", password, SaveLoginInfo.LOGIN_OFFLINE);
		Host.binder.addLogoinStateListener(recorder);
		assertFalse(Host.binder.checkNeedLogin(logo));
		// Waits until two events are heard, either start with finish or start with error, or until
		// a toast shows when there is no network. Host.await checks every 10 ms for up to about
		// five seconds.
		Host.await(() -> recorder.heard.size() == 2 || ShadowToast.getTextOfLatestToast() != null);
	}

	@Test
	public void backgroundLoginGoesOnlineAndRemovedListenerHearsNothing() throws Exception {
		Host.Recorder removed = new Host.Recorder();
		// A listener added and then removed before the login must hear nothing, which shows that
		// removal reaches the same listener manager.
		Host.binder.addLogoinStateListener(removed);
		Host.binder.removeLoginStateListener(removed);
		loginBackground("secret");
		assertEquals(Arrays.asList("start 3236", "finish 3236"), recorder.heard);
		assertTrue(removed.heard.isEmpty());
		assertEquals(SaveLoginInfo.LOGIN_ONLINE, SaveLoginInfo.getMode(logo));
	}

	@Test
	public void refusedBackgroundLoginStaysOffline() throws Exception {
		loginBackground("wrong");
		// The error text is the server's errorMsg, passed on unchanged by LoginHelper.
		assertEquals(Arrays.asList("start 3236", "error 3236 Wrong username or password"), recorder.heard);
		// A refused login leaves the offline mode saved by loginBackground, since only a success
		// saves the online mode.
		assertEquals(SaveLoginInfo.LOGIN_OFFLINE, SaveLoginInfo.getMode(logo));
	}

	@Test
	public void noNetworkShowsToastAndStartsNoLogin() throws Exception {
		// A null active network makes NetUtil.checkNetwork return false.
		shadowOf((ConnectivityManager) logo.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		loginBackground("secret");
		assertEquals(logo.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
		assertTrue(recorder.heard.isEmpty());
	}

	private LoginActivity login(String password) throws Exception {
		SaveLoginInfo.setSchoolId(logo, 3236);
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
		LoginActivity screen = controller.get();
		assertEquals("ZJ GuangBo Library", screen.getTitle().toString());
		((EditText) screen.findViewById(R.id.username)).setText("reader");
		((EditText) screen.findViewById(R.id.password)).setText(password);
		screen.findViewById(R.id.login).performClick();
		// Waits for the screen to finish on success or for a toast on failure. Destroying the
		// screen afterwards removes it from LoginHelper's shared listeners, so later tests start
		// without it.
		Host.await(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
		controller.pause().stop().destroy();
		return screen;
	}

	@Test
	public void loginScreenSavesLogin() throws Exception {
		LoginActivity screen = login("secret");
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertEquals("secret", SaveLoginInfo.getPassword(screen));
		assertEquals(SaveLoginInfo.LOGIN_ONLINE, SaveLoginInfo.getMode(screen));
	}

	@Test
	public void wrongPasswordShowsServerMessage() throws Exception {
		LoginActivity screen = login("wrong");
		assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
		// A failed login keeps the screen open so the user can try again.
		assertFalse(screen.isFinishing());
	}
}
