/*
 * Binds the delete result screen using nine slots: the root LinearLayout, an included view_title
 * toolbar and seven views found by id. No variables or expressions exist, so the binding only
 * tracks dirty state and forwards rebinds to the toolbar.
 */
package com.dradeLix.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.restore.deleted.photos.deleted.photo.recovery.R;

public class DeleteResultBinding extends DeleteResultBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 9 must match the slot count given to mapBindings below and must cover every
        // slot the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"view_title"}
            , new int[] {1}
            , new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 follow the include at slot 1, and the constructor reads them back by these
        // numbers.
        sViewsWithIds.put(R.id.lv_result, 2);
        sViewsWithIds.put(R.id.im_result, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.cv_app_ad, 5);
        sViewsWithIds.put(R.id.cv_ad_container, 6);
        sViewsWithIds.put(R.id.fl_ad_container, 7);
        sViewsWithIds.put(R.id.fl_ad_big_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DeleteResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeleteResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters in the base constructor's order, not slot order: adCardContainer
        // gets slot 6 (cv_ad_container), appAdCard slot 5, adBigContainer slot 8 and adContainer
        // slot 7.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dradeLix.file.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L keeps one bit set until executeBindings resets the flags to 0, and the
                // toolbar is invalidated along with it.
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
        // Reports every variable id as handled while storing nothing.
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
        // Clearing the flags and then running the toolbar's bindings completes one rebind pass for
        // both.
        executeBindingsOn(toolbarInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
