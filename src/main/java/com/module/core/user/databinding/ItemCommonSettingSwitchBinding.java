/*
 * View binding for item_common_setting_switch, exposing its SwitchButton and its top and bottom
 * text views. inflate builds the tree and defers to bind, which looks up switch_button,
 * tvTextBottom and tvTextTop in that order. It either returns all three or throws, naming the
 * first one that is absent.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.takecaresm.rdkj.R;

public final class ItemCommonSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvTextBottom;

  @NonNull
  public final TextView tvTextTop;

  private ItemCommonSettingSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton switchButton, @NonNull TextView tvTextBottom,
      @NonNull TextView tvTextTop) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.tvTextBottom = tvTextBottom;
    this.tvTextTop = tvTextTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_button;
      // findChildViewById returns null rather than throwing when the ID is absent, which is what
      // each null check relies on.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvTextBottom;
      TextView tvTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBottom == null) {
        break missingId;
      }

      id = R.id.tvTextTop;
      TextView tvTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTop == null) {
        break missingId;
      }

      return new ItemCommonSettingSwitchBinding((RelativeLayout) rootView, switchButton,
          tvTextBottom, tvTextTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example one ending in id/tvTextTop when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
