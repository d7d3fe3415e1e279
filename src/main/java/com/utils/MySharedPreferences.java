/*
 * Reads and writes int and string values in one private SharedPreferences file whose name lives in
 * a static field, so every static call uses the name set by the latest constructor call, or
 * "default" before any.
 */
package com.utils;

import android.content.Context;

public class MySharedPreferences {
    static private String KP_PREF = "default";
    static private String TAG = MySharedPreferences.class.getSimpleName();

    /**
     * Changes the file for all later static calls in the process, not just for this instance.
     */
    public MySharedPreferences(String name) {
        KP_PREF = name;
    }

    public MySharedPreferences() {
    }

    public static int getIntValue(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(KP_PREF, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static String getStringValue(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(KP_PREF, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setIntValue(Context context, String key, int newValue) {
        // commit() writes to disk synchronously before returning.
        context.getSharedPreferences(KP_PREF, Context.MODE_PRIVATE).edit().putInt(key, newValue).commit();
    }

    public static void setStringValue(Context context, String key, String newValue) {
        context.getSharedPreferences(KP_PREF, Context.MODE_PRIVATE).edit().putString(key, newValue).commit();
    }
}
