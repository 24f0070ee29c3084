package com.zennerex.theusa.googleplay.utils;

/**
 * The app's log: print writes at info level, debug at debug level.
 */
public class Log {

	public static void print(String tag, String message) {
		android.util.Log.i(tag, String.valueOf(message));
	}

	public static void debug(String tag, String message) {
		android.util.Log.d(tag, String.valueOf(message));
	}
}
