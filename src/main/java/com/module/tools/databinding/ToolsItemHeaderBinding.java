/*
 * Holds the root LinearLayout and the single ImageView of the tools header layout. Both inflate
 * overloads inflate detached, add the root to the parent when asked, and pass it to bind. bind
 * either finds ivToolsTop by ID or throws a NullPointerException with that ID's resource name.
 */
package com.module.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class ToolsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolsTop;

  private ToolsItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolsTop) {
    this.rootView = rootView;
    this.ivToolsTop = ivToolsTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on the header's own root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.tools_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set for the error message.
    missingId: {
      id = R.id.ivToolsTop;
      ImageView ivToolsTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ToolsItemHeaderBinding((LinearLayout) rootView, ivToolsTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
