/*
 * Declares the typed binding for the activity_file_convert_info layout: three public view
 * references plus static factories that either inflate the layout or attach to a view that already
 * exists. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling, and that sibling hands the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern through
 * ViewDataBinding.bind and cast the result. The concrete subclass sets the final fields once, in
 * its constructor.
 */
package com.renbera.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.common.widget.DocumentInfoBottomView;
import com.sdk.common.widget.DocumentInfoTopView;

public abstract class ActivityFileConvertInfoBinding extends ViewDataBinding {
  /**
   * Wraps the included item layout in its own binding rather than exposing its root view.
   */
  @NonNull
  public final ItemFileMiddleBinding vResult;

  @NonNull
  public final DocumentInfoBottomView vb;

  @NonNull
  public final DocumentInfoTopView vt;

  /**
   * The local field count goes straight to the parent; the subclass passes 0 because nothing in
   * this layout is observed.
   */
  public ActivityFileConvertInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemFileMiddleBinding vResult, DocumentInfoBottomView vb, DocumentInfoTopView vt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vResult = vResult;
    this.vb = vb;
    this.vt = vt;
  }

  @NonNull
  public static ActivityFileConvertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileConvertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ActivityFileConvertInfoBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_file_convert_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileConvertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileConvertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree whose parameters come from the layout alone.
    return ViewDataBinding.<ActivityFileConvertInfoBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_file_convert_info, null, false, component);
  }

  public static ActivityFileConvertInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileConvertInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, whose id lets the
    // library choose the matching binding class.
    return (ActivityFileConvertInfoBinding)bind(component, view, com.takecaresm.rdkj.R.layout.activity_file_convert_info);
  }
}
