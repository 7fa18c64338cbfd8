/*
 * Only tagid is set at construction and readable; the rest are written through setters. Unset ints
 * stay 0 and unset slot kinds stay null.
 */
package com.sdk.ad.yuedong.adx.yuedong.request.bean;

/**
 * One ad slot of the request: its code id, bid floor and slot kind.
 */
public class Imp {
    private String tagid;
    private int bidfloor;
    private int support_deeplink;
    private Banner banner;
    private Feed feed;
    private Video video;

    public Imp(String tagid) {
        this.tagid = tagid;
    }

    public String getTagid() {
        return tagid;
    }

    /**
     * The setter's name differs from the field it writes, bidfloor.
     */
    public void setBidPrice(int bidfloor) {
        this.bidfloor = bidfloor;
    }

    public void setSupport_deeplink(int support_deeplink) {
        this.support_deeplink = support_deeplink;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
