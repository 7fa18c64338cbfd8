/*
 * Declares what every ad format shares: loading, destroying, its source config and eCPM. Readiness
 * and extra info default to static helper calls that receive the ad itself.
 */
package com.sdk.ad.core;

import com.sdk.ad.config.AdSourceConfigBase;

import unnamed.AdExtraInfo;
import unnamed.AdExtraInfoHelper;

/**
 * 广告基类
 */
public interface AdBase {

    /**
     * 销毁广告
     */
    void destroy();

    /**
     * 返回广告配置
     *
     * @return 广告配置
     */
    AdSourceConfigBase getAdConfig();

    /**
     * 返回eCPM 如果不支持和广告源给的eCPM一致
     */
    float getECpm();

    /**
     * 是否准备就绪
     */
    default boolean isReady() {
        return AdExtraInfoHelper.isReady(this);
    }

    /**
     * 加载广告
     */
    void loadAd();

    default AdExtraInfo getAdExtraInfo() {
        return AdExtraInfoHelper.create(this);
    }

}
