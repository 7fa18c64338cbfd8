/*
 * Concrete binding for activity_bind_wechat that finds its twenty views once and tracks one
 * pending-rebind flag. The public constructor has mapBindings fill a 21-slot array: slot 0 is the
 * root ConstraintLayout, and slots 1 to 20 are the ids keyed in sViewsWithIds. The private
 * constructor casts each slot into the superclass's parameter order, clears and re-tags the root,
 * and invalidates. mDirtyFlags is touched only under synchronized(this): invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class ActivityBindWechatBindingImpl extends ActivityBindWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleLayout, 1);
        sViewsWithIds.put(R.id.tv_text1, 2);
        sViewsWithIds.put(R.id.tv_text2, 3);
        sViewsWithIds.put(R.id.tv_text3, 4);
        sViewsWithIds.put(R.id.login_wx_login_rlyt, 5);
        sViewsWithIds.put(R.id.login_wx_login_iv, 6);
        sViewsWithIds.put(R.id.login_wx_login_desc, 7);
        sViewsWithIds.put(R.id.login_protocal_rlyt, 8);
        sViewsWithIds.put(R.id.login_protocal_checkbox, 9);
        sViewsWithIds.put(R.id.login_protocal_desc, 10);
        sViewsWithIds.put(R.id.text_line1, 11);
        sViewsWithIds.put(R.id.text_line2_left, 12);
        sViewsWithIds.put(R.id.text_line2_right, 13);
        sViewsWithIds.put(R.id.text_line3_left, 14);
        sViewsWithIds.put(R.id.text_line3_right, 15);
        sViewsWithIds.put(R.id.text_line4_left, 16);
        sViewsWithIds.put(R.id.text_line4_right, 17);
        sViewsWithIds.put(R.id.login_loading_clyt, 18);
        sViewsWithIds.put(R.id.login_loading_icon, 19);
        sViewsWithIds.put(R.id.login_loading_desc, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBindWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order. For example, 18, 20 and 19 fill the second to
        // fourth arguments, so any new or moved slot must be matched here.
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Requires the layout root to be a ConstraintLayout, or the cast throws
        // ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to root, so a later bind on
        // that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, replacing the all-ones starting value, then requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero flag, including the starting all-ones value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value, including null, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
