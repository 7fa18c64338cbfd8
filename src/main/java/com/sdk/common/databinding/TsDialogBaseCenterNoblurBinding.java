/*
 * Binds the ts_dialog_base_center_noblur layout. inflate builds it and passes the root to bind,
 * which requires a FrameLayout child with ID base_dialog_bottom_container. The FrameLayout root is
 * exposed twice: through getRoot and through the public rootView field.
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

public final class TsDialogBaseCenterNoblurBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The underscore separates it from the public rootView field, and
   * bind sets both to the same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout rootView;

  private TsDialogBaseCenterNoblurBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ts_dialog_base_center_noblur, parent, false);
    // parent must be non-null whenever attachToParent is true, because attaching happens only
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenterNoblurBinding bind(@NonNull View rootView) {
    int id = R.id.base_dialog_bottom_container;
    // Unlike TsDialogBaseCenterBinding, the container under this ID is expected to be a
    // FrameLayout. A RelativeLayout here would fail the assignment cast.
    FrameLayout base_dialog_bottom_container = ViewBindings.findChildViewById(rootView, id);
    if (base_dialog_bottom_container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same cast result is used for both root parameters. A root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new TsDialogBaseCenterNoblurBinding(rootLayout,
        base_dialog_bottom_container, rootLayout);
  }
}
