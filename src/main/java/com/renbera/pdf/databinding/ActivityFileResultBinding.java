/*
 * Declares the typed binding for the activity_file_result layout: a title layout and two parallel
 * rows, each made of a container, a leading image, a label and a trailing image. The static
 * inflate overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their siblings, which inflate the layout by id through ViewDataBinding.inflateInternal. The bind
 * overloads attach to an existing view through ViewDataBinding.bind and cast the result. The nine
 * fields are final and non-null by annotation, and the subclass constructor fills them from its
 * slot array.
 */
package com.renbera.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;

public abstract class ActivityFileResultBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivFileRight;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxRight;

  /**
   * Container of one row; rlyWx is the container of the other row.
   */
  @NonNull
  public final RelativeLayout rlyFile;

  @NonNull
  public final RelativeLayout rlyWx;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvWx;

  /**
   * Parameters are in field-name order, not layout order, so the subclass has to pick the matching
   * slot for each one.
   */
  public ActivityFileResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, ImageView ivFile, ImageView ivFileRight, ImageView ivWx,
      ImageView ivWxRight, RelativeLayout rlyFile, RelativeLayout rlyWx, TextView tvFile,
      TextView tvWx) {
    // The parent receives the local field count, which is 0 from the subclass since nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.ivFile = ivFile;
    this.ivFileRight = ivFileRight;
    this.ivWx = ivWx;
    this.ivWxRight = ivWxRight;
    this.rlyFile = rlyFile;
    this.rlyWx = rlyWx;
    this.tvFile = tvFile;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityFileResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityFileResultBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_file_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so only the layout's own parameters apply.
    return ViewDataBinding.<ActivityFileResultBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_file_result, null, false, component);
  }

  public static ActivityFileResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from this layout; the layout id picks the binding
    // class.
    return (ActivityFileResultBinding)bind(component, view, com.takecaresm.rdkj.R.layout.activity_file_result);
  }
}
