/*
 * Builds the activity_file_select binding from an inflated root view. mapBindings walks the tree
 * into a fourteen-slot array: views listed in sViewsWithIds go to their mapped slots, and the root
 * goes to slot 0. The private constructor passes the slots to the parent in its parameter order,
 * wrapping the included item layout in its own binding. No variables or observables exist, so the
 * overrides only manage a dirty flag that executeBindings clears.
 */
package com.renbera.pdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.takecaresm.rdkj.R;

public class ActivityFileSelectBindingImpl extends ActivityFileSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 does not appear in this map, so the frame placed there is found by mapBindings
        // through a binding tag on that view rather than through an id.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.commonTitleLayout, 3);
        sViewsWithIds.put(R.id.lyList, 4);
        sViewsWithIds.put(R.id.rly_wx, 5);
        sViewsWithIds.put(R.id.iv_wx, 6);
        sViewsWithIds.put(R.id.tv_wx, 7);
        sViewsWithIds.put(R.id.iv_wx_right, 8);
        sViewsWithIds.put(R.id.dashLine, 9);
        sViewsWithIds.put(R.id.rly_file, 10);
        sViewsWithIds.put(R.id.iv_file, 11);
        sViewsWithIds.put(R.id.tv_file, 12);
        sViewsWithIds.put(R.id.iv_file_right, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFileSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 for the root, 1 for the frame, and 2 to 13 for the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFileSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the fifth parameter is ivFile, and iv_file maps to slot 11, so bindings[11]
        // goes there. The included layout's root in slot 2 becomes an ItemFileMiddleBinding, or
        // null if that view is absent.
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[3]
            , (com.comm.widget.line.DashLineView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[2] != null) ? com.renbera.pdf.databinding.ItemFileMiddleBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tag that placed this frame into slot 1.
        this.flConvert.setTag(null);
        // The root is cast to RelativeLayout, so this fails if the layout's top element has
        // another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Narrows the flag to 1 and schedules a pass, which only resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the flag written here and read in hasPendingBindings stays consistent across
        // threads.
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
            // The whole pass is clearing the flag; no expressions are evaluated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
