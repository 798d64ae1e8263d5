/*
 * Derives a themed context from a view's attributes. b resolves materialThemeOverlay against the
 * given default style attribute and resource, and c uses that id to decide whether to wrap. a then
 * supplies the view's android:theme or app theme, which c applies over the overlay. Both attribute
 * arrays are fixed once in the static block.
 */
package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class a_2 {
    private static final int[] a;
    private static final int[] b;

    private static int a(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, a);
        // Index 0 wins, and index 1 is the fallback when index 0 is unset.
        int themeId = ta.getResourceId(0, 0);
        int appCompatThemeId = ta.getResourceId(1, 0);
        ta.recycle();
        return themeId == 0 ? appCompatThemeId : themeId;
    }

    private static int b(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, b, defStyleAttr, defStyleRes);
        int value = ta.getResourceId(0, 0);
        ta.recycle();
        return value;
    }

    // Wraps the context in the overlay style unless it is missing or already applied.
    public static Context c(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int appCompatCheckId = b(context, attrs, defStyleAttr, defStyleRes);
        // Example: an overlay id X on a context that is already a ContextThemeWrapper with theme X
        // comes back as is, so repeated calls do not stack wrappers.
        boolean useAlreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == appCompatCheckId;
        if (appCompatCheckId == 0 || useAlreadyWrapped) {
            return context;
        }

        Context wrappedContext = new ContextThemeWrapper(context, appCompatCheckId);
        int themeId = a(context, attrs);
        if (themeId != 0) {
            // The style is forced, so the view's own theme overrides any overlay values it also
            // sets.
            wrappedContext.getTheme().applyStyle(themeId, true);
        }
        return wrappedContext;
    }

    static {
        a = new int[]{android.R.attr.theme, R.attr.theme};
        b = new int[]{R.attr.materialThemeOverlay};
    }
}
