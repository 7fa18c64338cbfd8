/*
 * Exposes the title bar and the RulerView3 of activity_ruler as fields, and offers ways to create
 * the binding. Every inflate overload ends in inflateInternal with R.layout.activity_ruler. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). bind wraps
 * a view that was already inflated from that layout instead of inflating a new one.
 */
package com.component.function.self.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.renbera.self.ruler.ui.RulerView3;
import com.takecaresm.rdkj.R;

/**
 * Holds the views of activity_ruler. The root LinearLayout has no field here; reach it through
 * getRoot().
 */
public abstract class ActivityRulerBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final RulerView3 rulerView;

  /**
   * The concrete binding calls this with views it has already found in the inflated tree.
   * _localFieldCount is the number of observable fields it tracks.
   */
  public ActivityRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, RulerView3 rulerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.rulerView = rulerView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRulerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityRulerBinding>inflateInternal(inflater, R.layout.activity_ruler, null, false, component);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // A non-null root supplies the inflated view's layout params. attachToRoot true also adds the
    // view to root; false leaves that to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRulerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityRulerBinding>inflateInternal(inflater, R.layout.activity_ruler, root, attachToRoot, component);
  }

  public static ActivityRulerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRulerBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The view must be the root of an inflated activity_ruler layout that still carries its layout
    // tag. The cast relies on the lookup returning the binding for that layout.
    return (ActivityRulerBinding)bind(component, view, R.layout.activity_ruler);
  }
}
