/*
 * Plain mutable holder filled field by field; strings start null, ecpm 0 and adMotivating false,
 * so an unset eCPM looks like a real zero.
 */
package com.comm.ads.callback.bean

/**
 * One ad event for the statistics: the position, the network (adUnion), the ad type and whether
 * the ad was a motivating (reward) one.
 */
class OsAdStatisticBean {
    var adPosition: String? = null
    var adUnion: String? = null
    var adType: String? = null
    var ecpm: Int = 0
    var adMotivating: Boolean = false

    override fun toString(): String {
        return "OsAdStatisticBean(adPosition=$adPosition, adUnion=$adUnion, adType=$adType, ecpm=$ecpm, adMotivating=$adMotivating)"
    }
}
