/*
 * Concrete binding for the result layout. A static table gives fifteen ids the slots 1 to 15.
 * mapBindings returns a 16-entry array with the root at slot 0, and the private constructor hands
 * those slots to the superclass in its parameter order. A dirty-flag word guarded by this object's
 * lock tracks pending rebinds. Since nothing is bound, executeBindings just resets it and
 * setVariable stores nothing.
 */
package com.component.function.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class ActivityAltimetryResultBindingImpl extends ActivityAltimetryResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id rootView gets slot 1, not 0, because slot 0 always holds the inflated
        // root; that root ends up in the rl field.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.prompt, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.height, 5);
        sViewsWithIds.put(R.id.myheight, 6);
        sViewsWithIds.put(R.id.up, 7);
        sViewsWithIds.put(R.id.upangle, 8);
        sViewsWithIds.put(R.id.down, 9);
        sViewsWithIds.put(R.id.downangle, 10);
        sViewsWithIds.put(R.id.distance, 11);
        sViewsWithIds.put(R.id.targetdistance, 12);
        sViewsWithIds.put(R.id.tarheight, 13);
        sViewsWithIds.put(R.id.targetheight, 14);
        sViewsWithIds.put(R.id.remeasure, 15);
    }

    public ActivityAltimetryResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAltimetryResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order, so slot numbers jump around. For example,
        // distance comes from bindings[11], down from bindings[9], and remeasure from
        // bindings[15].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tag is cleared on rl because rl holds slot 0, the actual root; setRootTag then links
        // this binding to root.
        this.rl.setTag(null);
        setRootTag(root);
        // Reduces the all-ones initial flags to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, so the lock is held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and the value is dropped; true is returned either way.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting to 0 clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so a binding is pending from construction until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
