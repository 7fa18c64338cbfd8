package com.comm.ads.callback

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What the ad library asks of the app through ARouter.
 */
interface OsCallbackAppService : IProvider {
    /** false: the position ignores its show interval */
    fun isShowIntervalDay(adPosition: String): Boolean
}
