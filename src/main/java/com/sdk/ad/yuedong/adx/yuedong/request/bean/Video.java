/*
 * Video slot size is fixed at construction, with a user id that stays null until setUserid is
 * called.
 */
package com.sdk.ad.yuedong.adx.yuedong.request.bean;

public class Video {
    private int w;
    private int h;
    private String userid;

    public Video(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
