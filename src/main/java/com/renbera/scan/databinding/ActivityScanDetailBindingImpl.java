/*
 * Implements the detail binding by mapping the inflated tree into a four-slot array once, keeping
 * the root in slot 0 and passing the image and the two document bars up to the parent. A dirty bit
 * records a pending rebind; the constructor sets it and requests a rebind. executeBindings only
 * clears the bit, since no view in this layout is fed from data.
 */
package com.renbera.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

/**
 * 结果详情
 * */
public class ActivityScanDetailBindingImpl extends ActivityScanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must line up with the casts in the private constructor, or the
        // wrong view type would be cast and the cast would fail.
        sViewsWithIds.put(R.id.vt, 1);
        sViewsWithIds.put(R.id.vb, 2);
        sViewsWithIds.put(R.id.vResult, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.sdk.common.widget.DocumentInfoBottomView) bindings[2]
            , (com.sdk.common.widget.DocumentInfoTopView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Empties the root's tag so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind right away, so hasPendingBindings reports true
        // until the first bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is assigned, and the call reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the local field count passed up is 0, so this
        // never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
