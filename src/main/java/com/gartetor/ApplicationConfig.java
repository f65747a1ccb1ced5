package com.gartetor;

/** Settings that the product's Application assigns at start. */
public class ApplicationConfig {
	/** Actions that replace the school choice and login screens; null keeps the built-in ones. */
	public static String SelectSchoolAction, LoginAction;
	/**
	 * These are static, so they read false or null until the Application assigns them at start.
	 */
	public static boolean isShowNewsNavigationActivity, isVisibleHomeButton, isUpdateVersion;
	public static String loadNextPageAction, notifyDataAction;
}
