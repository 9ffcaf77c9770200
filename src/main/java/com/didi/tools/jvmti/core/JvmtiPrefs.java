/*
 * Wraps a single private SharedPreferences file, "jvmti_sp_config", as a lazily created singleton,
 * and defines key names for the JVMTI settings kept there. Each put method writes through one
 * shared editor and then commits synchronously, so the change is on disk before the method
 * returns. Reads go straight to the preferences.
 */
package com.didi.tools.jvmti.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public class JvmtiPrefs {
    public static final String spConfigName = "jvmti_sp_config";
    private static volatile JvmtiPrefs instance;
    private Context context;
    public static final String buildVersion = "build_version";
    public static final String disablePhoneModel = "disable_phone_model";
    public static final String enableJvmti = "enable_jvmti";
    public static final String enableFunctions = "enable_functions";
    public static final String coverageInterval = "coverage_interval";
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private JvmtiPrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(spConfigName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Double-checked locking on the volatile field builds the instance once. Only the context from
     * the first call is kept; contexts passed later are ignored.
     */
    public static JvmtiPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (JvmtiPrefs.class) {
                if (instance == null) {
                    instance = new JvmtiPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty value removes the key instead of storing "", so a later getString returns
     * the caller's default.
     */
    public void putString(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    public void clear() {
        editor.clear();
        commit();
    }

    /**
     * commit() writes synchronously and blocks the caller until the write finishes.
     */
    private void commit() {
        editor.commit();
    }

    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return preferences.getStringSet(key, defaultValues);
    }

    public void putStringSet(String key, Set<String> set) {
        editor.putStringSet(key, set);
        commit();
    }
}
