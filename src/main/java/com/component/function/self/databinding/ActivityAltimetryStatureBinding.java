/*
 * Exposes seventeen views of the activity_altimetry_stature layout as public final fields. They
 * include text views named after the digits zero to nine, plus delete, sure, inputTxt and
 * resultTxt, two LinearLayouts and a back ImageView. The layout's root is not among them. Static
 * factories inflate R.layout.activity_altimetry_stature through ViewDataBinding.inflateInternal,
 * or wrap an existing view through ViewDataBinding.bind with that id. Component-less overloads
 * pass DataBindingUtil.getDefaultComponent(), and the component-taking ones are deprecated.
 */
package com.component.function.self.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public abstract class ActivityAltimetryStatureBinding extends ViewDataBinding {
  /**
   * No field here refers to the root RelativeLayout. ActivityAltimetryStatureBindingImpl keeps it
   * privately, so code that needs the root calls getRoot().
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView eight;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final LinearLayout highl1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView inputTxt;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView resultTxt;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Parameters follow the fields' alphabetical order. A subclass must line its views up to these
   * positions, because the compiler cannot catch two TextViews in swapped places.
   */
  public ActivityAltimetryStatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delete, TextView eight, LinearLayout firstLayout,
      TextView five, TextView four, LinearLayout highl1, ImageView imgBack, TextView inputTxt,
      TextView nine, TextView one, TextView resultTxt, TextView seven, TextView six, TextView sure,
      TextView three, TextView two, TextView zero) {
    // Stores the field count for the superclass before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.eight = eight;
    this.firstLayout = firstLayout;
    this.five = five;
    this.four = four;
    this.highl1 = highl1;
    this.imgBack = imgBack;
    this.inputTxt = inputTxt;
    this.nine = nine;
    this.one = one;
    this.resultTxt = resultTxt;
    this.seven = seven;
    this.six = six;
    this.sure = sure;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @NonNull
  public static ActivityAltimetryStatureBinding inflate(@NonNull final LayoutInflater inflater) {
    // Default-component shortcut; the inflated tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAltimetryStatureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false leaves the result detached, so the caller adds
    // binding.getRoot() to a container.
    return ViewDataBinding.<ActivityAltimetryStatureBinding>inflateInternal(inflater, R.layout.activity_altimetry_stature, null, false, component);
  }

  @NonNull
  public static ActivityAltimetryStatureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, so the caller's attach choice is kept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAltimetryStatureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true, inflation itself adds the tree to root.
    return ViewDataBinding.<ActivityAltimetryStatureBinding>inflateInternal(inflater, R.layout.activity_altimetry_stature, root, attachToRoot, component);
  }

  public static ActivityAltimetryStatureBinding bind(@NonNull final View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAltimetryStatureBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Narrows the ViewDataBinding from the base bind call to this layout's binding.
    return (ActivityAltimetryStatureBinding)bind(component, view, R.layout.activity_altimetry_stature);
  }
}
