/*
 * Binds the ts_dialog_base_bottom_noblur layout. inflate builds it and passes the root to bind,
 * which requires a FrameLayout child with ID base_dialog_bottom_container. The root is then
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

public final class TsDialogBaseBottomNoblurBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout rootView;

  private TsDialogBaseBottomNoblurBinding(@NonNull FrameLayout rootView_,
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
  public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ts_dialog_base_bottom_noblur, parent, false);
    // attachToParent true requires a non-null parent, because attaching happens only through this
    // explicit addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding bind(@NonNull View rootView) {
    int id = R.id.base_dialog_bottom_container;
    FrameLayout base_dialog_bottom_container = ViewBindings.findChildViewById(rootView, id);
    // If the container is absent, bind throws a NullPointerException naming the resource instead
    // of building a binding.
    if (base_dialog_bottom_container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This one cast feeds both root parameters, so rootView_ and rootView are the same instance. A
    // root that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new TsDialogBaseBottomNoblurBinding(rootLayout,
        base_dialog_bottom_container, rootLayout);
  }
}
