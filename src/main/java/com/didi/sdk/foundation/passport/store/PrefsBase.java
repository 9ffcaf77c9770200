package com.didi.sdk.foundation.passport.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 基于SharedPreferences的存储基类
 */
public abstract class PrefsBase {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * 初始化SharedPreferences文件与可编辑对象Editor
     */
    public PrefsBase(Context context) {
        // Called from the base constructor before subclass fields are initialised. Implementations
        // must return a constant that does not depend on instance fields.
        String name = getPreferenceName();

        // A null or empty name falls back to the simple class name, for example "DriverInfo".
        if (StringUtils.isEmpty(name)) {
            name = getClass().getSimpleName();
        }

        // The file is fixed at construction. Every read on this instance goes to that one private
        // file.
        preferences = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        // Created once and shared by every call on this instance.
        editor = preferences.edit();
    }

    /**
     * 子类提供SharedPreferences文件名，为空时使用类名
     *
     * @return 名字
     */
    protected abstract String getPreferenceName();

    /**
     * 判断是否存在
     *
     * @param key 键
     * @return 布尔型
     */
    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    /**
     * 读取String类型数据
     *
     * @param key   键
     * @param value 默认值
     * @return 字符串
     */
    public String getString(String key, String value) {
        return preferences.getString(key, value);
    }

    /**
     * 读取Int类型数据
     *
     * @param key   键
     * @param value 默认值
     * @return 整型
     */
    public int getInt(String key, int value) {
        return preferences.getInt(key, value);
    }

    /**
     * 读取Float类型数据
     *
     * @param key   键
     * @param value 默认值
     * @return 浮点型
     */
    public float getFloat(String key, float value) {
        return preferences.getFloat(key, value);
    }

    /**
     * 读取boolean类型数据
     *
     * @param key   键
     * @param value 默认值
     * @return 布尔型
     */
    public boolean getBoolean(String key, boolean value) {
        return preferences.getBoolean(key, value);
    }

    /**
     * 读取long类型数据
     *
     * @param key   键
     * @param value 默认值
     * @return 长整型
     */
    public long getLong(String key, long value) {
        return preferences.getLong(key, value);
    }

    /**
     * 清空存储的数据
     */
    public void clear() {
        editor.clear().apply();
    }
}
