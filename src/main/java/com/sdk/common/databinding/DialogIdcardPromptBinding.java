/*
 * Wraps the root of the dialog_idcard_prompt layout and keeps direct references to four of its
 * children: an image, a title text, a bottom row and a confirm text. Instances come only from
 * bind. You can call bind on a view that is already inflated, or call inflate, which inflates the
 * layout first and then calls bind. The private constructor is called only from bind, so every
 * instance holds four non-null child views.
 */
package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class DialogIdcardPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitleCommon;

  @NonNull
  public final LinearLayout vBottomCommon;

  @NonNull
  public final TextView vConfirmCommon;

  private DialogIdcardPromptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
      @NonNull TextView tvTitleCommon, @NonNull LinearLayout vBottomCommon,
      @NonNull TextView vConfirmCommon) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvTitleCommon = tvTitleCommon;
    this.vBottomCommon = vBottomCommon;
    this.vConfirmCommon = vConfirmCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdcardPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdcardPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build matching layout parameters without
    // attaching. Attaching is done explicitly below, so when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_idcard_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdcardPromptBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed. The first absent child, in lookup order, is the one
    // reported.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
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

      id = R.id.vConfirmCommon;
      TextView vConfirmCommon = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmCommon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all four children are found.
      return new DialogIdcardPromptBinding((ConstraintLayout) rootView, ivContent, tvTitleCommon,
          vBottomCommon, vConfirmCommon);
    }
    // id holds the ID of the failed lookup, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
