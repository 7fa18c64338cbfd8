/*
 * Binds the scan-result header layout to typed references for its file-name text and finish image,
 * with a RelativeLayout as root. inflate builds the view tree, optionally adds it to a parent,
 * then hands off to bind, which looks up each required child by ID and throws an exception naming
 * the first one it cannot find.
 */
package com.sdk.common.databinding;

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

import com.takecaresm.rdkj.R;

public final class ViewScanResultTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final ImageView vFinish;

  private ViewScanResultTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFileName,
      @NonNull ImageView vFinish) {
    this.rootView = rootView;
    this.tvFileName = tvFileName;
    this.vFinish = vFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which keeps the RelativeLayout cast in bind valid; addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.view_scan_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanResultTopBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the code after the labeled block can report which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.vFinish;
      ImageView vFinish = ViewBindings.findChildViewById(rootView, id);
      if (vFinish == null) {
        break missingId;
      }

      return new ViewScanResultTopBinding((RelativeLayout) rootView, tvFileName, vFinish);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
