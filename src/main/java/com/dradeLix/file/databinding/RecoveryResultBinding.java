/*
 * Binds the recovery result layout: a root LinearLayout with an included view_title toolbar, a
 * RecyclerView of files and a restore button. mapBindings fills a four-slot array (0 root, 1
 * toolbar binding, 2 list, 3 button), and the private constructor casts each slot into its public
 * field. The toolbar is a contained binding, so invalidation, pending checks and rebinds all reach
 * it.
 */
package com.dradeLix.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.restore.deleted.photos.deleted.photo.recovery.R;

public class RecoveryResultBinding extends ViewDataBinding  {

    @NonNull
    public final com.dradeLix.file.databinding.ToolbarBinding toolbarInclude;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fileList;

    @NonNull
    public final android.widget.Button restoreButton;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the view_title include inside the root, mapped as a binding rather than as a
        // plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"view_title"}
            , new int[] {1}
            , new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_recovery, 2);
        sViewsWithIds.put(R.id.btn_restore, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecoveryResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, toolbar include, then R.id.rv_recovery at 2 and R.id.btn_restore at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecoveryResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbarInclude = (com.dradeLix.file.databinding.ToolbarBinding) bindings[1];
        this.fileList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.restoreButton = (android.widget.Button) bindings[3];
        // Links the toolbar binding to this one as its container, so it is rebound along with this
        // binding.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the toolbar is invalidated in the same call, so
                // one scheduled pass covers both.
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
        // A toolbar with pending work makes this binding report pending too.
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
        // Flags are cleared first, then the included toolbar's pending bindings run.
        executeBindingsOn(toolbarInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
