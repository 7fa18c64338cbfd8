/*
 * Binds the pop_share_view layout, holding the save_album and share text views and the v_arrow
 * view under a LinearLayout root. inflate builds the view tree, attaches it to a parent when
 * asked, and hands it to bind. bind requires all three children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class PopShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saveAlbum;

  @NonNull
  public final TextView share;

  @NonNull
  public final View vArrow;

  private PopShareViewBinding(@NonNull LinearLayout rootView, @NonNull TextView saveAlbum,
      @NonNull TextView share, @NonNull View vArrow) {
    this.rootView = rootView;
    this.saveAlbum = saveAlbum;
    this.share = share;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below, so the root is
    // attached at most once.
    View root = inflater.inflate(R.layout.pop_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.save_album;
      TextView saveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (saveAlbum == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      // v_arrow is kept as a plain View, so a view of any type with that id satisfies this lookup.
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new PopShareViewBinding((LinearLayout) rootView, saveAlbum, share, vArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
