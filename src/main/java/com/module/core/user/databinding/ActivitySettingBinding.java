/*
 * Abstract binding for the settings layout that holds the title bar and four SettingSwitchItemView
 * rows as final fields. The static inflate and bind methods without deprecation pass
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * R.layout.activity_setting through ViewDataBinding. A concrete subclass finds the views and
 * passes them to the constructor here, so callers can use the rows as typed fields without calling
 * findViewById.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.module.core.widget.SettingSwitchItemView;
import com.takecaresm.rdkj.R;

/**
 * Typed holder for the views of R.layout.activity_setting. Every public field is non-null.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and is never reassigned.
     */
    @NonNull
    public final CommonTitleLayout commonTitleLayout;
    @NonNull
    public final SettingSwitchItemView itemPermissionCamera;
    @NonNull
    public final SettingSwitchItemView itemPermissionPhone;
    @NonNull
    public final SettingSwitchItemView itemPermissionRecord;
    @NonNull
    public final SettingSwitchItemView itemPermissionStorage;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass watches.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTitleLayout commonTitleLayout, SettingSwitchItemView itemPermissionCamera, SettingSwitchItemView itemPermissionPhone, SettingSwitchItemView itemPermissionRecord, SettingSwitchItemView itemPermissionStorage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleLayout = commonTitleLayout;
        this.itemPermissionCamera = itemPermissionCamera;
        this.itemPermissionPhone = itemPermissionPhone;
        this.itemPermissionRecord = itemPermissionRecord;
        this.itemPermissionStorage = itemPermissionStorage;
    }

    /**
     * With attachToRoot true, the inflated root is added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout params on the root element are not applied until the view
     * is added somewhere.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_setting instead of inflating a new one.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is a DataBindingComponent typed as Object; the overloads without deprecation
     * always pass the default one.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * The cast assumes the view is the root of activity_setting.
     */
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
