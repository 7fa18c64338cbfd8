/*
 * Plain view binding for item_common_setting_layout: inflate creates the view tree, and bind finds
 * bottom_line, ivImg and tvText under the root and returns a binding that exposes them. bind fails
 * fast with a NullPointerException naming the first absent ID, so callers get either the full set
 * of views or none.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class ItemCommonSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvText;

  private ItemCommonSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivImg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivImg = ivImg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets parent supply layout
    // parameters; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_common_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id holding the ID that was not
    // found. Lookups run in a fixed order and only the first missing view is reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new ItemCommonSettingLayoutBinding((RelativeLayout) rootView, bottomLine, ivImg,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
