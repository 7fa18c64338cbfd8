/*
 * Gives typed access to the views of the view_identify_object_result_share layout: a LinearLayout
 * root with one ImageView and two TextViews. An instance comes from inflate, which inflates the
 * layout and passes the new root to bind, or from calling bind on a view the caller already
 * inflated. bind finds each child once and keeps it in a final field, so callers reach the
 * children without further lookups. If any child is absent, bind throws and no instance is made.
 */
package com.renbera.scan.databinding;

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

public final class ViewIdentifyObjectResultShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text4;

  private ViewIdentifyObjectResultShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView text1, @NonNull TextView text4) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.text1 = text1;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentifyObjectResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentifyObjectResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. Attaching
    // happens in the addView below, so attachToParent true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.view_identify_object_result_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentifyObjectResultShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ViewIdentifyObjectResultShareBinding((LinearLayout) rootView, ivImg, text1,
          text4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
