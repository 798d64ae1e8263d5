/*
 * Binds the category screen, whose root RelativeLayout holds an included view_title toolbar and a
 * RecyclerView. It has no variables or expressions, so its work is keeping the included toolbar's
 * rebinds tied to its own dirty state.
 */
package com.dradeLix.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.restore.deleted.photos.deleted.photo.recovery.R;

public class CategoryBinding extends CategoryBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots in total: 0 is the root, 1 the view_title include and 2
        // the list. Slot 0 is the view that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"view_title"}
            , new int[] {1}
            , new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_result, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array by the slots above, and the private constructor then
        // unpacks it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dradeLix.file.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root carried the layout tag that the mapper matched; the tag is cleared once the
        // views have been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit, so hasPendingBindings reports true until executeBindings
                // clears it. The toolbar is invalidated as well, so both rebind.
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
        executeBindingsOn(toolbarInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
