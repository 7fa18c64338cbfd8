/*
 * Abstract binding for R.layout.activity_identify_object_detail that exposes an
 * IdentifyObjectResultView vResult, a DocumentInfoBottomView vb and a DocumentInfoTopView vt as
 * final fields. Its static factories either inflate the layout or wrap an already inflated view.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart, which does the work through ViewDataBinding.
 */
package com.renbera.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.scan.weidgt.IdentifyObjectResultView;
import com.sdk.common.widget.DocumentInfoBottomView;
import com.sdk.common.widget.DocumentInfoTopView;
import com.takecaresm.rdkj.R;

public abstract class ActivityIdentifyObjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final IdentifyObjectResultView vResult;

  @NonNull
  public final DocumentInfoBottomView vb;

  @NonNull
  public final DocumentInfoTopView vt;

  /**
   * Parameters come in the order vResult, vb, vt, which is not their slot order in the subclass,
   * so callers must match arguments by type and name rather than by position in the layout.
   */
  public ActivityIdentifyObjectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IdentifyObjectResultView vResult, DocumentInfoBottomView vb,
      DocumentInfoTopView vt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vResult = vResult;
    this.vb = vb;
    this.vt = vt;
  }

  @NonNull
  public static ActivityIdentifyObjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifyObjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root is added to root; the returned binding always
    // wraps the layout root.
    return ViewDataBinding.<ActivityIdentifyObjectDetailBinding>inflateInternal(inflater, R.layout.activity_identify_object_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyObjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifyObjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<ActivityIdentifyObjectDetailBinding>inflateInternal(inflater, R.layout.activity_identify_object_detail, null, false, component);
  }

  public static ActivityIdentifyObjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyObjectDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout and carry its _0 tag, or the mapper throws
    // IllegalArgumentException.
    return (ActivityIdentifyObjectDetailBinding)bind(component, view, R.layout.activity_identify_object_detail);
  }
}
