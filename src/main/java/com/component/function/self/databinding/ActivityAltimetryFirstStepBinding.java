/*
 * Exposes four views of the activity_altimetry_first_step layout as public final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_altimetry_first_step. Both bind overloads end in ViewDataBinding.bind with the
 * same layout id, and the library picks the concrete binding from that id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAltimetryFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final LinearLayout prompt;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only stores views that a subclass has already found. _localFieldCount is the number of
   * observable fields that subclass tracks, and ActivityAltimetryFirstStepBindingImpl passes 0.
   */
  public ActivityAltimetryFirstStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, FrameLayout lyBack, LinearLayout prompt,
      RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lyBack = lyBack;
    this.prompt = prompt;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityAltimetryFirstStepBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Convenience form: fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAltimetryFirstStepBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ActivityAltimetryFirstStepBinding>inflateInternal(inflater, R.layout.activity_altimetry_first_step, null, false, component);
  }

  @NonNull
  public static ActivityAltimetryFirstStepBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAltimetryFirstStepBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityAltimetryFirstStepBinding>inflateInternal(inflater, R.layout.activity_altimetry_first_step, root, attachToRoot, component);
  }

  public static ActivityAltimetryFirstStepBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAltimetryFirstStepBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The base method returns ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (ActivityAltimetryFirstStepBinding)bind(component, view, R.layout.activity_altimetry_first_step);
  }
}
