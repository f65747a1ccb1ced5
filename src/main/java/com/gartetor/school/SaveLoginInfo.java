/*
 * Keeps the login state in the private login_info preferences: the chosen school's id, the
 * username, the password and a mode of 0, 1 or 2. LoginHelper sets 2 after the server accepts a
 * login, and a new run of the application turns 2 back into 1. Writes use apply, so they reach
 * memory at once and disk later. setLogin stores username, password and mode in one edit, so the
 * three change together.
 */
package com.gartetor.school;

import android.content.Context;
import android.content.SharedPreferences;

/** The saved login: its mode, the chosen school, the username and the password. */
public class SaveLoginInfo {
	public static final int UNLOGIN = 0, LOGIN_OFFLINE = 1, LOGIN_ONLINE = 2;

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
	}

	public static int getMode(Context context) {
		return prefs(context).getInt("mode", UNLOGIN);
	}

	public static void setMode(Context context, int mode) {
		prefs(context).edit().putInt("mode", mode).apply();
	}

	/** The chosen school's id, or -1 where none is chosen. */
	public static int getSchoolId(Context context) {
		return prefs(context).getInt("schoolId", -1);
	}

	public static void setSchoolId(Context context, int schoolId) {
		prefs(context).edit().putInt("schoolId", schoolId).apply();
	}

	public static String getUsername(Context context) {
		return prefs(context).getString("username", null);
	}

	public static String getPassword(Context context) {
		return prefs(context).getString("password", null);
	}

	public static void setLogin(Context context, String username, String password, int mode) {
		prefs(context).edit().putString("username", username).putString("password", password).putInt("mode", mode)
				.apply();
	}
}
