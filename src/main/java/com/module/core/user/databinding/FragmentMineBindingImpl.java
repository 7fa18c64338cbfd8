/*
 * Concrete binding for fragment_mine: the constructor walks the inflated hierarchy, puts each view
 * with an ID into an array slot chosen by sViewsWithIds, and hands the slots to
 * FragmentMineBinding in field order. The layout declares no variables or observable fields, so
 * setVariable, onFieldChange and executeBindings do no view work. The only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view ID to its slot in the bindings array, with slot 0 left for the root; for
        // example R.id.gl1 maps to 9, and bindings[9] is then cast to Guideline for gl1. The slot
        // numbers here and the casts in the private constructor must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPlaceholder, 1);
        sViewsWithIds.put(R.id.mineUserClyt, 2);
        sViewsWithIds.put(R.id.rlUnLogin, 3);
        sViewsWithIds.put(R.id.mineUserPicture, 4);
        sViewsWithIds.put(R.id.mineUserName, 5);
        sViewsWithIds.put(R.id.mineUserBindWechat, 6);
        sViewsWithIds.put(R.id.vNotVipAd, 7);
        sViewsWithIds.put(R.id.vVipAd, 8);
        sViewsWithIds.put(R.id.gl1, 9);
        sViewsWithIds.put(R.id.gl2, 10);
        sViewsWithIds.put(R.id.tvVipExpirationTime, 11);
        sViewsWithIds.put(R.id.moreUserOrder, 12);
        sViewsWithIds.put(R.id.moreCustomerService, 13);
        sViewsWithIds.put(R.id.moreUserAccount, 14);
        sViewsWithIds.put(R.id.morePrivacyPolicy, 15);
        sViewsWithIds.put(R.id.moreUserAgree, 16);
        sViewsWithIds.put(R.id.moreSetting, 17);
        sViewsWithIds.put(R.id.moreAboutUs, 18);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the root at index 0 plus the 18 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.module.core.widget.SettingCommonItemView) bindings[18]
            , (com.module.core.widget.SettingCommonItemView) bindings[13]
            , (com.module.core.widget.SettingCommonItemView) bindings[15]
            , (com.module.core.widget.SettingCommonItemView) bindings[17]
            , (com.module.core.widget.SettingCommonItemView) bindings[14]
            , (com.module.core.widget.SettingCommonItemView) bindings[16]
            , (com.module.core.widget.SettingCommonItemView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the root's tag, which mapBindings reads while mapping, then stores this binding
        // on the root so it can be found again from the view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so the binding is pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones starting value of the field.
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
        // This layout has no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole job, and
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
