package com.velrania.file.fileops;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.velrania.file.RecoveryApplication;

/**
 * Wraps the default shared preferences; every stored key is prefix + "_" + key, so "default" and
 * key "x" become "default_x".
 */
public class PreferenceHelper {
    /**
     * 首选项
     */
    private SharedPreferences preferences;

    private PreferenceHelper() {

    }

    /**
     * 初始化首选项
     */
    private void initPreferences() {
        if (this.preferences == null) {
            // Loaded lazily from the application instance, so the application must exist before
            // first use.
            this.preferences = PreferenceManager.getDefaultSharedPreferences(RecoveryApplication.getInstance());
        }
    }

    /**
     * 获取实例化对象
     *
     * @return 实例化对象
     */
    public static PreferenceHelper getInstance() {
        return PreferenceHolder.instance;
    }

    /***
     * 是否旧设备
     * @return 旧设备 true: 是GingerBread以前的旧设备,只能同步写入 false:新设备
     */
    private boolean isLegacyDevice() {
        // apply() only exists from Gingerbread on; older devices must use commit().
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * 获取默认值的整型
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 结果
     */
    public int getDefaultInt(String key, int defaultValue) {
        initPreferences();
        return getInt("default", key, defaultValue);
    }

    /**
     * getInt
     *
     * @param prefix       前缀
     * @param key          key键
     * @param defaultValue 默认值
     */
    public int getInt(String prefix, String key, int defaultValue) {
        initPreferences();
        return preferences.getInt(prefix + "_" + key, defaultValue);
    }

    /**
     * 存入boolean
     *
     * @param prefix 前缀
     * @param key    键
     * @param value  值
     */
    public void putBoolean(String prefix, String key, boolean value) {
        putBooleanInternal(prefix, key, value, false);
    }

    /**
     * @param prefix  前缀
     * @param key     键
     * @param value   值
     * @param isForce 是否强制同步提交 true 强制同步提交 false 异步提交
     */
    public void putBooleanInternal(String prefix, String key, boolean value, boolean isForce) {
        initPreferences();
        // Null prefix or key silently skips the write.
        if (prefix != null && key != null) {
            // commit() blocks until written and returns success; apply() writes in the background.
            if (isForce || isLegacyDevice()) {
                preferences.edit().putBoolean(prefix + "_" + key, value).commit();
            } else {
                preferences.edit().putBoolean(prefix + "_" + key, value).apply();
            }
        }
    }

    /**
     * 存入默认boolean
     *
     * @param key   键
     * @param value 值
     */
    public void putDefaultBoolean(String key, boolean value) {
        putBoolean("default", key, value);
    }

    /**
     * @param key   键
     * @param value 值
     */
    public void putDefaultInt(String key, int value) {
        initPreferences();
        putInt("default", key, value);
    }

    /**
     * @param prefix 前缀
     * @param key    键
     * @param value  值
     */
    public void putInt(String prefix, String key, int value) {
        initPreferences();
        putIntInternal(prefix, key, value, false);
    }

    /**
     * @param prefix  前缀
     * @param key     键
     * @param value   值
     * @param isForce 是否强制同步提交 true 强制同步提交 false 异步提交
     */
    public void putIntInternal(String prefix, String key, int value, boolean isForce) {
        if (prefix == null || key == null) {
            return;
        }
        initPreferences();
        if (isForce || isLegacyDevice()) {
            preferences.edit().putInt(prefix + "_" + key, value).commit();
        } else {
            preferences.edit().putInt(prefix + "_" + key, value).apply();
        }
    }


    /**
     * 静态内部类, Java会在内部类加载并初始化时候才会实例化外部类
     * 懒汉式,延迟加载,兼顾效率和避免资源浪费
     */
    private static class PreferenceHolder {
        /**
         * Built on the first getInstance call through holder class loading, which the JVM makes
         * thread safe.
         */
        private static PreferenceHelper instance = new PreferenceHelper();
    }
}
