/* Stand-in for the outside video module's settings (not in this repository): only what the Application assigns. */
package com.chaoxing.video.util;

public class VideoModuleConfig {
	public static String videoFolderPath;
}
