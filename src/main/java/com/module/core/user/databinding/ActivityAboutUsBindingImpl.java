/*
 * Concrete binding for activity_about_us that finds the layout's views once and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the inflated tree and fill an
 * array: slot 0 is the root LinearLayout, and slots 1 to 9 are the views keyed in sViewsWithIds.
 * The private constructor casts those slots and hands them to the superclass. A single long,
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleLayout, 1);
        sViewsWithIds.put(R.id.textAppVersion, 2);
        sViewsWithIds.put(R.id.tvSlogan, 3);
        sViewsWithIds.put(R.id.rlNetAddress, 4);
        sViewsWithIds.put(R.id.tvWebsiteAddress, 5);
        sViewsWithIds.put(R.id.rlEmailAddress, 6);
        sViewsWithIds.put(R.id.tvEmail, 7);
        sViewsWithIds.put(R.id.rlFilingNumber, 8);
        sViewsWithIds.put(R.id.tvFilingNumber, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: one slot for the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[7]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root, so a
        // later bind on that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the moment the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes 1.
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
            // Nothing is stored; every variableId and value, null included, is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done and no view is touched; hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
