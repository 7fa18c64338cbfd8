/*
 * Setters store one value each and return this, so a request is built in one chained expression,
 * for example new OsAdRequestParams().setActivity(a).setAdPosition(p). No value is checked;
 * references start null and doubleSplash false until set. The params hold direct references to the
 * activity and container they are given.
 */
package com.comm.ads.lib.bean;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An ad request: the position (and, for a double splash, the second position tried when the first
 * gives no ad), the activity and the container the ad view goes into.
 */
public class OsAdRequestParams {
    private Activity activity;
    private String adPosition;
    private String adPosition2;
    private boolean doubleSplash;
    private ViewGroup adContainer;

    public Activity getActivity() {
        return activity;
    }

    public OsAdRequestParams setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public OsAdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public String getAdPosition2() {
        return adPosition2;
    }

    public OsAdRequestParams setAdPosition2(String adPosition2) {
        this.adPosition2 = adPosition2;
        return this;
    }

    public boolean isDoubleSplash() {
        return doubleSplash;
    }

    public OsAdRequestParams setDoubleSplash(boolean doubleSplash) {
        this.doubleSplash = doubleSplash;
        return this;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public OsAdRequestParams setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
        return this;
    }
}
