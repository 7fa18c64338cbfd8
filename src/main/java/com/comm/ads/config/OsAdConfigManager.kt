/*
 * Two lookup tables, one keyed by position and one by self-operated ad id, shared through a lazily
 * created singleton. Every method locks the instance, so a reader never sees a table halfway
 * through a rebuild.
 */
package com.comm.ads.config

import com.comm.ads.core.commbean.OsCommAdBean
import com.comm.ads.core.commbean.OsCommYywBean

/**
 * In-memory ad config: position configs and self-operated ad configs, filled by OsAdConfigData.
 */
class OsAdConfigManager private constructor() {
    private val adBeans: MutableMap<String, OsCommAdBean> = HashMap()
    private val yywBeans: MutableMap<String, OsCommYywBean> = HashMap()

    @Synchronized
    fun getAdBean(adPosition: String?): OsCommAdBean? {
        if (adPosition.isNullOrEmpty()) return null
        return adBeans[adPosition]
    }

    @Synchronized
    fun setAdBeans(beans: List<OsCommAdBean?>?) {
        // Clearing first makes the new list the whole set: a position absent from it, or a null
        // list, leaves no entry.
        adBeans.clear()
        beans?.forEach { bean ->
            val adPosition = bean?.adPosition
            if (!adPosition.isNullOrEmpty()) {
                adBeans[adPosition] = bean
            }
        }
    }

    @Synchronized
    fun isEmpty(): Boolean = adBeans.isEmpty()

    @Synchronized
    fun getYywBean(yywId: String?): OsCommYywBean? {
        if (yywId.isNullOrEmpty()) return null
        return yywBeans[yywId]
    }

    @Synchronized
    fun putYywBeans(beans: List<OsCommYywBean?>?) {
        // No clear here: ids missing from this batch keep their earlier bean, and a repeated id
        // takes the newer one.
        beans?.forEach { bean ->
            val yywId = bean?.yywId
            if (!yywId.isNullOrEmpty()) {
                yywBeans[yywId] = bean
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: OsAdConfigManager by lazy { OsAdConfigManager() }
    }
}
