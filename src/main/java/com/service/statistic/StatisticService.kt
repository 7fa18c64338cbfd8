/*
 * Values that other modules read through the ARouter provider. Only getBddid and getSsid are
 * declared to return a non-null string.
 */
package com.service.statistic

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of the statistics module: activation and device ids.
 */
interface StatisticService : IProvider {
    fun getActivationType(): String?

    fun getActivationTypeY(): String?

    fun getBddid(): String

    fun getSsid(): String

    fun getGid(): String?

    fun getStartTimes(): String?
}
