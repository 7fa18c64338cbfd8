/*
 * Declares typed references to the views of activity_camera and the static entry points that
 * create or attach a binding for that layout. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.activity_camera. bind passes the same id to
 * ViewDataBinding.bind, which reaches DataBinderMapperImpl.getDataBinder and builds
 * ActivityCameraBindingImpl once the root tag matches. The fields are final and set once by the
 * constructor, so they refer to the same view objects for the binding's lifetime.
 */
package com.common.camera.databinding;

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

import com.comm.camera.inlet.NewCameraPreview;
import com.takecaresm.rdkj.R;
import me.pqpo.smartcropperlib.view.CropImageView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraClose;

  @NonNull
  public final ImageView cameraCrop;

  @NonNull
  public final ImageView cameraFlash;

  @NonNull
  public final RelativeLayout cameraOption;

  @NonNull
  public final RelativeLayout cameraOptionTop;

  @NonNull
  public final NewCameraPreview cameraPreview;

  @NonNull
  public final RelativeLayout cameraResult;

  @NonNull
  public final ImageView cameraResultCancel;

  @NonNull
  public final ImageView cameraResultOk;

  @NonNull
  public final RelativeLayout cameraResultTop;

  @NonNull
  public final ImageView cameraTake;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout fyBottom;

  @NonNull
  public final TextView imageCorpAll;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout lyAlbum;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the alphabetical order of the field names, not the index order of the
   * layout's views. ActivityCameraBindingImpl must cast each bindings[] slot to fit this order,
   * for example bindings[6] for cameraClose and bindings[3] for tvTips.
   */
  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cameraClose, ImageView cameraCrop, ImageView cameraFlash, RelativeLayout cameraOption, RelativeLayout cameraOptionTop, NewCameraPreview cameraPreview, RelativeLayout cameraResult, ImageView cameraResultCancel, ImageView cameraResultOk, RelativeLayout cameraResultTop, ImageView cameraTake, CropImageView cropImageView, FrameLayout fyBottom, TextView imageCorpAll, ImageView imageLeft, ImageView imageRight, LinearLayout lyAlbum, TextView tvTips) {
    // ActivityCameraBindingImpl passes 0 as _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraClose = cameraClose;
    this.cameraCrop = cameraCrop;
    this.cameraFlash = cameraFlash;
    this.cameraOption = cameraOption;
    this.cameraOptionTop = cameraOptionTop;
    this.cameraPreview = cameraPreview;
    this.cameraResult = cameraResult;
    this.cameraResultCancel = cameraResultCancel;
    this.cameraResultOk = cameraResultOk;
    this.cameraResultTop = cameraResultTop;
    this.cameraTake = cameraTake;
    this.cropImageView = cropImageView;
    this.fyBottom = fyBottom;
    this.imageCorpAll = imageCorpAll;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.lyAlbum = lyAlbum;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's tag is not "layout/activity_camera_0", DataBinderMapperImpl throws
    // IllegalArgumentException, and an untagged root throws RuntimeException, so a successful call
    // hands this cast an ActivityCameraBindingImpl.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
