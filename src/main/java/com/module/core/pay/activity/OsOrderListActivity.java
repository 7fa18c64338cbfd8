/*
 * Shows a paged order list. It reads an order type and a title from the launching intent, asks
 * UserViewModel for page 1, and fills an OrderAdapter from the ViewModel's order data as each
 * batch arrives. Pull-to-refresh resets pageNum to 1 and load-more adds one to it; both request
 * pageSize items for the same orderType. The observer reads pageNum to decide whether a batch
 * replaces the list or is appended, so pageNum must be set before each request is made.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.core.pay.adapter.OrderAdapter;
import com.module.core.user.databinding.ActivityOrderBinding;
import com.module.core.vm.UserViewModel;
import com.sdk.common.base.activity.BaseBusinessActivity;
import com.sdk.common.utils.StatusBarUtil;
import com.service.user.bean.OrderBean;
import com.service.user.bean.OrderItemBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.takecaresm.rdkj.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.WindowStyleHelper;

/**
 * 订单列表
 */
@Route(path = "/orderList/user")
public class OsOrderListActivity extends BaseBusinessActivity<ActivityOrderBinding> implements OnLoadMoreListener, OnRefreshListener {

    public UserViewModel mViewModel = null;
    private OrderAdapter adapter;
    private FragmentActivity mContext;
    /**
     * Holds the 1-based page of the latest request. The request methods and the observer share it,
     * and the observer treats 1 as a fresh list.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds every order received since the last page-1 result, in arrival order; setData copies it
     * into the adapter after each batch.
     */
    private List<OrderItemBean> list = new ArrayList();

    public String orderType = null;
    public String fromSource = null;

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Blocks touches on the list while the refresh header is active.
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until the first non-empty batch switches it on at the end of the
        // observer, so an empty first page cannot start paging.
        binding.smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 初始化数据监听器
     */
    private void initObserver() {
        mViewModel.getOrderData().observe(this, classBeans -> {

            // Stops the refresh header for every result, including empty or null ones.
            binding.smartRefreshLayout.finishRefresh();
            if (classBeans == null || classBeans.size() == 0) {
                // An empty first page shows the no-data view. An empty later page marks the end
                // instead, so the footer stops paging. pageNum keeps its incremented value, for
                // example 3 after an empty third page, until a refresh resets it.
                if (pageNum == 1) {
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }
            binding.smartRefreshLayout.finishLoadMore();
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            // A page-1 result replaces the list. For example, after three pages of 10, a refresh
            // clears all 30 items before adding the new batch.
            if (pageNum == 1) {
                list.clear();
            }

            // Each OrderBean is wrapped in an OrderItemBean, the type that OrderHolder binds.
            for (OrderBean orderBean : classBeans) {
                OrderItemBean orderItemBean = new OrderItemBean();
                orderItemBean.orderBean = orderBean;
                list.add(orderItemBean);
            }

            adapter.setData(list);
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh(true);
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        adapter = new OrderAdapter(this, getLifecycle());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initView() {
        mContext = this;

        orderType = getIntent().getStringExtra("orderType");
        fromSource = getIntent().getStringExtra("fromSource");
        String title = getIntent().getStringExtra("title");

        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_theme_bg), 0);
        WindowStyleHelper.applyStatusBarStyle(this, true, false);

        mViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        // Falls back to the default title when the title extra is missing or empty.
        binding.commonTitleLayout.setTitle(TextUtils.isEmpty(title) ? "我的订单" : title).setRootBackgroundColor(R.color.transparent);

        initRecyclerView();
        // Requests page 1 with the intent's orderType, which is null when that extra is absent.
        mViewModel.getOrderList(pageNum, pageSize, orderType);
        initListener();
        initObserver();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Moves to the next page; the observer appends its result because pageNum is no longer 1.
        pageNum += 1;
        mViewModel.getOrderList(pageNum, pageSize, orderType);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Goes back to the first page, so the observer clears the accumulated list before adding
        // the result.
        pageNum = 1;
        mViewModel.getOrderList(pageNum, pageSize, orderType);
    }

}
