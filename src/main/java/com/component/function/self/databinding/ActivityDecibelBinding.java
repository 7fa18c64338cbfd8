/*
 * Gives typed access to the title layout and the two text views of activity_decibel, plus the
 * static factories that produce this binding. The inflate overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_decibel. bind forwards the view and that
 * id to ViewDataBinding.bind and casts the result.
 */
package com.component.function.self.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.takecaresm.rdkj.R;

/**
 * Holds the views of activity_decibel. The root LinearLayout has no field here; reach it through
 * getRoot().
 */
public abstract class ActivityDecibelBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDecibel;

  /**
   * Views come in alphabetical field order, commonTitleLayout, then tvAverage, then tvDecibel, and
   * a subclass passing views by position must keep that order.
   */
  public ActivityDecibelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, TextView tvAverage, TextView tvDecibel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.tvAverage = tvAverage;
    this.tvDecibel = tvDecibel;
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached, with no parent and no layout parameters from one.
    return ViewDataBinding.<ActivityDecibelBinding>inflateInternal(inflater, R.layout.activity_decibel, null, false, component);
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // A non-null root with attachToRoot false only lends layout parameters, and true adds the
    // inflated view to root.
    return ViewDataBinding.<ActivityDecibelBinding>inflateInternal(inflater, R.layout.activity_decibel, root, attachToRoot, component);
  }

  public static ActivityDecibelBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecibelBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast relies on the mapper lookup for R.layout.activity_decibel returning an
    // ActivityDecibelBinding.
    return (ActivityDecibelBinding)bind(component, view, R.layout.activity_decibel);
  }
}
