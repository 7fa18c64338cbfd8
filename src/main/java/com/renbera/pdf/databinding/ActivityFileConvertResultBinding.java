/*
 * Declares the typed binding for the activity_file_convert_result layout: three public view
 * references, two of them scan-result widgets from a shared widget package, plus static inflate
 * and bind factories. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a sibling. The sibling passes the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final and are
 * filled once, by the subclass constructor.
 */
package com.renbera.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.common.widget.ScanResultBottomView;
import com.sdk.common.widget.ScanResultTopView;

public abstract class ActivityFileConvertResultBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included item layout, not a plain view.
   */
  @NonNull
  public final ItemFileMiddleBinding vResult;

  @NonNull
  public final ScanResultBottomView vb;

  @NonNull
  public final ScanResultTopView vt;

  /**
   * Parameters follow field-name order; the subclass maps its slot array onto them.
   */
  public ActivityFileConvertResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemFileMiddleBinding vResult, ScanResultBottomView vb,
      ScanResultTopView vt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vResult = vResult;
    this.vb = vb;
    this.vt = vt;
  }

  @NonNull
  public static ActivityFileConvertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileConvertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<ActivityFileConvertResultBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_file_convert_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileConvertResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileConvertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree sized by the layout's own parameters.
    return ViewDataBinding.<ActivityFileConvertResultBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_file_convert_result, null, false, component);
  }

  public static ActivityFileConvertResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileConvertResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, whose id selects the binding
    // class.
    return (ActivityFileConvertResultBinding)bind(component, view, com.takecaresm.rdkj.R.layout.activity_file_convert_result);
  }
}
