/*
 * Adapts the order list to a RecyclerView. Each row gets a new OrderHolder over an inflated
 * ItemUserOrderBinding, binding hands the item at that position to the holder, and setData
 * replaces the whole contents.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.module.core.pay.activity.OsOrderListActivity;
import com.module.core.pay.holder.OrderHolder;
import com.module.core.user.databinding.ItemUserOrderBinding;
import com.sdk.common.adapter.CommAdapter;
import com.sdk.common.holder.CommItemHolder;
import com.service.user.bean.OrderItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.CommAdapterItem;

public class OrderAdapter extends CommAdapter {
    private final FragmentActivity mContext;

    public OrderAdapter(OsOrderListActivity context, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = context;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull CommItemHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Returns without binding when there are no items, so the row keeps whatever it already
        // shows.
        if (mList.isEmpty()) {
            return;
        }
        CommAdapterItem item = mList.get(position);
        holder.bindData(item, payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ItemUserOrderBinding mBinding = ItemUserOrderBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new OrderHolder(mBinding);
    }

    /**
     * Copies the caller's items into mList rather than keeping a reference to that list, then
     * redraws every row with notifyDataSetChanged. If mList is null, only the redraw happens.
     */
    public void setData(List<OrderItemBean> list) {
        if (mList != null) {
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
