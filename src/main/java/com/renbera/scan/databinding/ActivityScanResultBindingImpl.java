/*
 * Builds the scan result binding by walking the inflated tree once into a seven-slot array,
 * keeping the root in slot 0 and passing the six tagged views to the parent. One dirty bit tracks
 * a pending rebind; it is set at construction, where a rebind is requested, and cleared by
 * executeBindings. That method changes no view, since no data value drives this layout.
 */
package com.renbera.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

/**
 * 扫描完成
 * */
public class ActivityScanResultBindingImpl extends ActivityScanResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vt, 1);
        sViewsWithIds.put(R.id.vb, 2);
        sViewsWithIds.put(R.id.vResult, 3);
        sViewsWithIds.put(R.id.vPayAfterToast, 4);
        sViewsWithIds.put(R.id.shadePayAfter, 5);
        // The slot numbers decide the casts below: for example, slot 4 becomes vPayAfterToast and
        // slot 5 becomes shadePayAfter. A new tagged view needs both a new slot here and a larger
        // array size.
        sViewsWithIds.put(R.id.webViewParent, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six views mapped above, which are slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than slot order, so slot 5
        // comes first and slot 6 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.sdk.common.widget.ScanResultBottomView) bindings[2]
            , (com.sdk.common.widget.ScanResultTopView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding in it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Assigns nothing and returns true whatever the variable id is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and this always declines a
        // rebind.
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
