/*
 * Gathers the app's screen transitions; each method builds an explicit Intent for one activity and
 * starts it from the given context. Extras share a few keys whose value type depends on the
 * target: "main" and "back" carry booleans. "info" carries a File, an int group index or a String.
 */
package com.velrania.file.fileops;

import android.content.Context;
import android.content.Intent;

import com.velrania.file.mvp.activity.base.BaseRecoveryActivity;
import com.velrania.file.mvp.activity.CategoryActivity;
import com.velrania.file.mvp.activity.FastAnimationActivity;
import com.velrania.file.mvp.activity.FileInfoActivity;
import com.velrania.file.mvp.activity.FileListActivity;
import com.velrania.file.mvp.activity.HelpIntroActivity;
import com.velrania.file.mvp.activity.MainActivity;
import com.velrania.file.mvp.activity.RecoveryResultActivity;
import com.velrania.file.mvp.activity.RestoreResultActivity;
import com.velrania.file.mvp.activity.ScanAnimationActivity;
import com.velrania.file.mvp.activity.ScanResultActivity;

import java.io.File;

public class Navigator {

    public static void openCategory(Context context) {
        // Callers pass an activity context; starting from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK, which none of these methods adds.
        context.startActivity(new Intent(context, CategoryActivity.class));
    }

    public static void openFastAnimation(Context context, boolean fromMain) {
        Intent intent = new Intent(context, FastAnimationActivity.class);
        // The same "main" key is used by openScanResult.
        intent.putExtra("main", fromMain);
        context.startActivity(intent);
    }

    public static void openFileInfo(BaseRecoveryActivity context, File file) {
        Intent intent = new Intent(context, FileInfoActivity.class);
        // The File travels as a Serializable extra. It is started for a result with request code
        // 0, which needs an activity, so this method takes BaseRecoveryActivity rather than
        // Context.
        intent.putExtra("info", file);
        context.startActivityForResult(intent, 0);
    }

    public static void openFileList(Context context) {
        context.startActivity(new Intent(context, FileListActivity.class));
    }

    public static void openHelpIntro(Context context, boolean back) {
        Intent intent = new Intent(context, HelpIntroActivity.class);
        intent.putExtra("back", back);
        context.startActivity(intent);
    }

    public static void openMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void openRecoveryResult(Context context, int groupIndex) {
        Intent intent = new Intent(context, RecoveryResultActivity.class);
        // Here "info" is an int, not a File as in openFileInfo, so the receiver must read it with
        // the matching getter.
        intent.putExtra("info", groupIndex);
        context.startActivity(intent);
    }

    public static void openRestoreResult(Context context, String info) {
        Intent intent = new Intent(context, RestoreResultActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    public static void openScanAnimation(Context context) {
        context.startActivity(new Intent(context, ScanAnimationActivity.class));
    }

    public static void openScanResult(Context context, boolean fromMain) {
        Intent intent = new Intent(context, ScanResultActivity.class);
        intent.putExtra("main", fromMain);
        context.startActivity(intent);
    }
}
