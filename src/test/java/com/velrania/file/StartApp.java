/*
 * Each pass of the start loop builds and sets up the activity named by the current intent, runs
 * its queued main-looper work, and walks the visible view tree for texts. It then saves a PNG of
 * the decor view named by screen number and class name. After that it lets three seconds of looper
 * time pass and takes the next started activity. The loop stops at the first screen that starts
 * none. The qualifiers fix the screen at 360 by 640 dp at xhdpi, and the native graphics mode
 * makes drawing produce real pixels.
 */
package com.velrania.file;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a device would: RecoveryApplication from the manifest, then its launcher
 * activity; follows each screen the app opens until one waits for the user, printing each screen's
 * visible texts and saving a screenshot under target/screens/. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The counter numbers the screenshots, so the second screen is saved as "2-" followed by
        // its simple class name and ".png".
        for (int screen = 1; intent != null; screen++) {
            // The class comes from the intent's component name; asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs what setup posted to the main looper before any text is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen " + screen + ": " + type.getName() + " " + texts);
            save(activity.getWindow().getDecorView(), new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            // Lets the screen's timed steps pass; a screen that opens no other waits for the user.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view is skipped with its whole subtree; texts are gathered depth-first in child
        // order, and empty ones are dropped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero. PNG is lossless, so the quality value 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getPath());
    }
}
