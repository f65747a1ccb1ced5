package com.gartetor.util;

/** The product's version, id and client type. */
public class ProductConfig {
	public static String version, clientType;
	/**
	 * 0 until assigned; LoginHelper sends it as productId.
	 */
	public static int productId;
}
