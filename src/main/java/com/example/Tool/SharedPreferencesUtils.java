/*
 * Stores and reads strings in the private "config" preferences, reopening that file from the
 * passed context on every call.
 */
package com.example.Tool;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

	static SharedPreferences sharedPreferences;

	public static void setSharedPreferences(Context context, String key,
			String data) {
		sharedPreferences = context.getSharedPreferences("config",
				Context.MODE_PRIVATE);
		sharedPreferences.edit().putString(key, data).commit();
	}

	public static String getSharedPreferences(Context context, String key) {
		sharedPreferences = context.getSharedPreferences("config",
				Context.MODE_PRIVATE);
		// A missing key yields "" rather than null, so it reads the same as a stored empty value.
		String data = sharedPreferences.getString(key, "");
		return data;
	}

	public void clearSharedPreferencesData(Context context) {
		sharedPreferences = context.getSharedPreferences("config",
				Context.MODE_PRIVATE);
		sharedPreferences.edit().clear().commit();
	}
}
