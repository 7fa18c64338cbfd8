/*
 * Keeps one process-wide instance whose setters pass Umeng and platform keys to the Umeng SDK and
 * return the same instance, so calls can be chained. The only state it holds is the Weixin
 * FileProvider authority, which OsShareUtils.getShareUri reads when it builds content URIs.
 */
package com.jalriria.component.share.login

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/**
 * 分享 SDK 的初始化：友盟、微信、QQ 的 key 与文件 provider，可链式调用
 */
class OsPayShareApplication private constructor() {

    /**
     * 分享文件用的 FileProvider authority（setWeixin 传入）
     */
    var fileProviderAuthorities: String? = null
        /**
         * Only setWeixin writes this value; setQQFileProvider leaves it alone.
         */
        private set

    fun setIsDebug(isDebug: Boolean): OsPayShareApplication {
        UMConfigure.setLogEnabled(isDebug)
        return this
    }

    fun initPayShare(application: Application, umengAppkey: String?, channel: String?, deviceType: Int,
                     umengMessageSecret: String?): OsPayShareApplication {
        UMConfigure.init(application, umengAppkey, channel, deviceType, umengMessageSecret)
        return this
    }

    /**
     * The authority is stored before it is passed on, so a null here makes OsShareUtils fall back
     * to packageName.fileprovider.
     */
    fun setWeixin(wxAppId: String?, wxAppSecret: String?, authorities: String?): OsPayShareApplication {
        fileProviderAuthorities = authorities
        PlatformConfig.setWeixin(wxAppId, wxAppSecret)
        PlatformConfig.setWXFileProvider(authorities)
        return this
    }

    fun setQQZone(qqAppId: String?, qqAppKey: String?): OsPayShareApplication {
        PlatformConfig.setQQZone(qqAppId, qqAppKey)
        return this
    }

    /**
     * The authority is packageName plus .fileprovider, e.g. com.app becomes com.app.fileprovider.
     */
    fun setQQFileProvider(packageName: String): OsPayShareApplication {
        PlatformConfig.setQQFileProvider("$packageName.fileprovider")
        return this
    }

    companion object {
        /**
         * Created eagerly with the companion; the private constructor keeps it the only instance.
         */
        private val instance = OsPayShareApplication()

        @JvmStatic
        fun getInstance(): OsPayShareApplication {
            return instance
        }
    }
}
