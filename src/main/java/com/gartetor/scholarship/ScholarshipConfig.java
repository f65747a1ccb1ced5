/*
 * Static flags and an action name that stay false and null until code assigns them.
 */
package com.gartetor.scholarship;

public class ScholarshipConfig {
	public static boolean isAddResourceToFavorite, isUseAction4TitledWebviewer;
	public static String titledWebviewerAction;
}
