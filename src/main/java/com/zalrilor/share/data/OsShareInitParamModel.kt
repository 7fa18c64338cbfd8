package com.zalrilor.share.data

import android.app.Application

/**
 * 分享初始化参数：友盟、微信、QQ 的 key 与文件 provider
 */
data class OsShareInitParamModel(
    var application: Application,
    var isDebug: Boolean,
    var umengAppkey: String?,
    var umengMessageSecret: String?,
    var channel: String?,
    var wxAppId: String?,
    var wxAppSecret: String?,
    var wxAuthorities: String?,
    var qqAppId: String?,
    var qqAppSecret: String?,
    var packageName: String?
)
