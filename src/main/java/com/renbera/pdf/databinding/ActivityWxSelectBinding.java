/*
 * Binding base for the activity_wx_select layout. It holds typed references to the title bar, the
 * list container and its RecyclerView, the flConvert frame and the nested item_file_middle
 * binding, and it offers static inflate and bind entry points. Every overload ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id, so the concrete subclass that
 * the data binding library picks for that layout does the view lookup. The overloads without a
 * component just supply DataBindingUtil's default component.
 */
package com.renbera.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.title.CommonTitleLayout;
import com.takecaresm.rdkj.R;

public abstract class ActivityWxSelectBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout flConvert;

  @NonNull
  public final ItemFileMiddleBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * The fields are final and set only here; the subclass passes views it has already found in the
   * inflated tree, so callers only read them.
   */
  public ActivityWxSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleLayout commonTitleLayout, FrameLayout flConvert, ItemFileMiddleBinding include, RecyclerView recyclerView, RelativeLayout rlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.flConvert = flConvert;
    this.include = include;
    this.recyclerView = recyclerView;
    this.rlList = rlList;
  }

  @NonNull
  public static ActivityWxSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxSelectBinding>inflateInternal(inflater, R.layout.activity_wx_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxSelectBinding>inflateInternal(inflater, R.layout.activity_wx_select, null, false, component);
  }

  public static ActivityWxSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWxSelectBinding)bind(component, view, R.layout.activity_wx_select);
  }
}
