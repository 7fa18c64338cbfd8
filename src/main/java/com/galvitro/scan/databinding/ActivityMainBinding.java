/*
 * Holds the six views of activity_main that are reached by id. Among them are the ViewPager2 that
 * shows the tab pages and the PageNavigationView that draws the tabs, and MainActivity wires both.
 * Creating the binding goes through inflateInternal with R.layout.activity_main, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given. bind wraps a root that was
 * already inflated from that layout.
 */
package com.galvitro.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for the activity_main layout: the tab pages above a bottom bar holding the tab strip. The
 * root RelativeLayout is layoutRoot.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Typed only as View, so nothing more specific can be called on it without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * MainActivity builds its tab items through navTab.custom().
   */
  @NonNull
  public final PageNavigationView navTab;

  @NonNull
  public final RelativeLayout relBottomTab;

  @NonNull
  public final Button test2;

  /**
   * MainActivity turns off user swiping on this pager, so pages change only when a tab is
   * selected.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters are in alphabetical order. The concrete binding must pass its slots in this
   * order, whatever their positions in the layout.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom,
      RelativeLayout layoutRoot,
      PageNavigationView navTab,
      RelativeLayout relBottomTab,
      Button test2,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.layoutRoot = layoutRoot;
    this.navTab = navTab;
    this.relBottomTab = relBottomTab;
    this.test2 = test2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot(), for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.takecaresm.rdkj.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For an unbound view without the layout/activity_main_0 tag, DataBinderMapperImpl throws
    // instead of returning a binding.
    return (ActivityMainBinding)bind(component, view, com.takecaresm.rdkj.R.layout.activity_main);
  }
}
