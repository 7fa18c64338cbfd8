/*
 * Holds typed references to the root LinearLayout and three child views of the tools data item
 * layout. The inflate overloads inflate the layout detached, add it to the parent when asked, and
 * pass the root to bind. bind looks up ivIcon, lyPlay and txtTitle in that order. It throws a
 * NullPointerException naming the first ID not found, so an instance always has all three views.
 */
package com.module.tools.databinding;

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

public final class ToolsItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lyPlay;

  @NonNull
  public final TextView txtTitle;

  private ToolsItemDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull LinearLayout lyPlay,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lyPlay = lyPlay;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always gets the item's own root. A
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.tools_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsItemDataBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still set to the ID that failed,
    // and the code after the block uses it.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lyPlay;
      LinearLayout lyPlay = ViewBindings.findChildViewById(rootView, id);
      if (lyPlay == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ToolsItemDataBinding((LinearLayout) rootView, ivIcon, lyPlay, txtTitle);
    }
    // For example, if lyPlay is missing, id is R.id.lyPlay and the message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
