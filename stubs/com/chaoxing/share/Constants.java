/* Stand-in for the outside sharing module's constants (not in this repository): only what the Application assigns. */
package com.chaoxing.share;

public class Constants {
	public static String APP_ID_WEIXIN;
}
