/*
 * Exposes the back image, its FrameLayout container, the prompt LinearLayout and the
 * RelativeLayout root of activity_altimetry_second_step as public final fields. Static factories
 * create the binding by inflating R.layout.activity_altimetry_second_step, or by binding a view
 * already inflated from it. Inflation goes through ViewDataBinding.inflateInternal and binding
 * through ViewDataBinding.bind, and both use that layout id. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.component.function.self.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public abstract class ActivityAltimetrySecondStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final LinearLayout prompt;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the views a subclass has already located; the super call carries that subclass's local
   * field count, which ActivityAltimetrySecondStepBindingImpl sets to 0.
   */
  public ActivityAltimetrySecondStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, FrameLayout lyBack, LinearLayout prompt,
      RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lyBack = lyBack;
    this.prompt = prompt;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityAltimetrySecondStepBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Default-component shortcut for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAltimetrySecondStepBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Passes a null parent and attachToRoot false, so the caller receives a detached tree and must
    // attach it itself.
    return ViewDataBinding.<ActivityAltimetrySecondStepBinding>inflateInternal(inflater, R.layout.activity_altimetry_second_step, null, false, component);
  }

  @NonNull
  public static ActivityAltimetrySecondStepBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component; whether the result is attached depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAltimetrySecondStepBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // inflation.
    return ViewDataBinding.<ActivityAltimetrySecondStepBinding>inflateInternal(inflater, R.layout.activity_altimetry_second_step, root, attachToRoot, component);
  }

  public static ActivityAltimetrySecondStepBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAltimetrySecondStepBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast narrows the ViewDataBinding from the base bind call to this type.
    return (ActivityAltimetrySecondStepBinding)bind(component, view, R.layout.activity_altimetry_second_step);
  }
}
