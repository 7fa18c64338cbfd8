/*
 * PayHelper builds this value and hands it to PayResultListener when a payment ends.
 */
package com.service.user.bean;

/**
 * 支付结果：requestCode 为发起支付时传入的请求码，success 为是否支付成功
 */
public class PayResultBean {
    public int requestCode;
    public boolean success;

    public PayResultBean(int requestCode, boolean success) {
        this.requestCode = requestCode;
        this.success = success;
    }
}
