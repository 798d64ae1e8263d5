/*
 * Wraps android.util.Log so that debug and error messages are printed only when
 * DebugConfig.enabled is true and the text is non-empty. logError uses Constants.appTag as its
 * tag.
 */
package com.velrania.file.fileops;

import android.text.TextUtils;
import android.util.Log;

import com.velrania.file.constants.Constants;
import com.velrania.file.debug.DebugConfig;

public class Logger {
    /**
     * 调试打印
     *
     * @param log 打印日志
     */
    public static void logDebug(String log) {
        if (!TextUtils.isEmpty(log)) {
            if (DebugConfig.enabled) {
                Log.d(Constants.appTag, log);
            }
        }
    }

    /**
     * 调试错误
     *
     * @param log 打印日志
     */
    public static void logError(String log) {
        // Delegates with the default tag, so the same empty-text and debug checks apply.
        logErrorWithTag(Constants.appTag, log);
    }

    /**
     * 错误信息指定的标记
     *
     * @param tag 标签
     * @param log 打印日志
     */
    public static void logErrorWithTag(String tag, String log) {
        if (!TextUtils.isEmpty(tag)) {
            if (!TextUtils.isEmpty(log)) {
                if (DebugConfig.enabled) {
                    Log.e(tag, log);
                }
            }
        }
    }
}
