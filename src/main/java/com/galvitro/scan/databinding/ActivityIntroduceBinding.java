/*
 * Exposes vSkip, the one TextView of activity_introduce, and offers inflate and bind entry points.
 * Inflating goes through inflateInternal with R.layout.activity_introduce, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). bind instead wraps a root that
 * was already inflated from that layout.
 */
package com.galvitro.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_introduce layout: the introduction page with its skip button.
 */
public abstract class ActivityIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView vSkip;

  /**
   * The concrete binding supplies vSkip from slot 1 of its bindings array.
   */
  public ActivityIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSkip = vSkip;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. attachToRoot true also adds the view to root; false leaves that
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroduceBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() stays unattached until the caller adds it, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here mean no parent and no attach.
    return ViewDataBinding.<ActivityIntroduceBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_introduce, null, false, component);
  }

  public static ActivityIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view not yet bound, DataBinderMapperImpl throws IllegalArgumentException if the tag is
    // not layout/activity_introduce_0, and RuntimeException if there is no tag at all.
    return (ActivityIntroduceBinding)bind(component, view, com.takecaresm.rdkj.R.layout.activity_introduce);
  }
}
