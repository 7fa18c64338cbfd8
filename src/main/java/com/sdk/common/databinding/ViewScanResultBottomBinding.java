/*
 * Binds the view_scan_result_bottom layout: a LinearLayout root with a confirm text and two
 * LinearLayout entries, vSaveAlbum and one more action row. inflate builds the layout and hands
 * the root to bind. bind looks up vConfirm, vSaveAlbum and the action row in that order, and the
 * first one that is absent stops binding with an exception naming its resource.
 */
package com.sdk.common.databinding;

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

public final class ViewScanResultBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vConfirm;

  @NonNull
  public final LinearLayout vSaveAlbum;

  @NonNull
  public final LinearLayout vShareWechat;

  private ViewScanResultBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView vConfirm,
      @NonNull LinearLayout vSaveAlbum, @NonNull LinearLayout vShareWechat) {
    this.rootView = rootView;
    this.vConfirm = vConfirm;
    this.vSaveAlbum = vSaveAlbum;
    this.vShareWechat = vShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanResultBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanResultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scan_result_bottom, parent, false);
    // A true attachToParent requires a non-null parent, since the inflater call never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanResultBottomBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, keeping id at the lookup that failed. For
    // example, a missing vSaveAlbum is reported even when the third view is also missing.
    missingId: {
      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      id = R.id.vSaveAlbum;
      LinearLayout vSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vSaveAlbum == null) {
        break missingId;
      }

      id = R.id.vShareWechat;
      LinearLayout vShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (vShareWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. A root of another
      // type throws ClassCastException here.
      return new ViewScanResultBottomBinding((LinearLayout) rootView, vConfirm, vSaveAlbum,
          vShareWechat);
    }
    // Reached only by a break; id holds the ID of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
