/*
 * Holds typed, non-null handles to the views of the activity_about_us layout, plus static entry
 * points that inflate that layout or attach to a view already inflated from it. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart.
 * Those counterparts call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_about_us. A subclass such as ActivityAboutUsBindingImpl locates the views and
 * passes them to the constructor, so every field is set exactly once.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.takecaresm.rdkj.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleLayout commonTitleLayout;
    @NonNull
    public final LinearLayout rlEmailAddress;
    @NonNull
    public final LinearLayout rlFilingNumber;
    @NonNull
    public final LinearLayout rlNetAddress;
    @NonNull
    public final TextView textAppVersion;
    @NonNull
    public final MarqueeTextView tvEmail;
    @NonNull
    public final MarqueeTextView tvFilingNumber;
    @NonNull
    public final TextView tvSlogan;
    @NonNull
    public final MarqueeTextView tvWebsiteAddress;

    /**
     * Views arrive already located, in an order that follows the field names rather than their
     * position in the layout. Same-typed parameters, such as the three LinearLayouts, would be
     * swapped silently if a caller passed them out of order.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTitleLayout commonTitleLayout, LinearLayout rlEmailAddress,
            LinearLayout rlFilingNumber, LinearLayout rlNetAddress, TextView textAppVersion,
            MarqueeTextView tvEmail, MarqueeTextView tvFilingNumber, TextView tvSlogan,
            MarqueeTextView tvWebsiteAddress) {
        // The superclass has to be set up before any field is assigned; the Impl passes 0 for
        // _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleLayout = commonTitleLayout;
        this.rlEmailAddress = rlEmailAddress;
        this.rlFilingNumber = rlFilingNumber;
        this.rlNetAddress = rlNetAddress;
        this.textAppVersion = textAppVersion;
        this.tvEmail = tvEmail;
        this.tvFilingNumber = tvFilingNumber;
        this.tvSlogan = tvSlogan;
        this.tvWebsiteAddress = tvWebsiteAddress;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The lookup is keyed by R.layout.activity_about_us, so view should be the root of that
     * layout.
     */
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached (null root, attachToRoot false), so the caller must place getRoot()
        // itself.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for this layout id yields an ActivityAboutUsBinding; any
        // other binding type would throw ClassCastException.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
