/*
 * Follows the launch path from SplashActivity through HelpIntroActivity to MainActivity and its
 * ScanAnimationActivity, timing each hand-over with looper time. It then checks what MainActivity
 * does when it comes back from the background. It opens HelpIntroActivity with "back" set only
 * after more than five seconds away and when the install is not recent. Backing out of that intro
 * starts nothing. backgroundedMain gives each of these tests a stopped MainActivity whose own
 * opening start has been discarded.
 */
package com.velrania.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.velrania.file.mvp.activity.HelpIntroActivity;
import com.velrania.file.mvp.activity.MainActivity;
import com.velrania.file.mvp.activity.ScanAnimationActivity;
import com.velrania.file.mvp.activity.SplashActivity;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTestCase {

    @Test
    public void launcherLeadsThroughSplashAndHelpIntroToMain() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = open(SplashActivity.class, launch);
        // The splash starts nothing at once; after 2 seconds of looper time it has finished and
        // opened the help intro.
        assertNull(nextStarted());
        idleFor(2000);
        assertTrue(splash.isFinishing());
        HelpIntroActivity intro = follow(HelpIntroActivity.class);
        assertTrue(texts(intro).contains("Start"));

        // Start finishes the intro and opens the main screen, which opens the scan animation; that
        // animation finishes after another 2 seconds.
        intro.findViewById(R.id.btn_start).performClick();
        assertTrue(intro.isFinishing());
        MainActivity main = follow(MainActivity.class);
        assertTrue(texts(main).contains("|Recovery|"));
        ScanAnimationActivity animation = follow(ScanAnimationActivity.class);
        idleFor(2000);
        assertTrue(animation.isFinishing());
    }

    /**
     * Sets up MainActivity, discards the activity it starts, then pauses and stops it so that a
     * later start or restart counts as a return.
     */
    private ActivityController<MainActivity> backgroundedMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        nextStarted();
        main.pause().stop();
        return main;
    }

    @Test
    public void returnAfterFiveSecondsOpensHelpIntroThatGoesBack() throws Exception {
        ActivityController<MainActivity> main = backgroundedMain();
        // Real sleep just past five seconds; the quick-return case below advances only looper
        // time.
        Thread.sleep(5100);
        main.start();
        idleFor(1000);
        Intent intent = nextStarted();
        assertTrue(intent.getBooleanExtra("back", false));
        HelpIntroActivity intro = open(HelpIntroActivity.class, intent);
        // Back from an intro opened with "back" finishes it without starting another screen.
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void quickReturnOrRecentInstallOpensNothingButALaterReturnDoes() throws Exception {
        ActivityController<MainActivity> main = backgroundedMain();
        idleFor(3000);
        main.restart();
        idleFor(1000);
        assertNull(nextStarted());

        // With the first install time set to now, even a 5.1-second absence opens nothing; setting
        // it to 0 makes the install old, and the same return then opens the intro.
        PackageInfo own = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        own.firstInstallTime = System.currentTimeMillis();
        shadowOf(app.getPackageManager()).installPackage(own);
        main.pause().stop();
        Thread.sleep(5100);
        main.restart();
        idleFor(1000);
        assertNull(nextStarted());

        own.firstInstallTime = 0;
        shadowOf(app.getPackageManager()).installPackage(own);
        main.pause().stop();
        Thread.sleep(5100);
        main.restart();
        idleFor(1000);
        assertTrue(nextStarted().getBooleanExtra("back", false));
    }
}
