/*
 * Binding base for the idcard_item row, holding its dash line view, title text and type icon. The
 * inflate and bind overloads without a component add DataBindingUtil's default one. All of them
 * end in the library's inflateInternal or bind with the idcard_item layout id, leaving the view
 * lookup to the subclass for that layout.
 */
package com.renbera.scan.databinding;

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

public abstract class IdcardItemBinding extends ViewDataBinding {
  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView idCardTitle;

  @NonNull
  public final ImageView idCardType;

  /**
   * Views arrive already found, in the order dashLine, idCardTitle, idCardType, which the subclass
   * must follow.
   */
  public IdcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View dashLine, TextView idCardTitle, ImageView idCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.idCardTitle = idCardTitle;
    this.idCardType = idCardType;
  }

  @NonNull
  public static IdcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal.
    return ViewDataBinding.<IdcardItemBinding>inflateInternal(inflater, R.layout.idcard_item, root, attachToRoot, component);
  }

  @NonNull
  public static IdcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row comes back detached and the caller adds
    // it.
    return ViewDataBinding.<IdcardItemBinding>inflateInternal(inflater, R.layout.idcard_item, null, false, component);
  }

  public static IdcardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdcardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdcardItemBinding)bind(component, view, R.layout.idcard_item);
  }
}
