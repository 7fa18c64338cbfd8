/*
 * Builds the app's global and switch settings from a raw config string kept in ConfigRawStore, and
 * exposes their fields as static read-only properties. Each property getter goes through
 * getGlobalEntity or getSwitchEntity. Those read the cached entity from ConfigEntityStore and,
 * only when it is missing, run parseConfigData, which decodes the raw string and saves both
 * entities at once. A decode or parse failure is caught there, and a default entity with zero,
 * empty and false fields is returned instead of an exception.
 */
package com.alnerio.common.net.config

import android.text.TextUtils

import com.google.gson.Gson
import com.alnerio.common.net.config.bean.GlobalEntity
import com.alnerio.common.net.config.bean.SwitchEntity

import unnamed.CompressionUtils
import unnamed.ConfigEntityStore
import unnamed.ConfigPayload
import unnamed.ConfigRawStore

object AppConfigMgr {

    /**
     * On a cache miss the default made below is never stored, so every later call tries parsing
     * again until a parse stores an entity.
     */
    fun getGlobalEntity(): GlobalEntity {
        var entity = ConfigEntityStore.get().globalEntity()
        if (entity == null) {
            try {
                parseConfigData()
                entity = ConfigEntityStore.get().globalEntity()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached when parsing threw, and also when a parse succeeded but the store still has
            // no global entity for it.
            if (entity == null) {
                entity = GlobalEntity()
            }
        }
        return entity
    }

    /*顶部左侧文字*/
    @JvmStatic
    val topLeftText: String
        get() {
            return getGlobalEntity().asnhbj1
        }

    /*顶部右侧文字*/
    @JvmStatic
    val topRightText: String
        get() {
            return getGlobalEntity().asnhbj2
        }

    /*付费页自动展现比例*/
    @JvmStatic
    val payPageZidongzhanxian: Int
        get() {
            return getGlobalEntity().appzdzx
        }

    /*同时扫描文件数*/
    // asfp
    @JvmStatic
    val scanFileProcessCount: Int
        get() {
            return getGlobalEntity().asfp
        }

    /*获取开关信息*/
    fun getSwitchEntity(): SwitchEntity {
        var entity = ConfigEntityStore.get().switchEntity()
        if (entity == null) {
            try {
                parseConfigData()
                entity = ConfigEntityStore.get().switchEntity()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (entity == null) {
                entity = SwitchEntity()
            }
        }
        return entity
    }

    /*是否启用用户协议*/
    @JvmStatic
    val switchOpenProtocal: Boolean
        get() {
            return getSwitchEntity().aolt
        }

    /*是否支持微信*/
    @JvmStatic
    val switchSupportWeixin: Boolean
        get() {
            return getSwitchEntity().aosw
        }

    /*是否支持支付宝*/
    @JvmStatic
    val switchSupportAlipay: Boolean
        get() {
            return getSwitchEntity().aosa
        }

    /*是否展示屏幕保护层*/
    @JvmStatic
    val switchScreen: Boolean
        get() {
            return getSwitchEntity().aoflp
        }

    /*是否显示引导页*/
    @JvmStatic
    val switchIntroduction: Boolean
        get() {
            return getSwitchEntity().aoi
        }

    /*是否使用了内部证书*/
    @JvmStatic
    val switchEnvCertificate: Boolean
        get() {
            return getSwitchEntity().aoec
        }

    /*是否开启电话权限引导*/
    @JvmStatic
    val switchPhonePermission: Boolean
        get() {
            return getSwitchEntity().aopp
        }

    /*是否启用VIP功能*/
    @JvmStatic
    val switchVip: Boolean
        get() {
            return getSwitchEntity().aov
        }

    /**
     * Decodes the stored string in two steps and parses the result with Gson as ConfigPayload.
     * Only when every step succeeds does it write the raw string back and save both entities; each
     * failure is raised as a plain Exception for the getters to catch.
     */
    private fun parseConfigData() {
        val gson = Gson()
        val configData = ConfigRawStore.get().rawConfig()
        val configJsonData = CompressionUtils.decodeGzipBase64(CompressionUtils.decodeBase64Text(configData))
        // Checked before Gson because Gson returns null for empty input rather than failing.
        if (TextUtils.isEmpty(configJsonData)) {
            throw Exception("解密配置失败")
        }
        var payload: ConfigPayload? = null
        try {
            payload = gson.fromJson(configJsonData, ConfigPayload::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any Gson error, such as malformed JSON, is rethrown as one generic exception, so
            // callers cannot tell the causes apart.
            throw Exception("解析配置失败")
        }
        if (payload == null) {
            throw Exception("解析配置失败")
        }
        ConfigRawStore.get().saveRawConfig(configData)
        // Both entities come from the same payload, so the global and switch settings saved here
        // describe one decoded config.
        ConfigEntityStore.get().saveGlobalEntity(payload.globalEntity)
        ConfigEntityStore.get().saveSwitchEntity(payload.switchEntity)
    }

}
