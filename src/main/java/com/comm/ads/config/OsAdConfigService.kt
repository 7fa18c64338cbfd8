/*
 * Looked up through ARouter; the getters accept null keys, and isShowYyw takes a display cap
 * together with a position and a self-operated ad id.
 */
package com.comm.ads.config

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.ads.core.commbean.OsCommAdBean
import com.comm.ads.core.commbean.OsCommYywBean

/**
 * ARouter service giving the ad config of a position and its self-operated ads.
 */
interface OsAdConfigService : IProvider {
    fun getAdConfig(adPosition: String?): OsCommAdBean?

    fun isShowYyw(maxShowTime: Int, adPosition: String, yywId: String): Boolean

    fun getYywConfig(yywId: String?): OsCommYywBean?
}
