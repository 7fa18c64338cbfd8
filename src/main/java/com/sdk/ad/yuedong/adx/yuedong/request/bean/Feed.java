/*
 * Native slot size is fixed at construction; the accepted type array stays null until setType is
 * called.
 */
package com.sdk.ad.yuedong.adx.yuedong.request.bean;

public class Feed {
    private int w;
    private int h;
    private int[] type;

    public Feed(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public void setType(int[] type) {
        this.type = type;
    }
}
