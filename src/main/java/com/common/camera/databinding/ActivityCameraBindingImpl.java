/*
 * Builds the activity_camera binding from an inflated view tree and keeps a one-bit dirty state,
 * since the layout binds no variables. The public constructor asks mapBindings to walk the tree
 * and fill a 19-slot array: slot 0 is the root, and slots 1 to 18 come from sViewsWithIds. The
 * private constructor hands those slots to ActivityCameraBinding, clears the root tag and ties the
 * binding to the root. invalidateAll, hasPendingBindings and executeBindings then only set, read
 * and clear mDirtyFlags.
 */
package com.common.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. The numbers must stay unique and
        // below 19, the size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreview, 1);
        sViewsWithIds.put(R.id.cameraCrop, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.cropImageView, 4);
        sViewsWithIds.put(R.id.cameraOptionTop, 5);
        sViewsWithIds.put(R.id.cameraClose, 6);
        sViewsWithIds.put(R.id.cameraFlash, 7);
        sViewsWithIds.put(R.id.cameraResultTop, 8);
        sViewsWithIds.put(R.id.fyBottom, 9);
        sViewsWithIds.put(R.id.cameraOption, 10);
        sViewsWithIds.put(R.id.lyAlbum, 11);
        sViewsWithIds.put(R.id.cameraTake, 12);
        sViewsWithIds.put(R.id.cameraResult, 13);
        sViewsWithIds.put(R.id.cameraResultCancel, 14);
        sViewsWithIds.put(R.id.imageLeft, 15);
        sViewsWithIds.put(R.id.imageCorpAll, 16);
        sViewsWithIds.put(R.id.imageRight, 17);
        sViewsWithIds.put(R.id.cameraResultOk, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the 18 ids registered above, so the size must change whenever
        // an id is added to that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.cameraClose is slot 6, so bindings[6] becomes the first view argument,
        // cameraClose, while cameraPreview takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.comm.camera.inlet.NewCameraPreview) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (me.pqpo.smartcropperlib.view.CropImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the "layout/activity_camera_0" string that DataBinderMapperImpl
        // matched. setRootTag then stores this binding on the root so later lookups from the view
        // can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because no variable exists. During construction this
                // replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones pattern, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes its value from data, so executing the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
