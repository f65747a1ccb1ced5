/*
 * A static setting that stays null until other code assigns it.
 */
package com.gartetor.push;

public class PushConfig {
	public static String APP_MAIN_ACTIVITY;
}
