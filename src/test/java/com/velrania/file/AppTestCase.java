/*
 * Gives the app's tests a shared reset and a set of helpers. The helpers drain the main looper or
 * poll for background results, follow the chain of activities the app starts, read every visible
 * text on a screen, and write files of a given size and date into external storage for the scanner
 * to find.
 */
package com.velrania.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrania.file.fileops.FileScanner;
import com.velrania.file.fileops.PreferenceHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric: RecoveryApplication from the manifest, screens from the intents
 * the app starts, with storage access granted. The app's singletons outlive one test, so each test
 * starts them empty.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * The Robolectric application, fetched again before each test.
     */
    protected Application app;
    /**
     * The external storage root; photo() resolves its paths against it.
     */
    protected File external;

    @Before
    public void resetApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        external = Environment.getExternalStorageDirectory();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FileScanner.getInstance().clearResults();
        // PreferenceHelper keeps its preferences in a private field, and this clears that field by
        // reflection so each test starts without a cached value.
        Field preferences = PreferenceHelper.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(PreferenceHelper.getInstance(), null);
    }

    protected static void idle() {
        // Runs the tasks already due on the main looper without moving its clock, so delayed posts
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Advances the main looper's clock, which runs delayed posts that fall due within the
        // span, such as the 1500 ms splash and animation timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for background work, such as the scan, that reports back on the main thread. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1000 times with 10 ms sleeps, about 10 seconds, and idles between tries so
        // main-thread callbacks can run. The final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the app started last, checking that it is the expected one. */
    protected <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        // Each call takes the next started intent off the queue. If nothing was started it returns
        // null, and this line throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Only shown views count, and a hidden group hides its whole subtree. Buttons extend
        // TextView, so their labels are included too. Each text ends with '|', for example
        // "Title|OK|".
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected File photo(String path, int size, long modified) throws Exception {
        File file = new File(external, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes, so the file's length equals size.
            out.write(new byte[size]);
        }
        // The modified time is set after the write, because writing would update it.
        file.setLastModified(modified);
        return file;
    }
}
