/*
 * Binding base for the wx_file_item row layout, exposing its icon, title, date text and dash line
 * view as final fields. All inflate and bind overloads resolve to the library's inflateInternal or
 * bind with the wx_file_item layout id, using the default component when none is given. The
 * subclass chosen for that layout fills the fields.
 */
package com.renbera.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.takecaresm.rdkj.R;

public abstract class WxFileItemBinding extends ViewDataBinding {
  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView fileDate;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileTitle;

  /**
   * Parameters come in alphabetical field order (dashLine, fileDate, fileIcon, fileTitle), not
   * layout order, so the subclass must pass views in exactly this sequence.
   */
  public WxFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View dashLine, TextView fileDate, ImageView fileIcon, TextView fileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.fileDate = fileDate;
    this.fileIcon = fileIcon;
    this.fileTitle = fileTitle;
  }

  @NonNull
  public static WxFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WxFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WxFileItemBinding>inflateInternal(inflater, R.layout.wx_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static WxFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WxFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<WxFileItemBinding>inflateInternal(inflater, R.layout.wx_file_item, null, false, component);
  }

  public static WxFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WxFileItemBinding)bind(component, view, R.layout.wx_file_item);
  }
}
