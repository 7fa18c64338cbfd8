/*
 * Gives typed access to the three views of activity_identify_text_result, which are a text result
 * view between a scan result top bar and a scan result bottom bar. It also supplies static entry
 * points to inflate that layout or bind an existing tree. Every overload passes this layout id to
 * the base class, fills in the default binding component when none is supplied, and casts the
 * returned binding to this type. The references are set once in the constructor and never change.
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
import com.sdk.common.widget.ScanResultBottomView;
import com.sdk.common.widget.ScanResultTopView;
import com.takecaresm.rdkj.R;

/**
 * 识别文字
 * */
public abstract class ActivityIdentifyTextResultBinding extends ViewDataBinding {
  @NonNull
  public final IdentifyTextResultView vResult;

  @NonNull
  public final ScanResultBottomView vb;

  @NonNull
  public final ScanResultTopView vt;

  /**
   * Takes the views already found by the subclass and only keeps them; the local field count is
   * handed straight to the base class.
   */
  public ActivityIdentifyTextResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IdentifyTextResultView vResult, ScanResultBottomView vb,
      ScanResultTopView vt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vResult = vResult;
    this.vb = vb;
    this.vt = vt;
  }

  public static ActivityIdentifyTextResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentifyTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyTextResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view was inflated from activity_identify_text_result, since
    // the base class looks up the binding by that layout id.
    return (ActivityIdentifyTextResultBinding)bind(component, view, R.layout.activity_identify_text_result);
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifyTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root at once; when it is false,
    // root is used only for layout parameters.
    return (ActivityIdentifyTextResultBinding)inflateInternal(inflater, R.layout.activity_identify_text_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentifyTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is not yet in any hierarchy.
    return (ActivityIdentifyTextResultBinding)inflateInternal(inflater, R.layout.activity_identify_text_result, null, false, component);
  }
}
