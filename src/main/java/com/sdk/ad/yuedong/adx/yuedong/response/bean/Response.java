/*
 * Code and message can also be set, while bid can only be read; code is 0 and bid is null when the
 * answer lacks them.
 */
package com.sdk.ad.yuedong.adx.yuedong.response.bean;

/**
 * Answer of the exchange: code 100 with a bid is an ad.
 */
public class Response {
    private int code;
    private String msg;
    private Bid bid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Bid getBid() {
        return bid;
    }
}
