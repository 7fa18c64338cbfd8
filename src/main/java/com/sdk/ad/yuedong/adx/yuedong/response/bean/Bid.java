/*
 * Holds the exchange's bid as read-only fields, except clickId, which has a setter. Two getters
 * add logic; the rest return fields that may be null.
 */
package com.sdk.ad.yuedong.adx.yuedong.response.bean;

import java.util.List;

/**
 * The ad the exchange answers with: price, creative (banner picture or feed), where a click leads
 * (deeplink, market url, download url or landing page), and the tracking urls fetched on show and
 * on click.
 */
public class Bid {

    private float price;
    private ResBanner banner;
    private ResFeed feed;
    private ResApp app;
    private String deeplink;
    private String marketUrl;
    private String downloadUrl;
    private int downloadType;
    private String landingUrl;
    private String clickId;
    private List<String> showTrackers;
    private List<String> clickTrackers;

    public float getPrice() {
        return price;
    }

    public ResBanner getBanner() {
        return banner;
    }

    public ResFeed getFeed() {
        return feed;
    }

    public ResApp getApp() {
        // A missing app yields a new empty ResApp on each call, so callers need no null check but
        // may get a null name and package.
        return app != null ? app : new ResApp();
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public boolean isDownloadAppAd() {
        // Only a non-empty download url marks a download ad; null or "" gives false even when a
        // market url is set.
        return downloadUrl != null && !downloadUrl.isEmpty();
    }

    public String getClickId() {
        return clickId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public List<String> getShowTrackers() {
        return showTrackers;
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }
}
