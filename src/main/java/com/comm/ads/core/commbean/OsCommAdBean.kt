/*
 * Filled by Gson inside the config's rl list and indexed by adPosition in OsAdConfigManager, so an
 * entry without adPosition never becomes reachable.
 */
package com.comm.ads.core.commbean

/**
 * Config of one ad position (an entry of the config's rl list).
 */
class OsCommAdBean {
    var adPosition: String? = null
    /** 1 = open */
    var isOpenAd: Int = 0
    var startNum: Int = 0
    var showMaxTimesDay: Int = 0
    /** minutes */
    var showIntervalDay: Int = 0
    var shieldNewUserDays: Int = 0
    var ecpmNum: Int = 0
    /** delay before a container ad loads, in seconds */
    var dst: Int? = 0
    /** total time of the splash page, in ms */
    var openAdTimeOut: Int = 0
    var yywIdList: List<String?>? = null
    var adList: List<OsAdInfo?>? = null

    /**
     * True for both a missing and an empty adList.
     */
    val isAdEmpty: Boolean
        get() = adList.isNullOrEmpty()
}
