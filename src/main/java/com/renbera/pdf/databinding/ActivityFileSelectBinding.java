/*
 * Declares the typed binding for the activity_file_select layout. It exposes a title layout, a
 * dashed divider, a frame, the included item layout as its own binding, a list container and two
 * rows, each built from a container, two images and a label. Static inflate overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to siblings that
 * call ViewDataBinding.inflateInternal with the layout id. The bind overloads do the same through
 * ViewDataBinding.bind. The thirteen final fields are filled once, by the subclass constructor.
 */
package com.renbera.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.line.DashLineView;
import com.comm.widget.title.CommonTitleLayout;

public abstract class ActivityFileSelectBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final DashLineView dashLine;

  /**
   * The only field whose slot is not reached through an id; the subclass reads it from slot 1.
   */
  @NonNull
  public final FrameLayout flConvert;

  /**
   * A nested binding for the included item layout; its views are reached through this object.
   */
  @NonNull
  public final ItemFileMiddleBinding include;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivFileRight;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxRight;

  /**
   * Container holding the two rows.
   */
  @NonNull
  public final LinearLayout lyList;

  @NonNull
  public final RelativeLayout rlyFile;

  @NonNull
  public final RelativeLayout rlyWx;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvWx;

  /**
   * Parameters follow field-name order, so the subclass maps its slots to them one by one.
   */
  public ActivityFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, DashLineView dashLine, FrameLayout flConvert,
      ItemFileMiddleBinding include, ImageView ivFile, ImageView ivFileRight, ImageView ivWx,
      ImageView ivWxRight, LinearLayout lyList, RelativeLayout rlyFile, RelativeLayout rlyWx,
      TextView tvFile, TextView tvWx) {
    // The subclass passes a local field count of 0, meaning no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.dashLine = dashLine;
    this.flConvert = flConvert;
    this.include = include;
    this.ivFile = ivFile;
    this.ivFileRight = ivFileRight;
    this.ivWx = ivWx;
    this.ivWxRight = ivWxRight;
    this.lyList = lyList;
    this.rlyFile = rlyFile;
    this.rlyWx = rlyWx;
    this.tvFile = tvFile;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityFileSelectBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_file_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that uses the layout's own parameters.
    return ViewDataBinding.<ActivityFileSelectBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_file_select, null, false, component);
  }

  public static ActivityFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from this layout; its id selects the binding class.
    return (ActivityFileSelectBinding)bind(component, view, com.takecaresm.rdkj.R.layout.activity_file_select);
  }
}
