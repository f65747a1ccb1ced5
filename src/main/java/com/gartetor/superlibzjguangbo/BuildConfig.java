package com.gartetor.superlibzjguangbo;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
