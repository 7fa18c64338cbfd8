/*
 * Gives typed access to the six views of activity_scan_result: an image result, the scan result
 * top and bottom bars, a pay-after overlay made of a constraint layout and a text view, and a
 * linear layout that parents a web view. It also offers static calls that inflate that layout or
 * bind an existing tree. Every overload passes this layout id to the base class, uses the default
 * binding component when none is given, and casts the result back. The references are final and
 * are set once by the subclass.
 */
package com.renbera.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.common.widget.ScanResultBottomView;
import com.sdk.common.widget.ScanResultTopView;
import com.takecaresm.rdkj.R;

/**
 * 扫描完成
 * */
public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView shadePayAfter;

  @NonNull
  public final ConstraintLayout vPayAfterToast;

  @NonNull
  public final ImageView vResult;

  @NonNull
  public final ScanResultBottomView vb;

  @NonNull
  public final ScanResultTopView vt;

  @NonNull
  public final LinearLayout webViewParent;

  /**
   * The order of the parameters must match the order of the casts in the subclass constructor; the
   * two pay-after views come before the result image.
   */
  public ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shadePayAfter, ConstraintLayout vPayAfterToast, ImageView vResult,
      ScanResultBottomView vb, ScanResultTopView vt, LinearLayout webViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadePayAfter = shadePayAfter;
    this.vPayAfterToast = vPayAfterToast;
    this.vResult = vResult;
    this.vb = vb;
    this.vt = vt;
    this.webViewParent = webViewParent;
  }

  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_scan_result, because the base class
    // resolves the binding by that layout id.
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the tree is built against root's layout parameters but is not
    // added to root.
    return (ActivityScanResultBinding)inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives root no parent and does not attach it, so placing it is up to the caller.
    return (ActivityScanResultBinding)inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }
}
