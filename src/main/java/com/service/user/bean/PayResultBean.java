package com.service.user.bean;

/**
 * 支付结果
 */
public class PayResultBean {
}
