/*
 * Sends verbose and error messages to android.util.Log under one tag.
 */
package com.dordezo.jjplane.opengl;

import android.util.Log;

public class log {
	static final String TAG = "jjplane";

	public static void v(String msg) {
		Log.v(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
