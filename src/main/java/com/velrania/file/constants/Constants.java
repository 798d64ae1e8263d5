/*
 * Holds app-wide strings; recoveryDirectory is built once at class load from the primary external
 * storage path plus folderName, so later folderName changes don't alter it.
 */
package com.velrania.file.constants;

import android.os.Environment;

import com.velrania.file.RecoveryApplication;

public class Constants {
    public static String folderName = "/DeletedPhotosRecovery/";
    /**
     * 标签
     */
    public static String appTag = RecoveryApplication.class.getSimpleName();
    /**
     * 目录
     */
    public static final String recoveryDirectory = Environment.getExternalStorageDirectory() + folderName;
}
