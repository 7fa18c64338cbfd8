/*
 * Read-only native creative; the picture list is returned as held, so it may be null and callers
 * share the same list.
 */
package com.sdk.ad.yuedong.adx.yuedong.response.bean;

import java.util.List;

/**
 * A native ad: title, description and pictures.
 */
public class ResFeed {
    private String title;
    private String desc;
    private List<ResBanner> imgs;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<ResBanner> getImgs() {
        return imgs;
    }
}
