/*
 * Wraps the dialog_common_loading_text layout, exposing just its ConstraintLayout root through
 * getRoot. Either inflate overload inflates the view, attaches it by hand when requested and
 * passes it to bind.
 */
package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.takecaresm.rdkj.R;

@SuppressWarnings("Convert2Diamond")
public final class DialogCommonLoadingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogCommonLoadingTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLoadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLoadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.dialog_common_loading_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLoadingTextBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView; there are no child ids to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCommonLoadingTextBinding((ConstraintLayout) rootView);
  }
}
