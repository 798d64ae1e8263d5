/*
 * Binds the fast animation screen from thirteen slots: the root LinearLayout at 0, an included
 * view_title toolbar at 1 and eleven views found by id at 2 to 12. With no variables or
 * expressions, its methods only track a dirty flag and pass rebinds on to the toolbar.
 */
package com.dradeLix.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.restore.deleted.photos.deleted.photo.recovery.R;

public class FastAnimationBinding extends FastAnimationBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 covers slots 0 to 12 and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"view_title"}
            , new int[] {1}
            , new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor indexes by these slot numbers, so reordering or inserting an id means
        // renumbering both places.
        sViewsWithIds.put(R.id.lv_scanning, 2);
        sViewsWithIds.put(R.id.widget_ripple, 3);
        // widget_leidabo lands in slot 4, which the constructor passes as radarImage.
        sViewsWithIds.put(R.id.widget_leidabo, 4);
        sViewsWithIds.put(R.id.widget_reading_glass, 5);
        sViewsWithIds.put(R.id.lv_scanning_result, 6);
        sViewsWithIds.put(R.id.tv_scan_result, 7);
        sViewsWithIds.put(R.id.cv_show_deleted_file, 8);
        sViewsWithIds.put(R.id.cv_app_ad, 9);
        sViewsWithIds.put(R.id.tv_app_name, 10);
        sViewsWithIds.put(R.id.cv_ad_container, 11);
        sViewsWithIds.put(R.id.fl_ad_container, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FastAnimationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FastAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 11 cv_ad_container is
        // adCardContainer, 9 appAdCard, 8 showDeletedFileCard, 12 adContainer, 2 scanningList, 6
        // scanningResultList, 10 appNameText, 7 scanResultText, 4 radarImage, 5 readingGlassImage
        // and 3 rippleContainer.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradeLix.file.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after the views are mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit, so hasPendingBindings answers true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending when only the included toolbar has work queued.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // After the flags are cleared, the toolbar's own bindings run.
        executeBindingsOn(toolbarInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
