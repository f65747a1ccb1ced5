package com.gartetor;

import android.app.Application;

import com.gartetor.school.SaveLoginInfo;

/**
 * Android runs onCreate once per process start, before any activity or service of the app.
 */
public class GarteTorRoboApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// A new run has no session yet: LoginService's background login brings it back online.
		if (SaveLoginInfo.getMode(this) == SaveLoginInfo.LOGIN_ONLINE) {
			SaveLoginInfo.setMode(this, SaveLoginInfo.LOGIN_OFFLINE);
		}
	}
}
