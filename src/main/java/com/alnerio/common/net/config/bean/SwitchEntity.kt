/*
 * Holds the feature switches that AppConfigMgr exposes as Boolean properties, read by Gson from
 * JSON keys whose values are numbers. Each field uses IntToBooleanTypeAdapter, so 1 becomes true
 * and any other number or a JSON null becomes false. A key absent from the JSON leaves its field
 * false.
 */
package com.alnerio.common.net.config.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.alnerio.common.net.config.bean.adapter.IntToBooleanTypeAdapter

/**
 * An instance built directly, as AppConfigMgr does when parsing fails, reports every switch as
 * off.
 */
class SwitchEntity {
    /*是否启用用户协议*/
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("aolt")
    var aolt: Boolean = false

    /*是否支持微信支付*/
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("aosw")
    var aosw: Boolean = false

    /*是否支持支付宝支付*/
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("aosa")
    var aosa: Boolean = false

    /*是否展示屏幕保护层*/
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("aoflp")
    var aoflp: Boolean = false

    /*是否显示引导页*/
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("aoi")
    var aoi: Boolean = false

    /*是否使用了内部证书*/
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("aoec")
    var aoec: Boolean = false

    /*是否开启电话权限引导*/
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("aopp")
    var aopp: Boolean = false

    /*是否启用VIP功能*/
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("aov")
    var aov: Boolean = false
}
