/*
 * Binds the area_view layout to typed fields, either by inflating it or by wrapping a root that is
 * already inflated. Both inflate overloads end in bind. bind looks up the five required children
 * in a fixed order and builds the binding only when all of them are present; otherwise it throws
 * an exception naming the first one that is absent. The root must be a LinearLayout, because bind
 * casts it to one.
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

public final class AreaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cm;

  @NonNull
  public final LinearLayout lyCm;

  @NonNull
  public final LinearLayout lyRice;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final TextView rice;

  private AreaViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cm,
      @NonNull LinearLayout lyCm, @NonNull LinearLayout lyRice, @NonNull LinearLayout lyTop,
      @NonNull TextView rice) {
    this.rootView = rootView;
    this.cm = cm;
    this.lyCm = lyCm;
    this.lyRice = lyRice;
    this.lyTop = lyTop;
    this.rice = rice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it without
    // adding the view. The next lines do the attaching, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the lookup that failed. For
    // example, if cm and lyCm are found but lyRice is not, the message names the lyRice resource.
    missingId: {
      id = R.id.cm;
      TextView cm = ViewBindings.findChildViewById(rootView, id);
      if (cm == null) {
        break missingId;
      }

      id = R.id.lyCm;
      LinearLayout lyCm = ViewBindings.findChildViewById(rootView, id);
      if (lyCm == null) {
        break missingId;
      }

      id = R.id.lyRice;
      LinearLayout lyRice = ViewBindings.findChildViewById(rootView, id);
      if (lyRice == null) {
        break missingId;
      }

      id = R.id.lyTop;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.rice;
      TextView rice = ViewBindings.findChildViewById(rootView, id);
      if (rice == null) {
        break missingId;
      }

      return new AreaViewBinding((LinearLayout) rootView, cm, lyCm, lyRice, lyTop, rice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
