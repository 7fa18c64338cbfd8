/*
 * One order-list row. It wraps an OrderBean so the order can be passed wherever a CommAdapterItem
 * is expected.
 */
package com.service.user.bean;

import unnamed.CommAdapterItem;

/**
 * 订单列表的一行
 */
public class OrderItemBean implements CommAdapterItem {
    public OrderBean orderBean;
}
