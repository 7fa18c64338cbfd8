/*
 * Concrete binding for the stature layout. A static table gives seventeen ids the slots 1 to 17,
 * and mapBindings returns an 18-entry array with the root RelativeLayout at slot 0. The private
 * constructor passes slots to the superclass in its parameter order and keeps slot 0 in a private
 * field. A dirty-flag word guarded by this object's lock tracks pending rebinds. Nothing is bound,
 * so executeBindings only clears that word.
 */
package com.component.function.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class ActivityAltimetryStatureBindingImpl extends ActivityAltimetryStatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids in this table, not the digit values. For
        // example, one is slot 3, nine is slot 11, and zero is slot 13, after delete at slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.highl1, 1);
        sViewsWithIds.put(R.id.resultTxt, 2);
        sViewsWithIds.put(R.id.one, 3);
        sViewsWithIds.put(R.id.two, 4);
        sViewsWithIds.put(R.id.three, 5);
        sViewsWithIds.put(R.id.four, 6);
        sViewsWithIds.put(R.id.five, 7);
        sViewsWithIds.put(R.id.six, 8);
        sViewsWithIds.put(R.id.seven, 9);
        sViewsWithIds.put(R.id.eight, 10);
        sViewsWithIds.put(R.id.nine, 11);
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.zero, 13);
        sViewsWithIds.put(R.id.sure, 14);
        sViewsWithIds.put(R.id.firstLayout, 15);
        sViewsWithIds.put(R.id.inputTxt, 16);
        sViewsWithIds.put(R.id.img_back, 17);
    }
    /**
     * Holds slot 0, the layout root. The superclass has no field for it, so it lives here and is
     * used only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAltimetryStatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAltimetryStatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, so the first is delete from bindings[12],
        // then eight from bindings[10], then firstLayout from bindings[15].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is cast here because the superclass constructor takes no root parameter.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root so later lookups on
        // the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never runs while this object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A non-zero flag word means a rebind is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and the value is ignored, so the method returns true for every
            // call.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value; zeroing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so a rebind is pending from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
