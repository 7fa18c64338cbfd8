/*
 * Holds the three FrameLayouts of activity_flash as fields. The binding is created either by
 * inflating that layout or by wrapping a root that was already inflated. Every inflate overload
 * ends in inflateInternal with R.layout.activity_flash, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvitro.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_flash layout: the splash container with the ad area and the slogan below
 * it.
 */
public abstract class ActivityFlashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flSloganLayout;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * The parameters are in alphabetical order, so the concrete binding passes its slots as 2, 3 and
   * 1 to fill flAdsLayout, flSloganLayout and splashContainer.
   */
  public ActivityFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdsLayout,
      FrameLayout flSloganLayout,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdsLayout = flAdsLayout;
    this.flSloganLayout = flSloganLayout;
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the view's layout params. attachToRoot true also adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_flash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and its XML layout params are not applied. The
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, which is the no-parent case of inflateInternal.
    return ViewDataBinding.<ActivityFlashBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_flash, null, false, component);
  }

  public static ActivityFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view not yet bound, the view must carry the layout/activity_flash_0 tag.
    // DataBinderMapperImpl throws if the tag is missing or different.
    return (ActivityFlashBinding)bind(component, view, com.takecaresm.rdkj.R.layout.activity_flash);
  }
}
