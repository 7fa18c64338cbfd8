/*
 * Concrete binding for activity_identify_object_result. Construction maps the root and three child
 * views with ids into a four-slot array, passes the children to the parent in its parameter order
 * and marks the binding dirty. The layout declares no variables or observed fields, so rebinding
 * just clears the dirty flag.
 */
package com.renbera.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class ActivityIdentifyObjectResultBindingImpl extends ActivityIdentifyObjectResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vt takes slot 1, vb slot 2 and vResult slot 3, while the root ConstraintLayout keeps
        // slot 0.
        sViewsWithIds.put(R.id.vt, 1);
        sViewsWithIds.put(R.id.vb, 2);
        sViewsWithIds.put(R.id.vResult, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIdentifyObjectResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIdentifyObjectResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 3, 2, 1 in that order to fit the parent's vResult, vb, vt parameter order.
        super(bindingComponent, root, 0
            , (com.renbera.scan.weidgt.IdentifyObjectResultView) bindings[3]
            , (com.sdk.common.widget.ScanResultBottomView) bindings[2]
            , (com.sdk.common.widget.ScanResultTopView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the reset makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
