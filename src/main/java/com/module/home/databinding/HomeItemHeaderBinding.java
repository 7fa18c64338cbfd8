/*
 * View binding, with no data binding, for the home_item_header layout: a LinearLayout root holding
 * a top image plus a left and a right item, each with an icon, title, description and tips text.
 * inflate always inflates detached and then attaches by hand if asked, so bind sees the same view
 * tree either way. bind resolves every required ID in a fixed order inside a labeled block. It
 * builds the object only when all eleven views are found. Otherwise it reports the first missing
 * ID by resource name in a NullPointerException.
 */
package com.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class HomeItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final LinearLayout itemRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTopAd;

  @NonNull
  public final TextView leftTips;

  @NonNull
  public final TextView rightTips;

  @NonNull
  public final TextView tvLeftDesc;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Private, so instances come just from bind after every view has been found.
   */
  private HomeItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLeft,
      @NonNull LinearLayout itemRight, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivTopAd, @NonNull TextView leftTips, @NonNull TextView rightTips,
      @NonNull TextView tvLeftDesc, @NonNull TextView tvLeftTitle, @NonNull TextView tvRightDesc,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.itemRight = itemRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTopAd = ivTopAd;
    this.leftTips = leftTips;
    this.rightTips = rightTips;
    this.tvLeftDesc = tvLeftDesc;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightDesc = tvRightDesc;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters are used, but attach is false so bind runs on
    // the inflated root itself.
    View root = inflater.inflate(R.layout.home_item_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed. The order of
    // lookups decides which missing view is reported; for example, with both item_left and ivRight
    // missing, item_left is named.
    missingId: {
      id = R.id.item_left;
      // findChildViewById searches beneath rootView, not rootView itself.
      LinearLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.item_right;
      LinearLayout itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_top_ad;
      ImageView ivTopAd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAd == null) {
        break missingId;
      }

      id = R.id.left_tips;
      TextView leftTips = ViewBindings.findChildViewById(rootView, id);
      if (leftTips == null) {
        break missingId;
      }

      id = R.id.right_tips;
      TextView rightTips = ViewBindings.findChildViewById(rootView, id);
      if (rightTips == null) {
        break missingId;
      }

      id = R.id.tvLeftDesc;
      TextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDesc == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightDesc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HomeItemHeaderBinding((LinearLayout) rootView, itemLeft, itemRight, ivLeft,
          ivRight, ivTopAd, leftTips, rightTips, tvLeftDesc, tvLeftTitle, tvRightDesc,
          tvRightTitle);
    }
    // Reached only through a break. getResourceName gives the full "package:type/name" form of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
