/*
 * Abstract binding for the order layout that holds its title bar, empty-state layout, RecyclerView
 * and SmartRefreshLayout as final fields. The static inflate and bind methods without deprecation
 * pass DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * R.layout.activity_order through ViewDataBinding. ActivityOrderBindingImpl supplies the views to
 * the constructor here, so callers can reach them as typed fields without calling findViewById.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.takecaresm.rdkj.R;

/**
 * Typed holder for the views of R.layout.activity_order. Every public field is non-null.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and stays the same for the life of the
     * binding.
     */
    @NonNull
    public final CommonTitleLayout commonTitleLayout;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * _localFieldCount is the number of observable fields watched; the order implementation passes
     * 0.
     */
    public ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTitleLayout commonTitleLayout, LinearLayout noDataLayout, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleLayout = commonTitleLayout;
        this.noDataLayout = noDataLayout;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * With attachToRoot false, the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout params on the root element are not applied here.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this for a view already inflated from activity_order instead of inflating again.
     */
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is typed Object; the overloads without deprecation always supply the default.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
    }

    /**
     * The cast assumes the view is the root of activity_order.
     */
    @Deprecated
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
    }
}
