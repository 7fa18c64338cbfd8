package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class ViewScanResultAboveBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toDocument;

  @NonNull
  public final TextView tvText;

  private ViewScanResultAboveBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView toDocument, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.toDocument = toDocument;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanResultAboveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanResultAboveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scan_result_above_bottom, parent, false);
    // parent must be non-null when attachToParent is true, since attaching is done only by this
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanResultAboveBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toDocument;
      TextView toDocument = ViewBindings.findChildViewById(rootView, id);
      if (toDocument == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even
      // though both texts were found.
      return new ViewScanResultAboveBottomBinding((RelativeLayout) rootView, toDocument, tvText);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
