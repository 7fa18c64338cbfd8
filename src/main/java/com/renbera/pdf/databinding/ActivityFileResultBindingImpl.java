/*
 * Builds the activity_file_result binding from an inflated root view. mapBindings walks the tree
 * into a ten-slot array, placing each view by the slot its id maps to in sViewsWithIds. The
 * private constructor then hands those slots to the parent in the parent's parameter order. The
 * layout has no variables, so executeBindings only clears the dirty flag, and the remaining
 * overrides report nothing to bind.
 */
package com.renbera.pdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.takecaresm.rdkj.R;

public class ActivityFileResultBindingImpl extends ActivityFileResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow layout order, 1 to 9, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.commonTitleLayout, 1);
        sViewsWithIds.put(R.id.rly_wx, 2);
        sViewsWithIds.put(R.id.iv_wx, 3);
        sViewsWithIds.put(R.id.tv_wx, 4);
        sViewsWithIds.put(R.id.iv_wx_right, 5);
        sViewsWithIds.put(R.id.rly_file, 6);
        sViewsWithIds.put(R.id.iv_file, 7);
        sViewsWithIds.put(R.id.tv_file, 8);
        sViewsWithIds.put(R.id.iv_file_right, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFileResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFileResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the second parameter is ivFile, and since iv_file maps to slot 7, bindings[7]
        // is passed there; rlyFile and rlyWx take slots 6 and 2.
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The root is a RelativeLayout, so the cast fails if the layout's top element is a
        // different type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent reads in hasPendingBindings.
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
            // Clearing the flag ends the pass, since there is nothing to evaluate.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
