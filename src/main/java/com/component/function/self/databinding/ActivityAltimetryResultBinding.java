/*
 * Exposes the sixteen views of the activity_altimetry_result layout as public final fields. Most
 * are text views; the others are an ImageView, two LinearLayouts and two RelativeLayouts. Static
 * factories either inflate R.layout.activity_altimetry_result through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind with that
 * same id. The library then picks the concrete binding. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(); the overloads that do take one are marked deprecated.
 */
package com.component.function.self.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public abstract class ActivityAltimetryResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView downangle;

  @NonNull
  public final TextView height;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView myheight;

  @NonNull
  public final LinearLayout prompt;

  @NonNull
  public final TextView remeasure;

  /**
   * ActivityAltimetryResultBindingImpl fills rl from slot 0, the layout's root view.
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * Filled from slot 1, the view whose id is rootView. It is a child inside the layout, not the
   * layout root, which is rl.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView targetdistance;

  @NonNull
  public final TextView targetheight;

  @NonNull
  public final TextView tarheight;

  @NonNull
  public final TextView up;

  @NonNull
  public final TextView upangle;

  /**
   * Parameters follow the fields' alphabetical order, not the order of the layout. A subclass must
   * pass each view in its matching position, because all the widget types here are concrete and a
   * swapped TextView would still compile.
   */
  public ActivityAltimetryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distance, TextView down, TextView downangle, TextView height,
      ImageView imgBack, LinearLayout layout, TextView myheight, LinearLayout prompt,
      TextView remeasure, RelativeLayout rl, RelativeLayout rootView, TextView targetdistance,
      TextView targetheight, TextView tarheight, TextView up, TextView upangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.down = down;
    this.downangle = downangle;
    this.height = height;
    this.imgBack = imgBack;
    this.layout = layout;
    this.myheight = myheight;
    this.prompt = prompt;
    this.remeasure = remeasure;
    this.rl = rl;
    this.rootView = rootView;
    this.targetdistance = targetdistance;
    this.targetheight = targetheight;
    this.tarheight = tarheight;
    this.up = up;
    this.upangle = upangle;
  }

  @NonNull
  public static ActivityAltimetryResultBinding inflate(@NonNull final LayoutInflater inflater) {
    // Fills in the default component; the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAltimetryResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityAltimetryResultBinding>inflateInternal(inflater, R.layout.activity_altimetry_result, null, false, component);
  }

  @NonNull
  public static ActivityAltimetryResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAltimetryResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true, the inflated root is added to root as part of inflation.
    return ViewDataBinding.<ActivityAltimetryResultBinding>inflateInternal(inflater, R.layout.activity_altimetry_result, root, attachToRoot, component);
  }

  public static ActivityAltimetryResultBinding bind(@NonNull final View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAltimetryResultBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Narrows the ViewDataBinding returned by the base bind call to this layout's type.
    return (ActivityAltimetryResultBinding)bind(component, view, R.layout.activity_altimetry_result);
  }
}
