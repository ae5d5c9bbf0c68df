/*
 * Reads and writes single SharedPreferences values, choosing the typed setter or getter from the
 * runtime type of the value or the default. All three methods synchronize on the class. Writes use
 * commit, which blocks until the value is stored.
 */
package com.sytadex.top.hsjshpos.util;

import android.content.SharedPreferences;

/**
 * Prefs读写Util
 */
public class PrefsUtil {
    public static synchronized void clearPrefs(SharedPreferences.Editor editor) {
        try {
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void putPref(SharedPreferences.Editor editor, final String name, final Object value) {

        if (value instanceof String) {
            editor.putString((name), (String) value);
        } else if (value instanceof Integer) {
            editor.putInt((name), (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean((name), (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat((name), (Float) value);
        } else if (value instanceof Long) {
            editor.putLong((name), (Long) value);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 becomes "1.5". A null
            // value fails every instanceof test and reaches this call.
            editor.putString(name, value.toString());
        }
        editor.commit();
    }

    public static synchronized Object getPref(SharedPreferences sharedPreferences, final String name, final Object defaultValue) {
        try {
            if (defaultValue instanceof String) {
                return sharedPreferences.getString(name, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sharedPreferences.getInt(name, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sharedPreferences.getBoolean(name, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sharedPreferences.getFloat(name, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sharedPreferences.getLong(name, (Long) defaultValue);
            } else {
                // A default of any other type, including null, is returned without reading the
                // preference.
                return defaultValue;
            }
        } catch (Exception e) {
            // When the stored value's type differs from the default's type, for example a String
            // read with an Integer default, the getter throws ClassCastException and the default
            // is returned.
            e.printStackTrace();
        }
        return defaultValue;
    }
}
