/*
 * Holds typed references to the translate result view and the document top and bottom bars of
 * activity_scan_translate_detail. It provides static ways to inflate that layout or bind a tree
 * already made from it. Each overload reaches the base class with this layout id, fills in the
 * default binding component when the caller omits one, and casts the result to this type. The
 * views are final and are set only by the constructor, so a binding never switches to another
 * tree.
 */
package com.renbera.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.scan.weidgt.ScanTranslateResultView;
import com.sdk.common.widget.DocumentInfoBottomView;
import com.sdk.common.widget.DocumentInfoTopView;
import com.takecaresm.rdkj.R;

/**
 * 扫描翻译结果详情
 * */
public abstract class ActivityScanTranslateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScanTranslateResultView vResult;

  @NonNull
  public final DocumentInfoBottomView vb;

  @NonNull
  public final DocumentInfoTopView vt;

  /**
   * The subclass passes the views it found into these parameters; this constructor only stores
   * them and hands the local field count to the base class.
   */
  public ActivityScanTranslateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScanTranslateResultView vResult, DocumentInfoBottomView vb,
      DocumentInfoTopView vt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vResult = vResult;
    this.vb = vb;
    this.vt = vt;
  }

  public static ActivityScanTranslateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanTranslateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanTranslateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class looks up the binding by layout id, so the cast expects a view inflated from
    // activity_scan_translate_detail.
    return (ActivityScanTranslateDetailBinding)bind(component, view, R.layout.activity_scan_translate_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityScanTranslateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot set adds the tree to root at once; without it, root only
    // supplies layout parameters.
    return (ActivityScanTranslateDetailBinding)inflateInternal(inflater, R.layout.activity_scan_translate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanTranslateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanTranslateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must insert the returned root into a
    // hierarchy.
    return (ActivityScanTranslateDetailBinding)inflateInternal(inflater, R.layout.activity_scan_translate_detail, null, false, component);
  }
}
