/*
 * Concrete binding for the scan translate detail screen. mapBindings fills a four-slot array with
 * the root ConstraintLayout at 0 and the vt, vb and vResult views at 1 to 3. The private
 * constructor casts them into the parent's fields, with a DocumentInfoTopView on top and a
 * DocumentInfoBottomView at the bottom. No variables are bound, so invalidateAll, requestRebind
 * and executeBindings only set and clear mDirtyFlags.
 */
package com.renbera.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class ActivityScanTranslateDetailBindingImpl extends ActivityScanTranslateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indexes cast in the private constructor: vt at 1,
        // vb at 2, vResult at 3.
        sViewsWithIds.put(R.id.vt, 1);
        sViewsWithIds.put(R.id.vb, 2);
        sViewsWithIds.put(R.id.vResult, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanTranslateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScanTranslateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order vResult, vb, vt, the reverse of their slots.
        super(bindingComponent, root, 0
            , (com.renbera.scan.weidgt.ScanTranslateResultView) bindings[3]
            , (com.sdk.common.widget.DocumentInfoBottomView) bindings[2]
            , (com.sdk.common.widget.DocumentInfoTopView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
