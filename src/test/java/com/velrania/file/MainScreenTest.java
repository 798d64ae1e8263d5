/*
 * Exercises the main screen under Robolectric: the storage ring and text, the featured-app card,
 * the scan button, the toolbar menu and the storage-permission callback. Each test opens
 * MainActivity through openMain, which drains the activities the screen starts by itself, so a
 * later nextStarted() call returns what the test's own click launched. Between openings the shadow
 * package manager is rewritten to change what the card and the menu show. Rate-dialog state is
 * read back from the PreferenceHelper singleton.
 */
package com.velrania.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.BidiFormatter;

import com.velrania.file.fileops.PreferenceHelper;
import com.velrania.file.mvp.activity.CategoryActivity;
import com.velrania.file.mvp.activity.FastAnimationActivity;
import com.velrania.file.mvp.activity.MainActivity;
import com.velrania.file.mvp.activity.RestoreResultActivity;
import com.velrania.file.mvp.activity.ScanResultActivity;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import devlight.io.library.ArcProgressStackView;

public class MainScreenTest extends AppTestCase {

    /**
     * Opens MainActivity and discards every start queued so far; without this, the first
     * nextStarted() after a click would return a start the screen made on its own instead of the
     * one the click made.
     */
    private MainActivity openMain() {
        MainActivity main = open(MainActivity.class, null);
        while (nextStarted() != null) {
            // the scan animation, and the permission request when access is denied
        }
        return main;
    }

    private String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void storageRingAndTextShowTheUsedShare() throws Exception {
        ShadowEnvironment.setIsExternalStorageEmulated(true);
        // ShadowStatFs counts in 4096-byte blocks: 1000 blocks with 250 available leaves 750 used,
        // so the screen should read 75 percent, 3,072,000 of 4,096,000 bytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        MainActivity main = openMain();
        assertEquals("75", text(main, R.id.tv_percent));
        BidiFormatter bidi = BidiFormatter.getInstance();
        // Each size is wrapped by BidiFormatter on its own, and the two are joined by a slash,
        // used size first and total second.
        assertEquals(bidi.unicodeWrap(Formatter.formatShortFileSize(main, 750 * 4096L)) + "/"
                + bidi.unicodeWrap(Formatter.formatShortFileSize(main, 1000 * 4096L)), text(main, R.id.tv_storage));
        ArcProgressStackView.Model model = ((ArcProgressStackView) main.findViewById(R.id.av_progress_storage)).getModels().get(0);
        // The model keeps its progress in a private field, so it is read by reflection; 750 of
        // 1000 blocks must give exactly 75f.
        java.lang.reflect.Field progress = model.getClass().getDeclaredField("progress");
        progress.setAccessible(true);
        assertEquals(75f, progress.getFloat(model), 0f);
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void featuredCardNamesTheChosenAppAndOpensOrInstallsIt() {
        MainActivity main = openMain();
        // With neither featured package installed, the card names Video Recovery and a click opens
        // its store page.
        assertEquals("Video Recovery", text(main, R.id.tv_app_name));
        main.findViewById(R.id.cv_app_ad).performClick();
        assertEquals("market://details?id=com.video.recovery.restore.deleted.videos", nextStarted().getDataString());

        // Once that package is installed, the card moves on to the next uninstalled app, WiFi
        // Analyzer.
        install("com.video.recovery.restore.deleted.videos");
        main = openMain();
        assertEquals("WiFi Analyzer", text(main, R.id.tv_app_name));

        install("com.wifianalyzer.networktools.wifitest");
        // With both installed, the card goes back to Video Recovery. A launcher activity is
        // registered for that package so the click can resolve a launch intent and start the app
        // instead of the store page.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.video.recovery.restore.deleted.videos");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, new android.content.pm.ResolveInfo() {{
            activityInfo = new android.content.pm.ActivityInfo();
            activityInfo.packageName = "com.video.recovery.restore.deleted.videos";
            activityInfo.name = "Launcher";
        }});
        main = openMain();
        assertEquals("Video Recovery", text(main, R.id.tv_app_name));
        main.findViewById(R.id.cv_app_ad).performClick();
        assertEquals("com.video.recovery.restore.deleted.videos", nextStarted().getComponent().getPackageName());
    }

    @Test
    public void scanButtonScansAndListsTheGroupsOrSaysNoneFound() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.fab_scan).performClick();
        // The same scan intent is reopened twice: once with no photos and once after two are
        // seeded.
        Intent scan = nextStarted();
        ScanResultActivity empty = open(ScanResultActivity.class, scan);
        // With no photos, the result screen finishes itself and hands over to
        // RestoreResultActivity with the no-photos message.
        waitFor(empty::isFinishing);
        assertTrue(texts(follow(RestoreResultActivity.class)).contains("No Recovery Photos Found"));

        // Two photos in different folders give two groups, so the list shows two rows.
        photo("DCIM/a.jpg", 20000, 1000);
        photo("Camera/b.jpg", 20000, 2000);
        ScanResultActivity result = open(ScanResultActivity.class, scan);
        androidx.recyclerview.widget.RecyclerView list = result.findViewById(R.id.rv_scan_result);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        // Clicking the second row passes its position, 1, as the "info" extra.
        assertEquals(1, nextStarted().getIntExtra("info", -1));
    }

    @Test
    public void toolbarMenuSharesRatesAndOpensPages() throws Exception {
        MainActivity main = openMain();
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_share_us));
        // Sharing goes through a chooser, so the text is read from the intent wrapped in
        // EXTRA_INTENT; it must end with the app's package name.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));

        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        Dialog rate = ShadowDialog.getLatestDialog();
        // Choosing the good rating dismisses the dialog, stores 100 under rate_times and opens the
        // app's store page.
        rate.findViewById(R.id.tv_rate_good).performClick();
        assertFalse(rate.isShowing());
        assertEquals(100, PreferenceHelper.getInstance().getDefaultInt("rate_times", 0));
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        // Each menu click shows a new dialog, so the latest one is fetched again before clicking
        // inside it.
        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rate_feedback).performClick();
        assertEquals("mailto:feedback@mail.example", nextStarted().getDataString());
        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        TextView close = ShadowDialog.getLatestDialog().findViewById(R.id.im_rate_close);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(main).clickMenuItem(R.id.menu_more_tools);
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/dev"));
        shadowOf(main).clickMenuItem(R.id.menu_speed_test);
        assertTrue(nextStarted().getDataString().endsWith("com.wifi.booster.wifi.manager.speedtest.wifianalyzer"));
        shadowOf(main).clickMenuItem(R.id.menu_privacy_police);
        assertEquals("https://privacy.example/privacy_policy.html", nextStarted().getDataString());
        // The speed-ad item is visible here because the app's install is not recent.
        assertTrue(speedAdShown(main));

        // Setting the app's own first install time to now makes it a fresh install, and a reopened
        // main screen must then hide the speed-ad item.
        PackageInfo own = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        own.firstInstallTime = System.currentTimeMillis();
        shadowOf(app.getPackageManager()).installPackage(own);
        assertFalse(speedAdShown(openMain()));
    }

    /**
     * Reads the item from the toolbar's own menu.
     */
    private static boolean speedAdShown(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_speed_ad).isVisible();
    }

    @Test
    public void storagePermissionResultOpensThePendingScanOrToasts() {
        // With READ_MEDIA_IMAGES denied, the recovery button starts nothing and waits for the
        // permission result.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = openMain();
        main.findViewById(R.id.btn_recovery).performClick();
        assertNull(nextStarted());
        // A granted result for request code 0 opens the pending scan: FastAnimationActivity with
        // "main" set to false.
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = nextStarted();
        assertEquals(FastAnimationActivity.class.getName(), scan.getComponent().getClassName());
        assertFalse(scan.getBooleanExtra("main", true));

        // A denied result only shows the storage_permission text as a toast.
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.storage_permission), ShadowToast.getTextOfLatestToast());
    }
}
