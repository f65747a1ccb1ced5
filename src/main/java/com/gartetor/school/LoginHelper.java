/*
 * Runs a school login. startLogin tells the listeners it has started on the calling thread, then
 * sends the credentials to the login URL on a new thread and parses the JSON answer, where result
 * 1 means accepted. The outcome is posted to the main looper. A success saves the login as online
 * before listeners hear loginFinish. A failure passes the server's errorMsg, or the exception's
 * message, to loginError. One shared instance holds the listeners, so a screen that adds itself
 * has to remove itself or the instance keeps it.
 */
package com.gartetor.school;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gartetor.WebInterfaces;
import com.gartetor.school.document.AreaInfo;
import com.gartetor.school.document.SchoolInfo;
import com.gartetor.util.ProductConfig;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Signs in to the school's account and tells its listeners how it went, on the main thread. */
public class LoginHelper {
	private static LoginHelper instance;
	private final LoginStateListenerManager listeners = new LoginStateListenerManager();

	public static synchronized LoginHelper getInstance() {
		if (instance == null) {
			instance = new LoginHelper();
		}
		return instance;
	}

	public void addLoginStateListener(LoginStateListener listener) {
		listeners.addListener(listener);
	}

	public void removeLoginStateListener(LoginStateListener listener) {
		listeners.removeListener(listener);
	}

	public void startLogin(final String username, final String password, final SchoolInfo school,
			final AreaInfo area, final Context context) {
		final int accountId = school.getId();
		listeners.loginStart(accountId);
		new Thread() {
			@Override
			public void run() {
				boolean accepted = false;
				String msg;
				try {
					// Username and password are URL-encoded so that characters such as & or =
					// cannot break the query.
					String url = String.format(WebInterfaces.LOGIN, ProductConfig.productId, area.getId(), accountId,
							school.getDomain(), URLEncoder.encode(username, "utf-8"),
							URLEncoder.encode(password, "utf-8"));
					InputStream in = new URL(url).openStream();
					// The \A delimiter makes next() return the whole body as one string.
					JSONObject answer = new JSONObject(new Scanner(in, "utf-8").useDelimiter("\\A").next());
					in.close();
					accepted = answer.optInt("result") == 1;
					msg = answer.optString("errorMsg");
				} catch (Exception e) {
					msg = e.getMessage();
				}
				final boolean ok = accepted;
				final String errorMsg = msg;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (ok) {
							SaveLoginInfo.setLogin(context, username, password, SaveLoginInfo.LOGIN_ONLINE);
							listeners.loginFinish(accountId);
						} else {
							listeners.loginError(accountId, errorMsg);
						}
					}
				});
			}
		}.start();
	}
}
