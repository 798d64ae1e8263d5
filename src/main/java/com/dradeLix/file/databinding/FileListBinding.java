/*
 * Binds the file-list layout: a root LinearLayout holding an included view_title layout and a
 * RecyclerView. The public constructor has mapBindings walk the inflated tree into a three-slot
 * array (0 root, 1 included toolbar binding, 2 list), which the private constructor hands to
 * FileListBaseBinding. Invalidation, pending checks and rebinds all pass through to the included
 * toolbar binding, and no variables or observed fields feed this binding.
 */
package com.dradeLix.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.restore.deleted.photos.deleted.photo.recovery.R;

public class FileListBinding extends FileListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the view_title include found inside the root (slot 0); it is mapped as its own
        // binding rather than as a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"view_title"}
            , new int[] {1}
            , new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_file_list, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FileListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FileListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dradeLix.file.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the toolbar binding to this one as its container, so the included layout is
        // rebound along with this binding.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag stores this binding
        // on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here; the toolbar is invalidated too, so one
                // scheduled pass rebinds both.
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
        // Runs the toolbar's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbarInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
