/*
 * Base RecyclerView view holder that keeps the item view, its context and an optional owning
 * fragment for subclasses that bind items of type T. The context is held both directly and through
 * a weak reference, and getContext reads the weak one. getLifecycle exposes the fragment's
 * lifecycle, or null when the holder was built without a fragment.
 */
package com.sdk.common.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class CommItemHolder<T> extends RecyclerView.ViewHolder {
    public Fragment mFragment = null;
    public Context mContext = null;

    public WeakReference<Context> mWeakRefrence = null;

    /**
     * Uses the runtime class's simple name, so each subclass logs under its own name.
     */
    public final String TAG = this.getClass().getSimpleName();
    public View rootView;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView != null) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
    }

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (itemView != null) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
        mFragment = fragment;
    }


    /**
     * Stored for subclasses; only setIsCacheData changes it, and nothing in this class reads it.
     */
    public boolean isCacheData = false;


    public void setIsCacheData(boolean isCacheData) {
        this.isCacheData = isCacheData;
    }

    /**
     * Empty by default; subclasses override it to fill the view from item and payloads.
     */
    public void bindData(T item, List<Object> payloads) {
    }


    public Context getContext() {
        if (mWeakRefrence == null) {
            return null;
        }
        return mWeakRefrence.get();
    }

    /**
     * Returns null when the one-argument constructor was used, since no fragment is set.
     */
    public Lifecycle getLifecycle() {
        if (mFragment != null) {
            return mFragment.getLifecycle();
        }
        return null;

    }

    public View getRootView() {
        return rootView;
    }


    private void updateTitle(float offset, CommItemHolder holder) {
    }
}
