/*
 * Inflates the dialog_area_center layout and exposes ten required child views as final fields
 * beside the ConstraintLayout root: an EditText, two ImageViews, a RelativeLayout, two
 * LinearLayouts and four TextViews. Callers go through inflate or bind; inflate always ends in
 * bind, which resolves the children in a fixed order and calls the private constructor only once
 * every one was found. getRoot hands back the same view that bind received.
 */
package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class DialogAreaCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Typed as a LinearLayout in this binding, so only LinearLayout methods are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout tvContentCommon;

  @NonNull
  public final TextView tvTitleCommon;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout vBottomCommon;

  @NonNull
  public final TextView vCancelCommon;

  @NonNull
  public final TextView vConfirmCommon;

  private DialogAreaCenterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight1, @NonNull RelativeLayout rlRight,
      @NonNull LinearLayout tvContentCommon, @NonNull TextView tvTitleCommon,
      @NonNull TextView unit, @NonNull LinearLayout vBottomCommon, @NonNull TextView vCancelCommon,
      @NonNull TextView vConfirmCommon) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.rlRight = rlRight;
    this.tvContentCommon = tvContentCommon;
    this.tvTitleCommon = tvTitleCommon;
    this.unit = unit;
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
  public static DialogAreaCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params suited to that parent without
    // attaching it; the manual addView below then attaches only when asked, and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_area_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in declaration order and the first miss breaks out, so only that one id
    // is reported even if later views are also missing; if edit exists but iv_right does not, the
    // message carries the resource name of R.id.iv_right.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tvContentCommon;
      LinearLayout tvContentCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCommon == null) {
        break missingId;
      }

      id = R.id.tvTitleCommon;
      TextView tvTitleCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommon == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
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

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogAreaCenterBinding((ConstraintLayout) rootView, edit, ivRight, ivRight1,
          rlRight, tvContentCommon, tvTitleCommon, unit, vBottomCommon, vCancelCommon,
          vConfirmCommon);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
