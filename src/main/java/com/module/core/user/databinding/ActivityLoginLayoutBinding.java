/*
 * Abstract binding for the login layout that exposes its views that have ids as final fields and
 * offers static inflate and bind entry points. The overloads without deprecation pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login_layout. A concrete
 * subclass, ActivityLoginLayoutBindingImpl here, finds the views and passes them to the
 * constructor here. The abstract type lets callers use the fields without depending on that
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.takecaresm.rdkj.R;

/**
 * Typed holder for the views of R.layout.activity_login_layout. Every public field is non-null.
 */
public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView loginAppBack;
    @NonNull
    public final ConstraintLayout loginLoadingClyt;
    @NonNull
    public final ImageView loginLoadingIcon;
    @NonNull
    public final ImageView loginProtocalCheckbox;
    @NonNull
    public final TextView loginProtocalDesc;
    @NonNull
    public final TextView loginSloganTips;
    @NonNull
    public final RelativeLayout loginWxLoginRlyt;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the login
     * implementation passes 0.
     */
    public ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView loginAppBack, ConstraintLayout loginLoadingClyt, ImageView loginLoadingIcon, ImageView loginProtocalCheckbox, TextView loginProtocalDesc, TextView loginSloganTips, RelativeLayout loginWxLoginRlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginAppBack = loginAppBack;
        this.loginLoadingClyt = loginLoadingClyt;
        this.loginLoadingIcon = loginLoadingIcon;
        this.loginProtocalCheckbox = loginProtocalCheckbox;
        this.loginProtocalDesc = loginProtocalDesc;
        this.loginSloganTips = loginSloganTips;
        this.loginWxLoginRlyt = loginWxLoginRlyt;
    }

    /**
     * With attachToRoot true, the inflated root is added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout params declared on the root element are not applied
     * until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityLoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is a DataBindingComponent typed as Object; the overloads without deprecation
     * always pass the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
    }

    /**
     * The cast assumes view is the root of activity_login_layout.
     */
    @Deprecated
    public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
    }
}
