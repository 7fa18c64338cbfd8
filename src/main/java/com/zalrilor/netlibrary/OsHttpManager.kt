/*
 * Built once per process from the library context. During construction it settles the server base
 * URL and registers that URL with RetrofitUrlManager for every configured domain name. Callers
 * then read the base URL, the interceptor list and the proxy flag from the singleton.
 */
package com.zalrilor.netlibrary

import android.content.Context
import com.takecaresm.rdkj.R
import com.zalrilor.libary.TsCommonLibrary
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor

/**
 * 网络库配置：服务端地址、拦截器、是否允许代理（抓包）
 * 服务端地址取系统属性 net.server.base.url，未设置时取设置项 R.string.net_server_base_url；
 * R.array.net_server_domains 中的每个 Domain-Name 都指向该地址
 */
class OsHttpManager private constructor(context: Context) {

    val defaultBaseUrl: String? =
        System.getProperty("net.server.base.url") ?: context.getString(R.string.net_server_base_url)

    /**
     * Always an empty list as built here, and never null even though the type is nullable.
     */
    val interceptors: List<Interceptor>? = ArrayList()

    /*是否允许走代理，false 时不走代理*/
    val isOpenDoor: Boolean = false

    init {
        // Registration runs in init, so it happens once, when the singleton is first built. Every
        // domain name maps to the same base URL.
        for (domainName in context.resources.getStringArray(R.array.net_server_domains)) {
            RetrofitUrlManager.getInstance().putDomain(domainName, defaultBaseUrl)
        }
    }

    companion object {
        /**
         * The field is volatile so that a thread reading the instance without the lock sees it
         * fully built.
         */
        @Volatile
        private var mInstance: OsHttpManager? = null

        /**
         * 工具库（TsCommonLibrary）初始化之前返回 null
         */
        @JvmStatic
        fun getInstance(): OsHttpManager? {
            if (mInstance == null) {
                // With no context, nothing is cached, so a call made after TsCommonLibrary.init
                // can still build the instance.
                val context = TsCommonLibrary.getInstance().context ?: return null
                synchronized(OsHttpManager::class.java) {
                    if (mInstance == null) {
                        mInstance = OsHttpManager(context)
                    }
                }
            }
            return mInstance
        }
    }
}
