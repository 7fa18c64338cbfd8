/*
 * Forwards RecyclerView's create and bind calls to two abstract methods, so a subclass writes one
 * bind method for both full and partial updates. The item count comes from mList, and the
 * lifecycle is kept for subclasses.
 */
package com.sdk.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.common.holder.CommItemHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CommAdapterItem;

/**
 * 通用列表 Adapter：数据放在 mList，子类创建并绑定 CommItemHolder
 */
public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {
    protected final Lifecycle mLifecycle;
    protected List<CommAdapterItem> mList = new ArrayList<>();

    public CommAdapter(Lifecycle lifecycle) {
        this.mLifecycle = lifecycle;
    }

    public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);

    public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // A full bind reaches the subclass with an empty payload list.
        onBindBaseViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        onBindBaseViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        // mList is protected and not final, so a subclass may set it to null; the count is then 0.
        return mList == null ? 0 : mList.size();
    }
}
