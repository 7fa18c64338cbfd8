/*
 * Exposes the image result view and the document top and bottom bars of activity_scan_detail. It
 * also gives static entry points to inflate that layout or bind a tree already built from it. Each
 * bind and inflate call reaches the base class with this layout id, uses the default binding
 * component when none is given, and casts the result to this type. The three view references are
 * final, so they stay tied to the tree the binding was made for.
 */
package com.renbera.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.common.widget.DocumentInfoBottomView;
import com.sdk.common.widget.DocumentInfoTopView;
import com.takecaresm.rdkj.R;

/**
 * 结果详情
 * */
public abstract class ActivityScanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vResult;

  @NonNull
  public final DocumentInfoBottomView vb;

  @NonNull
  public final DocumentInfoTopView vt;

  /**
   * The subclass supplies the views it found; this constructor only assigns them and passes the
   * field count on.
   */
  public ActivityScanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vResult, DocumentInfoBottomView vb, DocumentInfoTopView vt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vResult = vResult;
    this.vb = vb;
    this.vt = vt;
  }

  public static ActivityScanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding by layout id, so the cast assumes the view came from
    // activity_scan_detail.
    return (ActivityScanDetailBinding)bind(component, view, R.layout.activity_scan_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters to the
    // inflated tree.
    return (ActivityScanDetailBinding)inflateInternal(inflater, R.layout.activity_scan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return (ActivityScanDetailBinding)inflateInternal(inflater, R.layout.activity_scan_detail, null, false, component);
  }
}
