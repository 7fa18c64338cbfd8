/*
 * Replays attribution data cached in StatisticCacheUtil through AttributionRequestHelper once the
 * network is usable.
 */
package com.component.statistic.user

import android.text.TextUtils
import com.component.statistic.utils.StatisticCacheUtil

object AttributionHelper {

    fun afterNetAvailable() {
        val attributionData = StatisticCacheUtil.getAttributionData()
        // TextUtils.isEmpty treats null and empty alike, so either one skips the request.
        if (TextUtils.isEmpty(attributionData)) {
            //同步归因为空
            return
        }
        AttributionRequestHelper.attribute(attributionData);
    }
}
