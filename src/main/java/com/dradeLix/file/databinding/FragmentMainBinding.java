/*
 * Binds the main fragment layout: a root FrameLayout whose ten id'd views are exposed as public
 * final fields. These are the storage arc progress, the percent and storage labels, the main text,
 * three buttons, the ad card, the app name and the scan button. mapBindings fills an eleven-slot
 * array, with the root at slot 0 and each id at the slot given in sViewsWithIds, and the private
 * constructor casts each slot into its field. No variables, observed fields or includes feed this
 * binding, so a rebind only clears the dirty flag.
 */
package com.dradeLix.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.restore.deleted.photos.deleted.photo.recovery.R;

public class FragmentMainBinding extends ViewDataBinding  {

    @NonNull
    public final devlight.io.library.ArcProgressStackView avProgressStorage;

    @NonNull
    public final android.widget.TextView tvPercent;

    @NonNull
    public final android.widget.TextView tvStorage;

    @NonNull
    public final android.widget.TextView tvMainContent;

    @NonNull
    public final android.widget.Button btnRecovery;

    @NonNull
    public final android.widget.Button btnOpenFolder;

    @NonNull
    public final android.widget.Button btnEmptyFolderCleaner;

    @NonNull
    public final androidx.cardview.widget.CardView cvAppAd;

    @NonNull
    public final android.widget.TextView tvAppName;

    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabScan;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put ties a view id to an array slot, and these slots must match the indexes read in
        // the private constructor; for example, R.id.fab_scan at slot 10 becomes fabScan.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.av_progress_storage, 1);
        sViewsWithIds.put(R.id.tv_percent, 2);
        sViewsWithIds.put(R.id.tv_storage, 3);
        sViewsWithIds.put(R.id.tv_main_content, 4);
        sViewsWithIds.put(R.id.btn_recovery, 5);
        sViewsWithIds.put(R.id.btn_open_folder, 6);
        sViewsWithIds.put(R.id.btn_empty_folder_cleaner, 7);
        sViewsWithIds.put(R.id.cv_app_ad, 8);
        sViewsWithIds.put(R.id.tv_app_name, 9);
        sViewsWithIds.put(R.id.fab_scan, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root at slot 0 plus the ten mapped ids at slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no observed fields, so the local field count is zero.
        super(bindingComponent, root, 0);
        this.avProgressStorage = (devlight.io.library.ArcProgressStackView) bindings[1];
        this.tvPercent = (android.widget.TextView) bindings[2];
        this.tvStorage = (android.widget.TextView) bindings[3];
        this.tvMainContent = (android.widget.TextView) bindings[4];
        this.btnRecovery = (android.widget.Button) bindings[5];
        this.btnOpenFolder = (android.widget.Button) bindings[6];
        this.btnEmptyFolderCleaner = (android.widget.Button) bindings[7];
        this.cvAppAd = (androidx.cardview.widget.CardView) bindings[8];
        this.tvAppName = (android.widget.TextView) bindings[9];
        this.fabScan = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag records this binding
        // on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has a single invalidate bit; requestRebind schedules
                // executeBindings, which resets the bit to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings write
            // under, so a write from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
