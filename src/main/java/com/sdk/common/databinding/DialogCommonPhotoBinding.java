/*
 * Inflates the dialog_common_photo layout and binds its ConstraintLayout root and one required
 * PhotoView child from the PhotoView library. inflate always finishes in bind, which fails with a
 * NullPointerException naming the id if the PhotoView is missing, so a returned binding always
 * holds a usable photoViewCommon.
 */
package com.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.takecaresm.rdkj.R;

public final class DialogCommonPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoViewCommon;

  private DialogCommonPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoViewCommon) {
    this.rootView = rootView;
    this.photoViewCommon = photoViewCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; addView attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the only failure path is a missing photoViewCommon, which leaves id at
    // R.id.photoViewCommon for the message below.
    missingId: {
      id = R.id.photoViewCommon;
      PhotoView photoViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (photoViewCommon == null) {
        break missingId;
      }

      return new DialogCommonPhotoBinding((ConstraintLayout) rootView, photoViewCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
