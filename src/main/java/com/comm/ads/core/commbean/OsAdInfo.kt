/*
 * Filled by Gson as part of a position's adList; unset numbers read 0, which for adType is the
 * native slot type.
 */
package com.comm.ads.core.commbean

/**
 * One ad source of a position: the network (adUnion: yd, csj, gdt, ks, baidu), its code id and
 * the ad SDK's slot type (4 splash, 5 reward video, 7 interstitial, 0 native), or a
 * self-operated ad (yywId) with its display cap.
 */
class OsAdInfo {
    var adUnion: String? = null
    var adId: String? = null
    var adType: Int = 0
    var ecpm: Int = 0
    var yywId: String? = null
    var maxShowTime: Int = 0
}
