/*
 * Abstract data-binding base for the tools fragment layout. It exposes the ConstraintLayout and
 * RecyclerView that subclasses pass to the constructor. Every static bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with R.layout.fragment_tools, using the given
 * component or DataBindingUtil's default. The module's mapper returns FragmentToolsBindingImpl for
 * that layout, which is what makes the casts back to this type hold.
 */
package com.module.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.takecaresm.rdkj.R;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FragmentToolsBindingImpl passes 0 for _localFieldCount, since it observes no fields.
   */
  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  /**
   * The view must be this layout's root with its tag set, or the mapper throws.
   */
  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be the parent that the new root is attached to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentToolsBinding)bind(bindingComponent, view, R.layout.fragment_tools);
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentToolsBinding)inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the new root stays detached.
    return (FragmentToolsBinding)inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }
}
