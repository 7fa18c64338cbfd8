/*
 * View binding for the item_user_order layout, giving typed fields for its inner container,
 * guideline, icon, divider and twelve text views. inflate creates the tree and calls bind, which
 * resolves all sixteen child IDs one after another. The binding is built only once every lookup
 * succeeds. A missing view aborts the whole bind with a NullPointerException that names it, so a
 * partly filled binding is never returned.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.takecaresm.rdkj.R;

public final class ItemUserOrderBinding implements ViewBinding {
  /**
   * The root is the whole item; content is a separate ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final TextView ll1;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final View orderDivide;

  @NonNull
  public final TextView orderFlag;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTextLine1Left;

  @NonNull
  public final TextView orderTextLine2Left;

  @NonNull
  public final TextView orderTextLine3Left;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView tvbg;

  /**
   * Private: instances come only from bind, which passes each argument after checking it is
   * non-null.
   */
  private ItemUserOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull Guideline gl1, @NonNull TextView ll1, @NonNull TextView orderCopy,
      @NonNull View orderDivide, @NonNull TextView orderFlag, @NonNull ImageView orderIcon,
      @NonNull TextView orderNo, @NonNull TextView orderPayTime, @NonNull TextView orderPayType,
      @NonNull TextView orderPrice, @NonNull TextView orderTextLine1Left,
      @NonNull TextView orderTextLine2Left, @NonNull TextView orderTextLine3Left,
      @NonNull TextView orderTitle, @NonNull TextView tvbg) {
    this.rootView = rootView;
    this.content = content;
    this.gl1 = gl1;
    this.ll1 = ll1;
    this.orderCopy = orderCopy;
    this.orderDivide = orderDivide;
    this.orderFlag = orderFlag;
    this.orderIcon = orderIcon;
    this.orderNo = orderNo;
    this.orderPayTime = orderPayTime;
    this.orderPayType = orderPayType;
    this.orderPrice = orderPrice;
    this.orderTextLine1Left = orderTextLine1Left;
    this.orderTextLine2Left = orderTextLine2Left;
    this.orderTextLine3Left = orderTextLine3Left;
    this.orderTitle = orderTitle;
    this.tvbg = tvbg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching, when asked for, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      TextView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.order_copy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.order_divide;
      // orderDivide is held as a plain View, so any view type carrying this ID satisfies the
      // lookup.
      View orderDivide = ViewBindings.findChildViewById(rootView, id);
      if (orderDivide == null) {
        break missingId;
      }

      id = R.id.order_flag;
      TextView orderFlag = ViewBindings.findChildViewById(rootView, id);
      if (orderFlag == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_payTime;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_payType;
      TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_text_line1_left;
      TextView orderTextLine1Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine1Left == null) {
        break missingId;
      }

      id = R.id.order_text_line2_left;
      TextView orderTextLine2Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine2Left == null) {
        break missingId;
      }

      id = R.id.order_text_line3_left;
      TextView orderTextLine3Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine3Left == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.tvbg;
      TextView tvbg = ViewBindings.findChildViewById(rootView, id);
      if (tvbg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast assumes a
      // ConstraintLayout.
      return new ItemUserOrderBinding((ConstraintLayout) rootView, content, gl1, ll1, orderCopy,
          orderDivide, orderFlag, orderIcon, orderNo, orderPayTime, orderPayType, orderPrice,
          orderTextLine1Left, orderTextLine2Left, orderTextLine3Left, orderTitle, tvbg);
    }
    // Evaluated only after a break, when id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
