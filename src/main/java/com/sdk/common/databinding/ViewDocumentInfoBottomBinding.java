/*
 * Binds the view_document_info_bottom layout: a LinearLayout root holding an info_bottom row,
 * three LinearLayout entries (lyDelect, lyReName, lyShare) and a tips text. inflate builds the
 * layout and passes it to bind. bind looks up all five children in a fixed order and fails on the
 * first one that is absent. All fields are final and set once, so they point at the views found at
 * bind time.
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

public final class ViewDocumentInfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID info_bottom among the root's descendants, not taken from the root.
   */
  @NonNull
  public final LinearLayout infoBottom;

  @NonNull
  public final LinearLayout lyDelect;

  @NonNull
  public final LinearLayout lyReName;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final TextView tvTips;

  private ViewDocumentInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoBottom, @NonNull LinearLayout lyDelect,
      @NonNull LinearLayout lyReName, @NonNull LinearLayout lyShare, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.infoBottom = infoBottom;
    this.lyDelect = lyDelect;
    this.lyReName = lyReName;
    this.lyShare = lyShare;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_document_info_bottom, parent, false);
    // The explicit addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentInfoBottomBinding bind(@NonNull View rootView) {
    // Each lookup repeats the null check and throw inline rather than using a labeled block, with
    // the same effect. The order info_bottom, lyDelect, lyReName, lyShare, tvTips decides which ID
    // is reported. For example, if lyReName and tvTips are both absent, the message names
    // lyReName.
    int id = R.id.info_bottom;
    LinearLayout infoBottom = ViewBindings.findChildViewById(rootView, id);
    if (infoBottom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reassigned before every lookup so each message names the view that just failed.
    id = R.id.lyDelect;
    LinearLayout lyDelect = ViewBindings.findChildViewById(rootView, id);
    if (lyDelect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lyReName;
    LinearLayout lyReName = ViewBindings.findChildViewById(rootView, id);
    if (lyReName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lyShare;
    LinearLayout lyShare = ViewBindings.findChildViewById(rootView, id);
    if (lyShare == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvTips;
    TextView tvTips = ViewBindings.findChildViewById(rootView, id);
    if (tvTips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after all five lookups pass. A root of another type
    // throws ClassCastException here.
    return new ViewDocumentInfoBottomBinding((LinearLayout) rootView, infoBottom, lyDelect,
        lyReName, lyShare, tvTips);
  }
}
