/*
 * Every method opens the same private preferences file by name. Writes go through apply, which
 * updates memory at once and saves to disk in the background. Objects are stored as Base64 text of
 * their Java serialization under ordinary string keys.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's stored settings, in one SharedPreferences file.
 */
public final class DataHelper {
    private static final String FILE = "config";

    private DataHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void clear(Context context) {
        // Removes every key, including the serialized objects.
        prefs(context).edit().clear().apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads false.
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A missing number reads 0: callers show it as a count (unread, days since sign-up).
     */
    public static int getIntergerSF(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads null; getStringOrDefault lets the caller choose another value.
        return prefs(context).getString(key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Stores a serializable object.
     */
    public static void saveDeviceData(Context context, String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP keeps the text on one line; getDeviceData decodes with the same flag.
            putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // A value that cannot be serialized surfaces as an IllegalArgumentException that wraps
            // the cause.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The object stored under the key, or null.
     */
    public static Object getDeviceData(Context context, String key) {
        String data = getString(context, key);
        if (data == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            // Bad Base64, corrupt bytes or a class that no longer matches all read as null, the
            // same as a missing key.
            return null;
        }
    }
}
