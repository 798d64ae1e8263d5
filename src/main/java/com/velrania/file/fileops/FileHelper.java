/*
 * Static helpers for the app's screens: install checks, human-readable sizes, image name checks,
 * and launching other apps, the store, viewers and share sheets. Files handed to viewers or share
 * targets go out as FileProvider content URIs with read permission granted. restoreFiles ties
 * several of these together: it resolves the recovery folder, copies each file into it and then
 * opens the result screen with a count of successes.
 */
package com.velrania.file.fileops;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.velrania.file.RecoveryApplication;
import com.velrania.file.constants.Constants;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * File, package and store helpers shared by the screens.
 */
public class FileHelper {
    /**
     * 一天
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 是否刚安装: the first install was less than a day ago.
     */
    public static boolean isInstalledRecently() {
        RecoveryApplication app = RecoveryApplication.getInstance();
        try {
            // firstInstallTime is in wall-clock milliseconds, the same base as currentTimeMillis.
            long firstInstallTime = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
            return System.currentTimeMillis() - firstInstallTime < ONE_DAY_MILLIS;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the app is treated as not recently installed.
            return false;
        }
    }

    /**
     * 格式化文件大小, e.g. 2048 gives "2.0 KB".
     */
    public static String formatFileSize(long size) {
        // Thresholds are powers of 1024. For example, 1536 gives "1.5 KB", 1048576 gives "1.0 MB",
        // and 1023 gives "1023 B"; negative sizes fall into the bytes branch.
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            // Locale.US keeps a dot as the decimal separator on every device.
            return String.format(Locale.US, "%.1f KB", size / 1024f);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", size / (1024f * 1024));
        }
        return String.format(Locale.US, "%.1f GB", size / (1024f * 1024 * 1024));
    }

    /**
     * 是否图片: .jpg, .jpeg or .png in any case.
     */
    public static boolean isImageFile(String name) {
        // A fixed locale keeps lowercasing independent of the device language; a null name throws
        // here.
        String lower = name.toLowerCase(Locale.US);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for packages that are not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Launches the app when it is installed, otherwise opens its store page.
     */
    public static void openOrInstallApp(Context context, String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The launch intent is null when the package is missing or has no launchable activity.
        if (launch != null) {
            context.startActivity(launch);
        } else {
            openStorePage(context, packageName);
        }
    }

    private static void openStorePage(Context context, String packageName) {
        try {
            // Tries the market: scheme first and falls back to the web store page when no app
            // handles it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private static Uri getContentUri(Context context, File file) {
        // The authority must equal a FileProvider declared for the package name plus
        // ".fileprovider", and the file must lie under one of its configured paths, or
        // getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getContentUri(context, file), "image/*");
        // Grants the viewer read access to the content URI it receives.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no image viewer installed, the failure is only printed.
            e.printStackTrace();
        }
    }

    public static void shareFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, getContentUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void rateApp(Context context) {
        openStorePage(context, context.getPackageName());
    }

    /**
     * The folder restored photos are copied to and listed from.
     */
    public static File getRecoveryFolder(Context context) {
        File baseDir = Environment.getExternalStorageDirectory();
        // From Android 11 the restored photos live in the app's own external folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 the base directory switches from the storage root to the
            // app-specific external folder.
            baseDir = context.getExternalFilesDir(null);
        }
        return new File(baseDir, Constants.folderName);
    }

    /**
     * Copies the files into the folder FileListActivity lists, then opens the result screen with
     * how many were restored.
     */
    public static void restoreFiles(Activity activity, ArrayList<File> files) {
        File folder = getRecoveryFolder(activity);
        // mkdirs returning false for an existing folder is harmless here.
        folder.mkdirs();
        int restored = 0;
        for (File file : files) {
            try {
                // A target with the same name is overwritten, since FileOutputStream truncates it.
                copyFile(file, new File(folder, file.getName()));
                restored++;
            } catch (IOException e) {
                // A failed copy is logged and skipped, so only successes are counted; 3 files with
                // 1 failure report "2 photos restored".
                Logger.logError(Log.getStackTraceString(e));
            }
        }
        // The copies run on the calling thread before the result screen opens.
        Navigator.openRestoreResult(activity, restored + " photos restored");
    }

    private static void copyFile(File source, File target) throws IOException {
        // Nested try/finally blocks close both streams even when the copy throws, the output
        // stream first.
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at end of file, and only the bytes actually read are written.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
