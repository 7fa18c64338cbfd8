/*
 * Holds typed, non-null handles to the fourteen views of activity_account_layout: an avatar image,
 * nickname and tips texts, two plain divider Views, three ConstraintLayout rows, exit and logoff
 * texts, the vip texts and a CommonTitleLayout. Static inflate and bind methods reach this layout
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind using
 * R.layout.activity_account_layout. The shorter overloads supply DataBindingUtil's default
 * component to the deprecated ones. A subclass locates the views and passes them into the
 * constructor, which assigns each final field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.takecaresm.rdkj.R;

public abstract class ActivityAccountLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView accountCommonAvatar;
    @NonNull
    public final ConstraintLayout accountCommonAvatarClyt;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast; the same
     * holds for accountCommonAvatarLine2.
     */
    @NonNull
    public final View accountCommonAvatarLine;
    @NonNull
    public final View accountCommonAvatarLine2;
    @NonNull
    public final TextView accountCommonAvatarTips;
    @NonNull
    public final TextView accountCommonExit;
    @NonNull
    public final TextView accountCommonLogoff;
    @NonNull
    public final TextView accountCommonNickname;
    @NonNull
    public final ConstraintLayout accountCommonNicknameClyt;
    @NonNull
    public final TextView accountCommonNicknameTips;
    @NonNull
    public final CommonTitleLayout accountCommonTitle;
    @NonNull
    public final ConstraintLayout clVip;
    @NonNull
    public final TextView tvBuyVip;
    @NonNull
    public final TextView tvVipExpirationTime;

    /**
     * Parameters follow the field names alphabetically, not their position in the layout. Several
     * share a type, such as the two Views and eight TextViews, so passing them out of order
     * compiles and silently binds the wrong widget.
     */
    public ActivityAccountLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView accountCommonAvatar,
            ConstraintLayout accountCommonAvatarClyt, View accountCommonAvatarLine,
            View accountCommonAvatarLine2, TextView accountCommonAvatarTips,
            TextView accountCommonExit, TextView accountCommonLogoff, TextView accountCommonNickname,
            ConstraintLayout accountCommonNicknameClyt, TextView accountCommonNicknameTips,
            CommonTitleLayout accountCommonTitle, ConstraintLayout clVip, TextView tvBuyVip,
            TextView tvVipExpirationTime) {
        // The superclass must be initialised before the fields; the Impl passes 0 for
        // _localFieldCount because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCommonAvatar = accountCommonAvatar;
        this.accountCommonAvatarClyt = accountCommonAvatarClyt;
        this.accountCommonAvatarLine = accountCommonAvatarLine;
        this.accountCommonAvatarLine2 = accountCommonAvatarLine2;
        this.accountCommonAvatarTips = accountCommonAvatarTips;
        this.accountCommonExit = accountCommonExit;
        this.accountCommonLogoff = accountCommonLogoff;
        this.accountCommonNickname = accountCommonNickname;
        this.accountCommonNicknameClyt = accountCommonNicknameClyt;
        this.accountCommonNicknameTips = accountCommonNicknameTips;
        this.accountCommonTitle = accountCommonTitle;
        this.clVip = clVip;
        this.tvBuyVip = tvBuyVip;
        this.tvVipExpirationTime = tvVipExpirationTime;
    }

    /**
     * With attachToRoot true, the new view is added to root and root's layout params apply; with a
     * null root, it is inflated standalone.
     */
    @NonNull
    public static ActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only for a view whose layout resolves to activity_account_layout, because that id
     * drives the lookup.
     */
    public static ActivityAccountLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through unchanged and may be null.
        return ViewDataBinding.<ActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.activity_account_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of getRoot() to the
        // caller.
        return ViewDataBinding.<ActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.activity_account_layout, null, false, component);
    }

    @Deprecated
    public static ActivityAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for this layout id yields an ActivityAccountLayoutBinding;
        // any other type would throw ClassCastException.
        return (ActivityAccountLayoutBinding)bind(component, view, R.layout.activity_account_layout);
    }
}
