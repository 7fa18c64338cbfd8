/*
 * Five abstract events every listener must implement, plus default no-op hooks so a listener
 * overrides only the events its ad kind produces. Each event receives the OsAdCommModel of the ad
 * concerned; with the wildcard type a listener can read the model without knowing which layer
 * loaded it.
 */
package com.comm.ads.lib.listener;

import com.comm.ads.lib.bean.OsAdCommModel;

/**
 * Events of one ad request. The five main events must be handled; the others do nothing unless
 * overridden.
 */
public interface OsAdListener {
    void onAdSuccess(OsAdCommModel<?> adModel);

    /**
     * Passes the model together with the error code and message, so the failing position can be
     * reported.
     */
    void onAdError(OsAdCommModel<?> adModel, int errorCode, String errorMsg);

    void onAdExposed(OsAdCommModel<?> adModel);

    void onAdClicked(OsAdCommModel<?> adModel);

    void onAdClose(OsAdCommModel<?> adModel);

    default void onAdAnimShowNext(OsAdCommModel<?> adModel) {
    }

    default void onAdAuClose(OsAdCommModel<?> adModel) {
    }

    default void onAdComplete(OsAdCommModel<?> adModel) {
    }

    default void onAdNext(OsAdCommModel<?> adModel) {
    }

    default void onAdSkipped(OsAdCommModel<?> adModel) {
    }

    default void onAdStatusChanged(OsAdCommModel<?> adModel) {
    }

    default void onAdTaskReceiverClick(OsAdCommModel<?> adModel) {
    }

    default void onAdTaskReward(OsAdCommModel<?> adModel) {
    }

    default void onAdTaskTimeNotEnough(OsAdCommModel<?> adModel) {
    }

    default void onAdVideoComplete(OsAdCommModel<?> adModel) {
    }

    default void onBeforeAdShow(OsAdCommModel<?> adModel) {
    }

    default void onImageLoadEnd(OsAdCommModel<?> adModel) {
    }

    default void onRewardArrived(boolean isRewardValid, OsAdCommModel<?> adModel) {
    }

    default void onStartActivity(OsAdCommModel<?> adModel, String url, String title, String extra) {
    }
}
