package com.gartetor;

/** URL templates of the web services, filled in with String.format. */
public class WebInterfaces {
	/**
	 * These are null until assigned, and String.format on a null template throws
	 * NullPointerException.
	 */
	public static String RESOURCE_CATALOG_APP_RSS, GET_BOUND_APPS, GET_BOUND_APPS_COUSTOMIZATION;
	/** productId, areaId, schoolId, domain, username, password */
	public static String LOGIN = "http://mc.m.mobilelib.example/api/login.jspx?productId=%d&areaId=%d&schoolId=%d&domain=%s&username=%s&password=%s";
}
