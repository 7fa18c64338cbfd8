/*
 * Turns an inflated activity_area tree into an ActivityAreaBinding. mapBindings fills a 9-element
 * array with the root LinearLayout at index 0 and the views listed in sViewsWithIds at 1 to 8, and
 * the private constructor casts each slot into the parent's fields. Construction ends by removing
 * the root's layout tag, storing this binding on the root and calling invalidateAll. After that,
 * mDirtyFlags alone decides what hasPendingBindings reports, and executeBindings resets it.
 */
package com.component.function.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

/**
 * This layout has no variables, so binding only maps views and tracks dirty state.
 */
public class ActivityAreaBindingImpl extends ActivityAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes must be distinct and below 9, the size given to mapBindings, because index 0 is
        // taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleLayout, 1);
        sViewsWithIds.put(R.id.flyAreaView, 2);
        sViewsWithIds.put(R.id.areaDraw, 3);
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.forward, 7);
        sViewsWithIds.put(R.id.save, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.areaDraw sits at 3, so bindings[3] becomes areaDraw, the first field,
        // while R.id.commonTitleLayout at 1 fills the fourth argument.
        super(bindingComponent, root, 0
            , (com.renbera.self.area.AreaView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // This cast throws ClassCastException if the layout's root stops being a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the all-ones start value with bit 0, the only flag this binding
            // uses, and then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is due, so the result is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is written under the same lock as invalidateAll and read under it in
            // hasPendingBindings, so the 64-bit value is never seen half-written.
            mDirtyFlags = 0;
        }
    }
    /**
     * The flag starts with all bits set, and the constructor's invalidateAll replaces it with 1
     * before construction returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
