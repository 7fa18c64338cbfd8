/*
 * Width and height are fixed at construction; pos stays 0 until setPos is called.
 */
package com.sdk.ad.yuedong.adx.yuedong.request.bean;

/**
 * A picture slot (splash: pos 5, interstitial: pos 4) of w x h px.
 */
public class Banner {
    private int w;
    private int h;
    private int pos;

    public Banner(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
