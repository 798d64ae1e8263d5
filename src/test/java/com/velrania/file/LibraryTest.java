/*
 * Exercises small library classes one at a time: the null check, key prefixing in the preference
 * helper, the debug-gated logger, the tag checks of the data binding mapper, binding every mapped
 * layout, and the theme overlay helper. The logger test resets the static debug flag in a finally
 * block so it cannot leak into other tests.
 */
package com.velrania.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradeLix.file.DataBinderMapperImpl;
import com.google.android.material.theme.a.a_2;
import com.velrania.file.constants.Constants;
import com.velrania.file.debug.DebugConfig;
import com.velrania.file.fileops.Logger;
import com.velrania.file.fileops.PreferenceHelper;
import com.velrania.file.nullcheck.NullChecks;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class LibraryTest extends AppTestCase {

    @Test
    public void nullChecksThrowsIllegalStateForNull() {
        Object value = new Object();
        // A non-null value comes back as the same object, and null throws IllegalStateException
        // rather than NullPointerException.
        assertSame(value, NullChecks.requireNonNull(value));
        assertThrows(IllegalStateException.class, () -> NullChecks.requireNonNull(null));
    }

    @Test
    public void preferenceHelperPrefixesEveryKey() {
        PreferenceHelper helper = PreferenceHelper.getInstance();
        // The default puts store under "default_" plus the key, so "rate_times" becomes
        // "default_rate_times".
        helper.putDefaultInt("rate_times", 100);
        helper.putDefaultBoolean("rated", true);
        // These two writes are expected to store nothing: the preferences end with only the two
        // default entries.
        helper.putBoolean(null, "skipped", true);
        helper.putIntInternal("x", null, 1, true);
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(100, stored.getInt("default_rate_times", 0));
        assertTrue(stored.getBoolean("default_rated", false));
        assertEquals(2, stored.getAll().size());
        // getInt with prefix "default" reads the key the default put wrote, and a missing key
        // returns the given fallback, 7.
        assertEquals(100, helper.getInt("default", "rate_times", 0));
        assertEquals(7, helper.getDefaultInt("missing", 7));
    }

    @Test
    public void loggerWritesOnlyWhenDebugIsOnAndTagAndTextAreSet() {
        // With DebugConfig off, nothing is logged under the app tag.
        Logger.logDebug("hidden");
        Logger.logError("hidden");
        assertTrue(ShadowLog.getLogsForTag(Constants.appTag).isEmpty());
        DebugConfig.enabled = true;
        try {
            Logger.logDebug("debug");
            Logger.logError("error");
            // Empty text and an empty tag are not logged, so only "debug" and "error" make up the
            // two entries, and nothing appears under the empty tag.
            Logger.logDebug("");
            Logger.logErrorWithTag("", "no tag");
            assertEquals(2, ShadowLog.getLogsForTag(Constants.appTag).size());
            assertTrue(ShadowLog.getLogsForTag("").isEmpty());
        } finally {
            // Reset in finally so a failed assert cannot leave debug logging on for later tests.
            DebugConfig.enabled = false;
        }
    }

    @Test
    public void mapperBindsOnlyRootsTaggedForTheirLayout() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(app);
        // A root view with no tag is rejected with this exact message, and so is an array holding
        // that view.
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_splash)).getMessage());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{view}, R.layout.activity_splash));
        // A tag naming another layout is rejected, and the message carries both the layout name
        // and the received tag.
        view.setTag("layout/activity_main_0");
        assertEquals("The tag for activity_splash is invalid. Received: layout/activity_main_0",
                assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_splash)).getMessage());
        // adapter_ad and an empty view array give null instead of a binding. adapter_ad's tag and
        // a null tag both map to id 0, and BR id 0 is named "_all".
        assertNull(mapper.getDataBinder(null, view, R.layout.adapter_ad));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
        assertEquals(R.layout.view_title, mapper.getLayoutId("layout/view_title_0"));
        assertEquals(0, mapper.getLayoutId("layout/adapter_ad_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("_all", mapper.convertBrIdToString(0));
    }

    @Test
    public void everyMappedLayoutBindsWithAllItsFields() throws Exception {
        // Layouts are inflated with the app theme over an activity context.
        Context context = new ContextThemeWrapper(Robolectric.buildActivity(android.app.Activity.class).get(), R.style.AppTheme);
        // Each listed layout has to inflate into a binding whose public fields are all non-null.
        // The failure message is the layout's resource name.
        int[] layouts = {R.layout.activity_category, R.layout.activity_delete_result, R.layout.activity_fast_animation,
                R.layout.activity_file_info, R.layout.activity_file_list, R.layout.activity_help_intro, R.layout.activity_main,
                R.layout.activity_recovery_result, R.layout.activity_scan_animation, R.layout.activity_scan_result,
                R.layout.activity_splash, R.layout.fragment_main, R.layout.view_image, R.layout.view_more_tools, R.layout.view_title};
        for (int layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);
            assertNotNull(context.getResources().getResourceEntryName(layout), binding);
            // Walks up the class chain until ViewDataBinding, so public fields declared in
            // superclasses are checked as well.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers())) {
                        assertNotNull(field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void themeOverlayWrapsTheContextOnlyWhenAnOverlayIsSet() {
        Context context = new ContextThemeWrapper(app, R.style.AppTheme);
        AttributeSet plain = Robolectric.buildAttributeSet().build();
        // An attribute set with no entries represents the case without an overlay, and the same
        // context object is expected back.
        assertSame(context, a_2.c(context, plain, 0, 0));
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(com.google.android.material.R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                .build();
        // With materialThemeOverlay pointing at the dark overlay, the result is expected to carry
        // that theme. Passing the wrapped context in again must return it as it is.
        Context wrapped = a_2.c(context, overlay, 0, 0);
        assertEquals(com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dark,
                ((ContextThemeWrapper) wrapped).getThemeResId());
        assertSame(wrapped, a_2.c(wrapped, overlay, 0, 0));
        assertFalse(wrapped == context);
    }
}
