/*
 * Declares typed references to the eight views of activity_crop_result and the static ways to
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_crop_result. bind passes the same id to ViewDataBinding.bind, which
 * DataBinderMapperImpl answers with ActivityCropResultBindingImpl after checking the root tag. The
 * fields are final and set once by the constructor.
 */
package com.common.camera.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.title.CommonTitleLayout;
import com.takecaresm.rdkj.R;

public abstract class ActivityCropResultBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ImageView cropImg;

  @NonNull
  public final LinearLayout croply;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView vLottieTips;

  @NonNull
  public final ImageView viewFm;

  @NonNull
  public final ImageView viewZm;

  /**
   * Parameters are in alphabetical order of field name. ActivityCropResultBindingImpl passes
   * bindings[1] as commonTitleLayout and bindings[4] as viewZm, so a new view needs a matching
   * position in both constructors.
   */
  public ActivityCropResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleLayout commonTitleLayout, ImageView cropImg, LinearLayout croply, LottieAnimationView lottie, TextView tvOk, TextView vLottieTips, ImageView viewFm, ImageView viewZm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.cropImg = cropImg;
    this.croply = croply;
    this.lottie = lottie;
    this.tvOk = tvOk;
    this.vLottieTips = vLottieTips;
    this.viewFm = viewFm;
    this.viewZm = viewZm;
  }

  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ActivityCropResultBinding>inflateInternal(inflater, R.layout.activity_crop_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityCropResultBinding>inflateInternal(inflater, R.layout.activity_crop_result, null, false, component);
  }

  public static ActivityCropResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropResultBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBinderMapperImpl throws if the view's tag is missing or is not
    // "layout/activity_crop_result_0", so on success this cast receives an
    // ActivityCropResultBindingImpl.
    return (ActivityCropResultBinding)bind(component, view, R.layout.activity_crop_result);
  }
}
