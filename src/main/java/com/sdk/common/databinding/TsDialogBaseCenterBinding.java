/*
 * Binds the ts_dialog_base_center layout, whose FrameLayout root must contain a RelativeLayout
 * with ID base_dialog_bottom_container. inflate builds the layout and hands the root to bind. bind
 * checks for that child, then stores the root both as getRoot's value and as imageBackground.
 */
package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class TsDialogBaseCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed RelativeLayout here, while the bottom and center-noblur bindings type the view with this
   * same ID as FrameLayout. Code that handles several of these bindings cannot share one field
   * type.
   */
  @NonNull
  public final RelativeLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout imageBackground;

  private TsDialogBaseCenterBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ts_dialog_base_center, parent, false);
    // A true attachToParent requires a non-null parent, since the inflater above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenterBinding bind(@NonNull View rootView) {
    int id = R.id.base_dialog_bottom_container;
    // findChildViewById is generic, so the result is cast to RelativeLayout on assignment. A view
    // of another type under this ID throws ClassCastException rather than the missing-view error.
    RelativeLayout base_dialog_bottom_container = ViewBindings.findChildViewById(rootView, id);
    if (base_dialog_bottom_container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view doubles as the image background.
    FrameLayout imageBackground = (FrameLayout) rootView;

    // Both root arguments are the same object, so imageBackground and getRoot() are
    // interchangeable.
    return new TsDialogBaseCenterBinding(imageBackground, base_dialog_bottom_container,
        imageBackground);
  }
}
