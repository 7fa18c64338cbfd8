/*
 * Gives typed access to the twelve child views of the view_scan_translate_result layout under a
 * RelativeLayout root. These are scroll containers, source and target text views with their copy
 * controls, and close and expand images. inflate creates the layout and passes the new root to
 * bind, while bind on its own binds an existing view. bind checks the twelve ids in a fixed order
 * and stops with an exception at the first absent one. Otherwise it stores all twelve in final
 * fields, so every public field of a returned instance is non-null.
 */
package com.renbera.scan.databinding;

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

import com.comm.widget.scrolllayout.ScrollLayout;
import com.comm.widget.scrolllayout.content.ContentScrollView;
import com.takecaresm.rdkj.R;

public final class ViewScanTranslateResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentScrollView contentScrollView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvSumDst;

  @NonNull
  public final TextView tvSumSrc;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final RelativeLayout vClose2;

  @NonNull
  public final TextView vCopySumDst;

  @NonNull
  public final TextView vCopySumSrc;

  @NonNull
  public final ImageView vExpanded;

  /**
   * Private; bind is its only caller and calls it only after all twelve lookups succeed, so no
   * argument here is null.
   */
  private ViewScanTranslateResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentScrollView contentScrollView, @NonNull ImageView ivImg,
      @NonNull ScrollLayout scrollDownLayout, @NonNull TextView tvFrom,
      @NonNull TextView tvSumDst, @NonNull TextView tvSumSrc, @NonNull TextView tvTo,
      @NonNull ImageView vClose, @NonNull RelativeLayout vClose2,
      @NonNull TextView vCopySumDst, @NonNull TextView vCopySumSrc,
      @NonNull ImageView vExpanded) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.ivImg = ivImg;
    this.scrollDownLayout = scrollDownLayout;
    this.tvFrom = tvFrom;
    this.tvSumDst = tvSumDst;
    this.tvSumSrc = tvSumSrc;
    this.tvTo = tvTo;
    this.vClose = vClose;
    this.vClose2 = vClose2;
    this.vCopySumDst = vCopySumDst;
    this.vCopySumSrc = vCopySumSrc;
    this.vExpanded = vExpanded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attach, leaving the caller to add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so the call returns the layout root rather than the parent. The
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_scan_translate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanTranslateResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in field order, one after another. If tvFrom is absent, only the three lookups
      // before it have run, and the eight after it are skipped.
      id = R.id.contentScrollView;
      ContentScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.scrollDownLayout;
      ScrollLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvSumDst;
      TextView tvSumDst = ViewBindings.findChildViewById(rootView, id);
      if (tvSumDst == null) {
        break missingId;
      }

      id = R.id.tvSumSrc;
      TextView tvSumSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSumSrc == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vClose2;
      RelativeLayout vClose2 = ViewBindings.findChildViewById(rootView, id);
      if (vClose2 == null) {
        break missingId;
      }

      id = R.id.vCopySumDst;
      TextView vCopySumDst = ViewBindings.findChildViewById(rootView, id);
      if (vCopySumDst == null) {
        break missingId;
      }

      id = R.id.vCopySumSrc;
      TextView vCopySumSrc = ViewBindings.findChildViewById(rootView, id);
      if (vCopySumSrc == null) {
        break missingId;
      }

      id = R.id.vExpanded;
      ImageView vExpanded = ViewBindings.findChildViewById(rootView, id);
      if (vExpanded == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new ViewScanTranslateResultBinding((RelativeLayout) rootView, contentScrollView, ivImg,
          scrollDownLayout, tvFrom, tvSumDst, tvSumSrc, tvTo, vClose, vClose2, vCopySumDst,
          vCopySumSrc, vExpanded);
    }
    // This line is reached only through a break, so id names the lookup that failed, and
    // getResourceName gives its full resource name. When only the last child is missing, for
    // example, the name ends in id/vExpanded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
