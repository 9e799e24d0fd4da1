package com.solnotra.pescarpulpos;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
