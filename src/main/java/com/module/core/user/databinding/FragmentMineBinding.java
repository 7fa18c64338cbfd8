/*
 * Holds typed references to the views of the fragment_mine layout so callers reach them as fields
 * instead of looking them up by ID. The static inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads
 * hand R.layout.fragment_mine to ViewDataBinding and get back the concrete subclass that data
 * binding creates for this layout. That subclass resolves each view and passes it through the
 * constructor, so every field is set once and then stays fixed.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.core.widget.SettingCommonItemView;
import com.takecaresm.rdkj.R;

/**
 * Abstract: instances come from a subclass that fills the view fields, reached through the static
 * methods below rather than by direct construction.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView mineUserBindWechat;

  @NonNull
  public final ConstraintLayout mineUserClyt;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final ImageView mineUserPicture;

  @NonNull
  public final SettingCommonItemView moreAboutUs;

  @NonNull
  public final SettingCommonItemView moreCustomerService;

  @NonNull
  public final SettingCommonItemView morePrivacyPolicy;

  @NonNull
  public final SettingCommonItemView moreSetting;

  @NonNull
  public final SettingCommonItemView moreUserAccount;

  @NonNull
  public final SettingCommonItemView moreUserAgree;

  @NonNull
  public final SettingCommonItemView moreUserOrder;

  @NonNull
  public final RelativeLayout rlUnLogin;

  @NonNull
  public final TextView tvVipExpirationTime;

  @NonNull
  public final ImageView vNotVipAd;

  @NonNull
  public final LinearLayout vPlaceholder;

  @NonNull
  public final ConstraintLayout vVipAd;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array;
   * _localFieldCount tells the base class how many observable fields it tracks, and
   * FragmentMineBindingImpl passes 0.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl1, Guideline gl2, LinearLayout layoutRoot, ImageView mineUserBindWechat,
      ConstraintLayout mineUserClyt, TextView mineUserName, ImageView mineUserPicture,
      SettingCommonItemView moreAboutUs, SettingCommonItemView moreCustomerService,
      SettingCommonItemView morePrivacyPolicy, SettingCommonItemView moreSetting,
      SettingCommonItemView moreUserAccount, SettingCommonItemView moreUserAgree,
      SettingCommonItemView moreUserOrder, RelativeLayout rlUnLogin, TextView tvVipExpirationTime,
      ImageView vNotVipAd, LinearLayout vPlaceholder, ConstraintLayout vVipAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.layoutRoot = layoutRoot;
    this.mineUserBindWechat = mineUserBindWechat;
    this.mineUserClyt = mineUserClyt;
    this.mineUserName = mineUserName;
    this.mineUserPicture = mineUserPicture;
    this.moreAboutUs = moreAboutUs;
    this.moreCustomerService = moreCustomerService;
    this.morePrivacyPolicy = morePrivacyPolicy;
    this.moreSetting = moreSetting;
    this.moreUserAccount = moreUserAccount;
    this.moreUserAgree = moreUserAgree;
    this.moreUserOrder = moreUserOrder;
    this.rlUnLogin = rlUnLogin;
    this.tvVipExpirationTime = tvVipExpirationTime;
    this.vNotVipAd = vNotVipAd;
    this.vPlaceholder = vPlaceholder;
    this.vVipAd = vVipAd;
  }

  /**
   * Inflates fragment_mine under root; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads name the layout explicitly; component may be null and is
    // passed through to the created binding.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class for this layout ID, and the cast assumes that class is
    // a FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
