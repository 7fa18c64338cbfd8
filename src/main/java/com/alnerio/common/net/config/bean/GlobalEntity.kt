/*
 * Holds the global config values that Gson fills by JSON key; a key missing from the JSON keeps
 * the zero or empty-string default set here.
 */
package com.alnerio.common.net.config.bean

import com.google.gson.annotations.SerializedName

class GlobalEntity {
    // 同时扫描文件数
    // asfp
    @SerializedName("asfp")
    var asfp: Int = 0

    // 付费页自动展现比例
    // appzdzx
    @SerializedName("appzdzx")
    var appzdzx: Int = 0

    // asnff
    @SerializedName("asnff")
    var asnff: String = ""

    // 首页右上角文案
    // asnhbj2
    @SerializedName("asnhbj2")
    var asnhbj2: String = ""

    // 首页左上角文案
    // asnhbj1
    @SerializedName("asnhbj1")
    var asnhbj1: String = ""

}
