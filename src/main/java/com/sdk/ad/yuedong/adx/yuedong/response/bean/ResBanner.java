/*
 * Read-only picture fields; the url may be null, and the sizes are 0 when absent.
 */
package com.sdk.ad.yuedong.adx.yuedong.response.bean;

/**
 * A picture of an ad: its url and size.
 */
public class ResBanner {
    private String iurl;
    private int w;
    private int h;

    public String getIurl() {
        return iurl;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
