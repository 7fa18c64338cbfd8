/*
 * Inflates the dialog_edit_bottom layout and binds its ConstraintLayout root with an EditText, a
 * title TextView and a bottom LinearLayout holding cancel and confirm TextViews. Both inflate
 * overloads end in bind, which resolves all five children and throws for the first one absent, so
 * each field of a returned instance is non-null.
 */
package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class DialogEditBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText even though its name starts with tv, so its text can be read or edited
   * directly.
   */
  @NonNull
  public final EditText tvEditCommon;

  @NonNull
  public final TextView tvTitleCommon;

  @NonNull
  public final LinearLayout vBottomCommon;

  @NonNull
  public final TextView vCancelCommon;

  @NonNull
  public final TextView vConfirmCommon;

  private DialogEditBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText tvEditCommon, @NonNull TextView tvTitleCommon,
      @NonNull LinearLayout vBottomCommon, @NonNull TextView vCancelCommon,
      @NonNull TextView vConfirmCommon) {
    this.rootView = rootView;
    this.tvEditCommon = tvEditCommon;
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
  public static DialogEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent only sets up layout params; the view joins the parent through
    // addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; for example, if tvEditCommon is found but
    // tvTitleCommon is not, id holds R.id.tvTitleCommon and the remaining three are never checked.
    missingId: {
      id = R.id.tvEditCommon;
      EditText tvEditCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCommon == null) {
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogEditBottomBinding((ConstraintLayout) rootView, tvEditCommon, tvTitleCommon,
          vBottomCommon, vCancelCommon, vConfirmCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
