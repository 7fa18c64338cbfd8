/*
 * Holds typed, non-null handles to the twenty views of activity_bind_wechat. These include the
 * title bar, three tvText lines, a login row with icon and description, a protocol row with an
 * image checkbox and text, seven textLine labels, and a loading overlay with icon and description.
 * The shorter inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_bind_wechat. A subclass locates the views and passes them to the constructor,
 * which assigns each final field exactly once.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.takecaresm.rdkj.R;

public abstract class ActivityBindWechatBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleLayout commonTitleLayout;
    @NonNull
    public final ConstraintLayout loginLoadingClyt;
    @NonNull
    public final TextView loginLoadingDesc;
    @NonNull
    public final ImageView loginLoadingIcon;
    /**
     * An ImageView, not a CheckBox, so the view itself keeps no checked state.
     */
    @NonNull
    public final ImageView loginProtocalCheckbox;
    @NonNull
    public final TextView loginProtocalDesc;
    @NonNull
    public final RelativeLayout loginProtocalRlyt;
    @NonNull
    public final TextView loginWxLoginDesc;
    @NonNull
    public final ImageView loginWxLoginIv;
    @NonNull
    public final RelativeLayout loginWxLoginRlyt;
    @NonNull
    public final TextView textLine1;
    @NonNull
    public final TextView textLine2Left;
    @NonNull
    public final TextView textLine2Right;
    @NonNull
    public final TextView textLine3Left;
    @NonNull
    public final TextView textLine3Right;
    @NonNull
    public final TextView textLine4Left;
    @NonNull
    public final TextView textLine4Right;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;

    /**
     * Parameters follow the field names, not the on-screen order. Fourteen of the twenty are
     * TextViews, so swapping two, such as textLine2Left and textLine2Right, compiles and silently
     * binds the wrong label.
     */
    public ActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTitleLayout commonTitleLayout, ConstraintLayout loginLoadingClyt,
            TextView loginLoadingDesc, ImageView loginLoadingIcon, ImageView loginProtocalCheckbox,
            TextView loginProtocalDesc, RelativeLayout loginProtocalRlyt, TextView loginWxLoginDesc,
            ImageView loginWxLoginIv, RelativeLayout loginWxLoginRlyt, TextView textLine1,
            TextView textLine2Left, TextView textLine2Right, TextView textLine3Left,
            TextView textLine3Right, TextView textLine4Left, TextView textLine4Right,
            TextView tvText1, TextView tvText2, TextView tvText3) {
        // The superclass must run before the fields are assigned; the Impl passes 0 for
        // _localFieldCount because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleLayout = commonTitleLayout;
        this.loginLoadingClyt = loginLoadingClyt;
        this.loginLoadingDesc = loginLoadingDesc;
        this.loginLoadingIcon = loginLoadingIcon;
        this.loginProtocalCheckbox = loginProtocalCheckbox;
        this.loginProtocalDesc = loginProtocalDesc;
        this.loginProtocalRlyt = loginProtocalRlyt;
        this.loginWxLoginDesc = loginWxLoginDesc;
        this.loginWxLoginIv = loginWxLoginIv;
        this.loginWxLoginRlyt = loginWxLoginRlyt;
        this.textLine1 = textLine1;
        this.textLine2Left = textLine2Left;
        this.textLine2Right = textLine2Right;
        this.textLine3Left = textLine3Left;
        this.textLine3Right = textLine3Right;
        this.textLine4Left = textLine4Left;
        this.textLine4Right = textLine4Right;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }

    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_bind_wechat, because that layout id drives the lookup.
     */
    public static ActivityBindWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null and is passed through unchanged.
        return ViewDataBinding.<ActivityBindWechatBinding>inflateInternal(inflater, R.layout.activity_bind_wechat, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place getRoot().
        return ViewDataBinding.<ActivityBindWechatBinding>inflateInternal(inflater, R.layout.activity_bind_wechat, null, false, component);
    }

    @Deprecated
    public static ActivityBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for this layout id yields an ActivityBindWechatBinding; any
        // other binding type would throw ClassCastException.
        return (ActivityBindWechatBinding)bind(component, view, R.layout.activity_bind_wechat);
    }
}
