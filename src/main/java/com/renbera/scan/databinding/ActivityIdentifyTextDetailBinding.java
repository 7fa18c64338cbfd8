/*
 * Holds typed references to the three views of the activity_identify_text_detail layout and offers
 * static ways to inflate that layout or attach to a view tree already built from it. The views are
 * a text result view, a document top bar and a document bottom bar. Each bind and inflate overload
 * ends in the base class with this layout id, passes the default binding component when the caller
 * gives none, and casts the result back to this type. The view fields are final, so one binding
 * object stays tied to one inflated tree.
 */
package com.renbera.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.scan.weidgt.IdentifyTextResultView;
import com.sdk.common.widget.DocumentInfoBottomView;
import com.sdk.common.widget.DocumentInfoTopView;
import com.takecaresm.rdkj.R;

/**
 * 识别文字
 * */
public abstract class ActivityIdentifyTextDetailBinding extends ViewDataBinding {
  @NonNull
  public final IdentifyTextResultView vResult;

  @NonNull
  public final DocumentInfoBottomView vb;

  @NonNull
  public final DocumentInfoTopView vt;

  /**
   * Only stores what it is given; the subclass that walks the view tree decides which found view
   * goes into each parameter.
   */
  public ActivityIdentifyTextDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IdentifyTextResultView vResult, DocumentInfoBottomView vb,
      DocumentInfoTopView vt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vResult = vResult;
    this.vb = vb;
    this.vt = vt;
  }

  public static ActivityIdentifyTextDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentifyTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyTextDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class looks up the binding by this layout id, so the cast only holds when the view
    // really came from activity_identify_text_detail.
    return (ActivityIdentifyTextDetailBinding)bind(component, view, R.layout.activity_identify_text_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifyTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIdentifyTextDetailBinding)inflateInternal(inflater, R.layout.activity_identify_text_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifyTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (ActivityIdentifyTextDetailBinding)inflateInternal(inflater, R.layout.activity_identify_text_detail, null, false, component);
  }
}
