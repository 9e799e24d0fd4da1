/*
 * Wraps the private shared preferences named Global.PREFS, for booleans and ints only. Each call
 * looks them up again through the given context. Reads fall back to the default when the key is
 * absent, and writes commit at once, blocking until stored.
 */
package com.solnotra.pescarpulpos;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the game's settings in the shared preferences named Global.PREFS.
 */
public class PreferenceConnector {

	static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(Global.PREFS, Context.MODE_PRIVATE);
	}

	public static boolean readBoolean(Context context, String key, boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}

	public static void writeBoolean(Context context, String key, boolean value) {
		getPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static int readInteger(Context context, String key, int defValue) {
		return getPreferences(context).getInt(key, defValue);
	}

	public static void writeInteger(Context context, String key, int value) {
		getPreferences(context).edit().putInt(key, value).commit();
	}
}
