/*
 * Read-only holder; both fields are null when the answer lacks them.
 */
package com.sdk.ad.yuedong.adx.yuedong.response.bean;

/**
 * The advertised app: name and package.
 */
public class ResApp {
    private String name;
    private String pack;

    public String getName() {
        return name;
    }

    public String getPack() {
        return pack;
    }
}
