/*
 * Binds the view_more_tools layout, whose root is a CardView holding seven views found by id.
 * There is no include and nothing to bind, so only the dirty flag is tracked.
 */
package com.dradeLix.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.restore.deleted.photos.deleted.photo.recovery.R;

public class MoreToolsBinding extends MoreToolsBaseBinding  {

    /**
     * No included layouts are mapped, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_cache_cleaner, 1);
        sViewsWithIds.put(R.id.btn_cache_cleaner, 2);
        sViewsWithIds.put(R.id.cv_analyze_wifi, 3);
        sViewsWithIds.put(R.id.btn_analyze_wifi, 4);
        sViewsWithIds.put(R.id.cv_junk_cleaner, 5);
        sViewsWithIds.put(R.id.btn_duplicate_photo, 6);
        sViewsWithIds.put(R.id.btn_wifi_detector, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public MoreToolsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root card and 1 to 7 are the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreToolsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count. It maps slot 4 btn_analyze_wifi to analyzeWifiButton,
        // 2 to cacheCleanerButton, 6 to duplicatePhotoButton, 7 to wifiDetectorButton, 3 to
        // analyzeWifiCard, 1 to cacheCleanerCard and 5 (cv_junk_cleaner) to junkCleanerCard.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1L; with no contained binding there is nothing else to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Only clears the flag, because there are no bindings to run.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
