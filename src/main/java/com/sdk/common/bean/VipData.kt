package com.sdk.common.bean

import com.alnerio.common.net.config.AppConfigMgr

/**
 * The getter rereads the switch on every access, so the result is never cached.
 */
object VipData {

    // Users count as VIP when flagged, or when the VIP switch is turned off
    var isVips: Boolean = false
        get() = field || !AppConfigMgr.switchVip

}
