/*
 * Holds the root FrameLayout and the single TextView of the tools sticky-head layout. The inflate
 * overloads inflate the layout detached, add it to the parent when asked, and then call bind. bind
 * finds tvStickyHead by ID, or throws a NullPointerException naming that ID's resource, so an
 * instance always has the view.
 */
package com.module.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class ToolsItemStickyHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvStickyHead;

  private ToolsItemStickyHeadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvStickyHead) {
    this.rootView = rootView;
    this.tvStickyHead = tvStickyHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsItemStickyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsItemStickyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the item's own root, because attaching is done separately by addView.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.tools_item_sticky_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsItemStickyHeadBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labelled block, leaving id set for the message after it.
    missingId: {
      id = R.id.tvStickyHead;
      TextView tvStickyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyHead == null) {
        break missingId;
      }

      // Unlike the other item bindings, this one requires the layout's root to be a FrameLayout.
      return new ToolsItemStickyHeadBinding((FrameLayout) rootView, tvStickyHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
