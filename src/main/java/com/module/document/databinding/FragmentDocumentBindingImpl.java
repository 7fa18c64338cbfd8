/*
 * Concrete binding for the document fragment layout. It maps the root FrameLayout and thirteen
 * child views found by ID into a fourteen-slot array, and hands the children to
 * FragmentDocumentBinding's constructor. There are no variables or observed fields, so the binding
 * cycle is only a dirty flag. The constructor and invalidateAll set it to 1 and request a rebind,
 * executeBindings clears it, and hasPendingBindings tests it, each under the object's lock.
 */
package com.module.document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public class FragmentDocumentBindingImpl extends FragmentDocumentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values 1 to 13 are bindings[] indexes and must match the casts in the private constructor,
    // which follow the superclass parameter order.
    sViewsWithIds.put(R.id.allSelect, 1);
    sViewsWithIds.put(R.id.etSearchCityContent, 2);
    sViewsWithIds.put(R.id.imgDefault, 3);
    sViewsWithIds.put(R.id.layoutRoot, 4);
    sViewsWithIds.put(R.id.lyBottom, 5);
    sViewsWithIds.put(R.id.lyDefault, 6);
    sViewsWithIds.put(R.id.lyDelect, 7);
    sViewsWithIds.put(R.id.lySelect, 8);
    sViewsWithIds.put(R.id.lyShare, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.selectCancel, 11);
    sViewsWithIds.put(R.id.tvDefault, 12);
    sViewsWithIds.put(R.id.tvEditor, 13);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1L has every bit set, so the binding reads as pending from construction, and invalidateAll
   * then narrows the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots hold the thirteen mapped children plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDocumentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Casting slot 0 requires the layout's root to be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any ID without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since the superclass was given 0 observable fields to watch.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
