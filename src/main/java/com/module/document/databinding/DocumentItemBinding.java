/*
 * Holds typed references to the root LinearLayout and eight child views of the document item
 * layout. Both inflate overloads inflate the layout without attaching it, add it to the parent if
 * asked, and then pass the root to bind. bind looks each child up by ID in a fixed order. On the
 * first one missing it throws a NullPointerException naming that ID's resource. Otherwise it gives
 * all of them to the private constructor, so every field is non-null once an instance exists.
 */
package com.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lyDelect;

  @NonNull
  public final LinearLayout lyReName;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  private DocumentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox,
      @NonNull ImageView ivIcon,
      @NonNull LinearLayout lyDelect,
      @NonNull LinearLayout lyReName,
      @NonNull LinearLayout lyShare,
      @NonNull TextView txtDate,
      @NonNull TextView txtSize,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivIcon = ivIcon;
    this.lyDelect = lyDelect;
    this.lyReName = lyReName;
    this.lyShare = lyShare;
    this.txtDate = txtDate;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind always receives the layout's
    // own root, not the parent. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. The code after the block reports that ID.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lyDelect;
      LinearLayout lyDelect = ViewBindings.findChildViewById(rootView, id);
      if (lyDelect == null) {
        break missingId;
      }

      id = R.id.lyReName;
      LinearLayout lyReName = ViewBindings.findChildViewById(rootView, id);
      if (lyReName == null) {
        break missingId;
      }

      id = R.id.lyShare;
      LinearLayout lyShare = ViewBindings.findChildViewById(rootView, id);
      if (lyShare == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new DocumentItemBinding((LinearLayout) rootView, checkbox, ivIcon, lyDelect, lyReName, lyShare, txtDate, txtSize, txtTitle);
    }
    // For example, if txtDate is absent, checkbox through lyShare are found, id is left as
    // R.id.txtDate, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
