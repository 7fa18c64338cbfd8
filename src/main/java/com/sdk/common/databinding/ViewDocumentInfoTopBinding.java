/*
 * Binds the view_document_info_top layout: a LinearLayout root holding a content_rl
 * RelativeLayout, an img_back ImageView and a tv_info_title MarqueeTextView. inflate builds the
 * layout and hands the root to bind. bind looks up the three children in that order and also
 * exposes the root as rootLayout. The first missing child stops binding with an exception naming
 * its resource.
 */
package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.takecaresm.rdkj.R;

public final class ViewDocumentInfoTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MarqueeTextView tvInfoTitle;

  private ViewDocumentInfoTopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull ImageView imgBack,
      @NonNull LinearLayout rootLayout, @NonNull MarqueeTextView tvInfoTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.imgBack = imgBack;
    this.rootLayout = rootLayout;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_document_info_top, parent, false);
    // A true attachToParent needs a non-null parent, since the inflater above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentInfoTopBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, and execution then drops
    // to the throw below the block.
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast here, between the img_back and tv_info_title lookups. A root that is not
      // a LinearLayout therefore throws ClassCastException before tv_info_title is checked.
      // rootLayout needs no lookup of its own.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_info_title;
      // The generic lookup is cast to MarqueeTextView on assignment, so a plain view under this ID
      // throws ClassCastException instead of breaking out.
      MarqueeTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new ViewDocumentInfoTopBinding((LinearLayout) rootView, contentRl, imgBack,
          rootLayout, tvInfoTitle);
    }
    // Reached only through a break; id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
