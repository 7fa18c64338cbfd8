/*
 * Registers an implementation of StatisticService with ARouter under "/Statistic/server". It only
 * reads values: activation types from StatisticCacheUtil and ids from AppLogUtil and
 * AppLogFixUtil.
 */
package com.component.statistic.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.applog.AppLogFixUtil
import com.component.statistic.applog.AppLogUtil
import com.component.statistic.utils.StatisticCacheUtil
import com.service.statistic.StatisticService

@Route(path = "/Statistic/server")
class StatisticServiceImpl : StatisticService {
    /**
     * Nothing to set up, since every getter reads straight from its source.
     */
    override fun init(context: Context?) {

    }

    override fun getActivationType(): String? {
        return StatisticCacheUtil.getActivationType()
    }


    /**
     * Returns the value GravityEUtil stores through saveActivationTypeY after its did poll
     * succeeds.
     */
    override fun getActivationTypeY(): String? {
        return StatisticCacheUtil.getActivationTypeY()
    }

    override fun getBddid(): String {
        return AppLogUtil.getBddid()
    }

    override fun getSsid(): String {
        return AppLogUtil.getSsid()
    }

    /**
     * This is the same id GravityEUtil polls for before requesting attribution.
     */
    override fun getGid(): String? {
        return AppLogFixUtil.getDid()
    }

    /**
     * String concatenation turns the stored count into text.
     */
    override fun getStartTimes(): String? {
        return "" + StatisticCacheUtil.getStartTimes()
    }
}
