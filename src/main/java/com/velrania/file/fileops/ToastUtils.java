/*
 * Shows short or long system toasts; the two short variants use the application context, so
 * callers need no context of their own.
 */
package com.velrania.file.fileops;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.velrania.file.RecoveryApplication;

public class ToastUtils {
    /**
     * show短时间Toast(系统)
     */
    public static void showToast(int resID) {
        Toast.makeText(RecoveryApplication.getInstance(), resID, Toast.LENGTH_SHORT).show();
    }

    /**
     * show短时间Toast(系统)
     */
    public static void showToast(String text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(RecoveryApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * show长时间Toast(系统)
     */
    public static void showLongToast(Context context, int resID) {
        // Unlike the short variants, this one uses the caller's context.
        Toast.makeText(context, resID, Toast.LENGTH_LONG).show();
    }
}
