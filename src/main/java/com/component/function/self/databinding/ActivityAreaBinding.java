/*
 * Exposes the eight id-bearing views of activity_area as final fields and offers static factories
 * that inflate the layout or attach to an existing view. The inflate overloads without a component
 * fetch DataBindingUtil's default one and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_area. bind sends the view and the same
 * layout id to ViewDataBinding.bind, which picks the binding class through the registered mappers,
 * and casts the result.
 */
package com.component.function.self.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.renbera.self.area.AreaView;
import com.takecaresm.rdkj.R;

/**
 * Holds the views of activity_area. The root LinearLayout has no field here; reach it through
 * getRoot().
 */
public abstract class ActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final AreaView areaDraw;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clear;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout flyAreaView;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tips;

  /**
   * Fields arrive in alphabetical order. ActivityAreaBindingImpl supplies bindings[3] as areaDraw
   * and bindings[4] as tips, so its casts must follow this order.
   */
  public ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AreaView areaDraw, ImageView back, TextView clear, CommonTitleLayout commonTitleLayout, FrameLayout flyAreaView, ImageView forward, TextView save, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaDraw = areaDraw;
    this.back = back;
    this.clear = clear;
    this.commonTitleLayout = commonTitleLayout;
    this.flyAreaView = flyAreaView;
    this.forward = forward;
    this.save = save;
    this.tips = tips;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, null, false, component);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When a root is given but attachToRoot is false, root only provides layout parameters, and
    // true adds the inflated view to root.
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, root, attachToRoot, component);
  }

  public static ActivityAreaBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast assumes the mapper lookup for R.layout.activity_area returns an
    // ActivityAreaBinding.
    return (ActivityAreaBinding)bind(component, view, R.layout.activity_area);
  }
}
