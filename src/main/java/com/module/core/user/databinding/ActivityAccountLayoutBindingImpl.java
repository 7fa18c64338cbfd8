/*
 * Concrete binding for activity_account_layout that resolves its views once and keeps one
 * pending-rebind flag. The public constructor has mapBindings fill a 15-slot array: slot 0 is the
 * root ConstraintLayout, and slots 1 to 14 are the ids in sViewsWithIds. The private constructor
 * casts each slot into the superclass's parameter order, then tags the root and invalidates.
 * mDirtyFlags, read and written only inside synchronized(this), is set by invalidateAll, cleared
 * by executeBindings and tested by hasPendingBindings.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class ActivityAccountLayoutBindingImpl extends ActivityAccountLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_common_title, 1);
        sViewsWithIds.put(R.id.account_common_avatar_clyt, 2);
        sViewsWithIds.put(R.id.account_common_avatar_tips, 3);
        sViewsWithIds.put(R.id.account_common_avatar, 4);
        sViewsWithIds.put(R.id.account_common_avatar_line, 5);
        sViewsWithIds.put(R.id.account_common_nickname_clyt, 6);
        sViewsWithIds.put(R.id.account_common_nickname_tips, 7);
        sViewsWithIds.put(R.id.account_common_nickname, 8);
        sViewsWithIds.put(R.id.account_common_avatar_line2, 9);
        sViewsWithIds.put(R.id.clVip, 10);
        sViewsWithIds.put(R.id.tvVipExpirationTime, 11);
        sViewsWithIds.put(R.id.tvBuyVip, 12);
        sViewsWithIds.put(R.id.accountCommonExit, 13);
        sViewsWithIds.put(R.id.accountCommonLogoff, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so bind on the same
        // root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and value, null included, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, so a call with nothing pending does
            // nothing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
