/*
 * Inflates the dialog_common_bottom layout and binds its ConstraintLayout root plus five required
 * children: title and content TextViews, a LinearLayout and two TextViews inside the bottom row.
 * Both inflate overloads inflate without attaching, optionally add the view to the parent, then
 * delegate to bind, which checks each child before building the instance.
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

public final class DialogCommonBottomBinding implements ViewBinding {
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

  private DialogCommonBottomBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root; attaching is left to
    // the check below, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go tvContentCommon, tvTitleCommon, vBottomCommon, vCancelCommon, vConfirmCommon; the
    // first null breaks here with id set to that lookup, so if only vCancelCommon is absent the
    // error names vCancelCommon and vConfirmCommon is never searched.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogCommonBottomBinding((ConstraintLayout) rootView, tvContentCommon,
          tvTitleCommon, vBottomCommon, vCancelCommon, vConfirmCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
