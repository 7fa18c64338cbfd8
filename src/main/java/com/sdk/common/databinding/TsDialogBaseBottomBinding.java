/*
 * Binds the ts_dialog_base_bottom layout, whose FrameLayout root must contain a FrameLayout with
 * ID base_dialog_bottom_container. inflate builds the layout and hands the root to bind. bind
 * checks for the container, then stores the root twice: once as the value getRoot returns and once
 * as imageBackground.
 */
package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class TsDialogBaseBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout imageBackground;

  private TsDialogBaseBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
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
  public static TsDialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ts_dialog_base_bottom, parent, false);
    // The inflater call above never attaches by itself, so a true attachToParent needs a non-null
    // parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseBottomBinding bind(@NonNull View rootView) {
    int id = R.id.base_dialog_bottom_container;
    FrameLayout base_dialog_bottom_container = ViewBindings.findChildViewById(rootView, id);
    // Only the container is checked. If it is missing, binding stops with a NullPointerException
    // that carries the resource name from getResourceName, and no partial binding is returned.
    if (base_dialog_bottom_container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view doubles as the image background.
    FrameLayout imageBackground = (FrameLayout) rootView;

    // The cast above throws ClassCastException if the root is not a FrameLayout. Past that point,
    // getRoot() and imageBackground are one object, so a background or child set on either shows
    // on both.
    return new TsDialogBaseBottomBinding(imageBackground, base_dialog_bottom_container,
        imageBackground);
  }
}
