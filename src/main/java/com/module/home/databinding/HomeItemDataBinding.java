/*
 * Abstract data binding for the home_item_data layout, holding its container, icon, title and
 * description views as non-null public fields. The bind and inflate overloads all delegate to
 * ViewDataBinding.bind or inflateInternal with R.layout.home_item_data. The default-component
 * overloads supply DataBindingUtil.getDefaultComponent(). The module mapper builds
 * HomeItemDataBindingImpl once the root carries the tag "layout/home_item_data_0".
 */
package com.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public abstract class HomeItemDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor's view order (constrain, ivIcon, txtDesc, txtTitle) differs from the slot
   * order in the Impl, which passes slots 1, 4, 3, 2.
   */
  public HomeItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrain, ImageView ivIcon, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrain = constrain;
    this.ivIcon = ivIcon;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  public static HomeItemDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Fails through the mapper if the view's tag is not "layout/home_item_data_0". The cast
    // depends on the mapper returning HomeItemDataBindingImpl.
    return (HomeItemDataBinding)bind(bindingComponent, view, R.layout.home_item_data);
  }

  @Deprecated
  @NonNull
  public static HomeItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeItemDataBinding)inflateInternal(inflater, R.layout.home_item_data, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so root layout parameters from the XML are dropped and
    // the caller has to attach it.
    return (HomeItemDataBinding)inflateInternal(inflater, R.layout.home_item_data, null, false, component);
  }
}
