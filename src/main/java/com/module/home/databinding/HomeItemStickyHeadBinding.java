/*
 * View binding for home_item_sticky_head: a FrameLayout root that is also exposed as fl, holding
 * one TextView. inflate inflates detached, attaches by hand when asked, then calls bind. bind
 * casts the root and requires the tv_sticky_head child, throwing a NullPointerException that names
 * the ID if it is absent.
 */
package com.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class HomeItemStickyHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout's root view is itself the
   * FrameLayout exposed as fl.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvStickyHead;

  private HomeItemStickyHeadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull TextView tvStickyHead) {
    this.rootView = rootView;
    this.fl = fl;
    this.tvStickyHead = tvStickyHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStickyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStickyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached, so attaching stays under the
    // flag below.
    View root = inflater.inflate(R.layout.home_item_sticky_head, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStickyHeadBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException before the child lookup runs.
    FrameLayout fl = (FrameLayout) rootView;

    int id = R.id.tv_sticky_head;
    TextView tvStickyHead = ViewBindings.findChildViewById(rootView, id);
    if (tvStickyHead == null) {
      // The resource name, such as the full "package:id/tv_sticky_head" form, goes into the
      // message so the missing view can be identified.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeItemStickyHeadBinding((FrameLayout) rootView, fl, tvStickyHead);
  }
}
