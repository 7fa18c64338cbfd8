/*
 * Abstract data binding for the fragment_home layout, holding its four views as non-null public
 * fields. Every static bind and inflate overload ends up in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_home. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete object comes from the module mapper, which
 * builds FragmentHomeBindingImpl once the root's tag matches.
 */
package com.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.takecaresm.rdkj.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flyTop;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppName;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The Impl passes 0 because
   * this layout declares no variables.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flyTop, ConstraintLayout layoutRoot, RecyclerView recyclerView,
      TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyTop = flyTop;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvAppName = tvAppName;
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_home still tagged
    // "layout/fragment_home_0", or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the mapper returns FragmentHomeBindingImpl for
    // R.layout.fragment_home. With another layout ID the cast or the tag check fails.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root by the inflater.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the XML root are not applied by
    // LayoutInflater, and the view is not attached.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
