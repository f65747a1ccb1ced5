/* Stand-in for the outside statistics module's wrapper (not in this repository): only what the Application assigns. */
package com.chaoxing.util;

public class StatWrapper {
	public static Class<?> proxy;
}
