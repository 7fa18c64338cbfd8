/*
 * isVips reads VipData.isVips on every access, not at construction.
 */
package com.service.user.event

import com.sdk.common.bean.VipData

class VipStateRefreshEvent {
    val isVips: Boolean
        get() = VipData.isVips
}
