/*
 * Inflates the dialog_common_center layout and binds its ConstraintLayout root with the same five
 * required children as the bottom dialog binding: title, content, the bottom LinearLayout and its
 * cancel and confirm TextViews. Only the layout resource differs; bind verifies every child exists
 * before constructing, otherwise it throws naming the first one missing.
 */
package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class DialogCommonCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentCommon;

  @NonNull
  public final TextView tvTitleCommon;

  @NonNull
  public final LinearLayout vBottomCommon;

  @NonNull
  public final TextView vCancelCommon;

  @NonNull
  public final TextView vConfirmCommon;

  private DialogCommonCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentCommon, @NonNull TextView tvTitleCommon,
      @NonNull LinearLayout vBottomCommon, @NonNull TextView vCancelCommon,
      @NonNull TextView vConfirmCommon) {
    this.rootView = rootView;
    this.tvContentCommon = tvContentCommon;
    this.tvTitleCommon = tvTitleCommon;
    this.vBottomCommon = vBottomCommon;
    this.vCancelCommon = vCancelCommon;
    this.vConfirmCommon = vConfirmCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but never attached by the inflater;
    // addView below attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss exits this labeled block with id pointing at the failed lookup, so reporting stops
    // at the first absent view; when tvContentCommon and tvTitleCommon are both missing, only
    // tvContentCommon is named.
    missingId: {
      id = R.id.tvContentCommon;
      TextView tvContentCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCommon == null) {
        break missingId;
      }

      id = R.id.tvTitleCommon;
      TextView tvTitleCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommon == null) {
        break missingId;
      }

      id = R.id.vBottomCommon;
      LinearLayout vBottomCommon = ViewBindings.findChildViewById(rootView, id);
      if (vBottomCommon == null) {
        break missingId;
      }

      id = R.id.vCancelCommon;
      TextView vCancelCommon = ViewBindings.findChildViewById(rootView, id);
      if (vCancelCommon == null) {
        break missingId;
      }

      id = R.id.vConfirmCommon;
      TextView vConfirmCommon = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmCommon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is some other
      // view type.
      return new DialogCommonCenterBinding((ConstraintLayout) rootView, tvContentCommon,
          tvTitleCommon, vBottomCommon, vCancelCommon, vConfirmCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
