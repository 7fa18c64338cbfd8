/*
 * Sends cached attribution data to the attribution request helper once the network is available.
 * Each of the two methods reads its own cache entry and passes its own type constant. A method
 * returns without any request when its entry is null or empty, since TextUtils.isEmpty is true for
 * both.
 */
package com.galvitro.scan.main.broadcast

import android.text.TextUtils
import com.component.statistic.TsAttributionRequestHelper
import com.component.statistic.utils.StatisticCacheUtil

object AttributionHelper {

    fun afterNetAvailable() {
        val attributionData = StatisticCacheUtil.getAttributionData()
        if (TextUtils.isEmpty(attributionData)) {
            return
        }
        TsAttributionRequestHelper.attribute(
            attributionData, TsAttributionRequestHelper.TYPE_TT
        )
    }

    fun afterNetAvailableY() {
        val attributionDataY = StatisticCacheUtil.getAttributionDataY()
        if (TextUtils.isEmpty(attributionDataY)) {
            return
        }
        TsAttributionRequestHelper.attribute(
            attributionDataY, TsAttributionRequestHelper.TYPE_YL
        )
    }

}
