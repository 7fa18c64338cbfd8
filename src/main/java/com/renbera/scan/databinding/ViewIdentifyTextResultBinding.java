/*
 * Gives typed access to the seven child views of the view_identify_text_result layout under its
 * RelativeLayout root: a ContentScrollView, a ScrollLayout, and several text and image views.
 * inflate builds the layout and forwards the root to bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves all seven children up front and stores them in final fields.
 * It throws if any child is absent, so a returned instance never holds a null child.
 */
package com.renbera.scan.databinding;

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

import com.comm.widget.scrolllayout.ScrollLayout;
import com.comm.widget.scrolllayout.content.ContentScrollView;
import com.takecaresm.rdkj.R;

public final class ViewIdentifyTextResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentScrollView contentScrollView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final RelativeLayout vClose2;

  @NonNull
  public final TextView vCopy;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all seven
   * lookups are non-null.
   */
  private ViewIdentifyTextResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentScrollView contentScrollView,
      @NonNull ImageView ivImg, @NonNull ScrollLayout scrollDownLayout,
      @NonNull TextView tvContent, @NonNull ImageView vClose,
      @NonNull RelativeLayout vClose2, @NonNull TextView vCopy) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.ivImg = ivImg;
    this.scrollDownLayout = scrollDownLayout;
    this.tvContent = tvContent;
    this.vClose = vClose;
    this.vClose2 = vClose2;
    this.vCopy = vCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentifyTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentifyTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflating with attach
    // returns the parent and bind needs the layout root. The separate addView then attaches the
    // root.
    View root = inflater.inflate(R.layout.view_identify_text_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentifyTextResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The check order decides which name is reported: if both contentScrollView and tvContent
      // are absent, the block breaks at this first lookup and the message names contentScrollView.
      id = R.id.contentScrollView;
      ContentScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.scrollDownLayout;
      ScrollLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vClose2;
      // The lookup's return type is generic, so if the child with this id is not a RelativeLayout,
      // the assignment throws ClassCastException before the null check is reached.
      RelativeLayout vClose2 = ViewBindings.findChildViewById(rootView, id);
      if (vClose2 == null) {
        break missingId;
      }

      id = R.id.vCopy;
      TextView vCopy = ViewBindings.findChildViewById(rootView, id);
      if (vCopy == null) {
        break missingId;
      }

      return new ViewIdentifyTextResultBinding((RelativeLayout) rootView, contentScrollView, ivImg,
          scrollDownLayout, tvContent, vClose, vClose2, vCopy);
    }
    // id still holds the id whose lookup came back null, and getResourceName turns it into a full
    // resource name. With only vCopy missing, for example, the message ends in id/vCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
