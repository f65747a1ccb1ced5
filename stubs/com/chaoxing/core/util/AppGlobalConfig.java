/* Stand-in for the outside core module's global settings (not in this repository): only what the Application assigns. */
package com.chaoxing.core.util;

public class AppGlobalConfig {
	public static String STARTACTIVITY, STOPACTIVITY;
}
