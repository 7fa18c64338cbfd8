/*
 * Builds the activity_file_convert_result binding from an inflated root view. mapBindings fills a
 * four-slot array, using sViewsWithIds to place each id'd view. The private constructor forwards
 * the slots to the parent's fields, wrapping the included item layout in its own binding. With no
 * variables or observed fields, the methods below only track a dirty flag; executeBindings clears
 * it and applies nothing.
 */
package com.renbera.pdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.takecaresm.rdkj.R;

public class ActivityFileConvertResultBindingImpl extends ActivityFileConvertResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the three ids use slots 1 to 3.
        sViewsWithIds.put(R.id.vResult, 1);
        sViewsWithIds.put(R.id.vt, 2);
        sViewsWithIds.put(R.id.vb, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFileConvertResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFileConvertResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's parameter order: bindings[3] goes third and
        // bindings[2] fourth. If the included view in slot 1 is missing, null is passed.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.renbera.pdf.databinding.ItemFileMiddleBinding.bind((android.view.View) bindings[1]) : null
            , (com.sdk.common.widget.ScanResultBottomView) bindings[3]
            , (com.sdk.common.widget.ScanResultTopView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so flag reads and writes from different threads stay consistent.
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all the pass does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
