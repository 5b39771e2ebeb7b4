/*
 * Reads and writes typed values in one private SharedPreferences file. Every call goes through
 * prefs, which opens the file named by the Preferences setting, so that setting must be put before
 * the first call. Objects go through Java serialisation and Base64 text on top of putString and
 * getString. The get*Sync readers behave like the plain ones, because SharedPreferences reads come
 * from memory.
 */
package com.drasavia.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Values kept in the application's SharedPreferences file, whose name is the Preferences setting
 * "key_share_file_name". The plain setters write in the background (apply); the *Sync ones commit
 * before they return. Objects are stored Java-serialised, as Base64 text, so they must be
 * Serializable; storing null removes the key.
 */
public final class PreferenceUtils {

	private PreferenceUtils() {
	}

	private static SharedPreferences prefs(Context context) {
		// The file name is read on every call, so changing it after values are written makes those
		// values seem lost.
		return context.getSharedPreferences(Preferences.get("key_share_file_name"), Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String key) {
		// An absent key gives false.
		return getBoolean(context, key, false);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	public static int getInt(Context context, String key) {
		return getInt(context, key, 0);
	}

	public static int getInt(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static int getIntSync(Context context, String key, int defValue) {
		// The same read as getInt; reads do not depend on apply or commit.
		return prefs(context).getInt(key, defValue);
	}

	public static long getLong(Context context, String key) {
		// An absent key gives 0.
		return prefs(context).getLong(key, 0L);
	}

	/**
	 * Returns null when nothing is stored under the key.
	 */
	public static String getString(Context context, String key) {
		return getString(context, key, null);
	}

	public static String getString(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static String getStringSync(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	/**
	 * The stored value whatever its type (Integer, String, Boolean, ...), or null.
	 */
	public static Object getValue(Context context, String key) {
		// getAll returns every entry, so the caller must check the type of the value it gets back.
		return prefs(context).getAll().get(key);
	}

	/**
	 * The object stored by putObject/saveObject, or null when there is none or it cannot be read
	 * back (for example after its class changed).
	 */
	public static Object getObject(Context context, String key) {
		String text = getString(context, key);
		if (text == null) {
			return null;
		}
		try {
			// Decodes the Base64 text that putObject wrote, then deserialises it.
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64Codec.decode(text)));
			try {
				return in.readObject();
			} finally {
				// Closed in finally, so the stream is released even when readObject throws.
				in.close();
			}
		} catch (Exception e) {
			// Any failure, such as bad Base64 or a changed class, is swallowed and gives null.
			e.printStackTrace();
			return null;
		}
	}

	public static void put(Context context, String key, String value) {
		// put and save are other names for putString.
		putString(context, key, value);
	}

	public static void save(Context context, String key, String value) {
		putString(context, key, value);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		// apply updates memory at once and writes to disk later, and it does not report whether
		// the write succeeded.
		prefs(context).edit().putBoolean(key, value).apply();
	}

	public static void putBooleanSync(Context context, String key, boolean value) {
		// commit writes before it returns; its boolean result is dropped.
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).apply();
	}

	public static void putIntSync(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static void putStringSync(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}

	/**
	 * A value that cannot be serialised leaves the stored one unchanged.
	 */
	public static void putObject(Context context, String key, Object value) {
		if (value == null) {
			// Null removes the key, so a later getObject returns null.
			remove(context, key);
			return;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(value);
			// Closing flushes the object stream's buffer; calling toByteArray before this could
			// miss bytes.
			out.close();
			putString(context, key, Base64Codec.encode(bytes.toByteArray()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void saveObject(Context context, String key, Object value) {
		putObject(context, key, value);
	}

	public static void remove(Context context, String key) {
		// Removing a key that is not there does nothing.
		prefs(context).edit().remove(key).apply();
	}
}
