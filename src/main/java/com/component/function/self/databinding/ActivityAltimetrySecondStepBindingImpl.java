/*
 * Concrete binding for the second-step layout. It follows the same slot scheme as the first step:
 * ids ly_back, img_back and prompt take slots 1 to 3, and the root takes slot 0. The private
 * constructor moves those slots into the inherited fields, and a dirty-flag word guarded by this
 * object's lock records pending rebinds. There are no bound variables, so executeBindings only
 * resets the flags.
 */
package com.component.function.self.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class ActivityAltimetrySecondStepBindingImpl extends ActivityAltimetrySecondStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings returns; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_back, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.prompt, 3);
    }

    public ActivityAltimetrySecondStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids; for example, bindings[1] is the FrameLayout with id
        // ly_back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAltimetrySecondStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked; the casts reorder slots into the superclass parameter
        // order (img_back, ly_back, prompt, root).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootView holds slot 0, the layout root. Its tag is cleared before setRootTag links this
        // binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so only the flag write is synchronized.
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
            // Accepts every id, keeps no value, and returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write into views, resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings stays true until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
