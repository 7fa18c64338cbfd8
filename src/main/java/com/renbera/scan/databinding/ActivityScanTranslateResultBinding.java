/*
 * Binding base for activity_scan_translate_result, giving typed access to the translate result
 * view, the ScanResultBottomView bar and the ScanTranslateResultTopView header. The overloads
 * without a component pass DataBindingUtil's default one. Every path ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id, so the concrete subclass for that layout performs
 * the lookup and fills the fields.
 */
package com.renbera.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.scan.weidgt.ScanTranslateResultTopView;
import com.renbera.scan.weidgt.ScanTranslateResultView;
import com.sdk.common.widget.ScanResultBottomView;
import com.takecaresm.rdkj.R;

public abstract class ActivityScanTranslateResultBinding extends ViewDataBinding {
  @NonNull
  public final ScanTranslateResultView vResult;

  @NonNull
  public final ScanResultBottomView vb;

  @NonNull
  public final ScanTranslateResultTopView vt;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the result subclass
   * passes 0.
   */
  public ActivityScanTranslateResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ScanTranslateResultView vResult, ScanResultBottomView vb, ScanTranslateResultTopView vt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vResult = vResult;
    this.vb = vb;
    this.vt = vt;
  }

  @NonNull
  public static ActivityScanTranslateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanTranslateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent the layout is added to; when it is false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityScanTranslateResultBinding>inflateInternal(inflater, R.layout.activity_scan_translate_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanTranslateResultBinding>inflateInternal(inflater, R.layout.activity_scan_translate_result, null, false, component);
  }

  public static ActivityScanTranslateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanTranslateResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanTranslateResultBinding)bind(component, view, R.layout.activity_scan_translate_result);
  }
}
