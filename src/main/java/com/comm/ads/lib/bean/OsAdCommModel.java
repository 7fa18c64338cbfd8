/*
 * Setters return this, so a model is built in one chained expression, for example new
 * OsAdCommModel<>().setAdPosition(p).setEcpm(120). The type parameter lets each loading layer
 * store its own ad object, returned by getAdObject without a cast. Until set, references are null
 * and ecpm is 0.
 */
package com.comm.ads.lib.bean;

import android.view.View;

/**
 * An ad the engine hands to the app: its position and source, its eCPM, its view (for splash,
 * container and interstitial ads) and the ad object of the layer that loaded it.
 */
public class OsAdCommModel<T> {
    private String adPosition;
    private String adUnion;
    private String adId;
    /**
     * Plain int; no range is checked on set.
     */
    private int ecpm;
    private View adView;
    private T adObject;

    public String getAdPosition() {
        return adPosition;
    }

    public OsAdCommModel<T> setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public String getAdUnion() {
        return adUnion;
    }

    public OsAdCommModel<T> setAdUnion(String adUnion) {
        this.adUnion = adUnion;
        return this;
    }

    public String getAdId() {
        return adId;
    }

    public OsAdCommModel<T> setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public int getEcpm() {
        return ecpm;
    }

    public OsAdCommModel<T> setEcpm(int ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public View getAdView() {
        return adView;
    }

    public OsAdCommModel<T> setAdView(View adView) {
        this.adView = adView;
        return this;
    }

    public T getAdObject() {
        return adObject;
    }

    public OsAdCommModel<T> setAdObject(T adObject) {
        this.adObject = adObject;
        return this;
    }

    @Override
    public String toString() {
        // Leaves out adView and adObject, so logging prints only identifying fields and the eCPM.
        return "OsAdCommModel{adPosition=" + adPosition + ", adUnion=" + adUnion + ", adId=" + adId
                + ", ecpm=" + ecpm + "}";
    }
}
