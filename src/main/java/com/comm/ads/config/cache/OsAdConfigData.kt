/*
 * Parses config json with OsAdGson and loads it into the OsAdConfigManager singleton. Position
 * configs replace the old set, while self-operated ad configs merge into what is already held.
 * doCacheAdConfig feeds stored json through refreshAdConfig, so cached and new json are handled
 * alike.
 */
package com.comm.ads.config.cache

import com.comm.ads.config.OsAdConfigManager
import com.comm.ads.config.bean.OsConfigBean
import com.comm.ads.config.helper.OsAdMmkvHelper
import com.comm.ads.core.commbean.OsCommYywBean
import com.comm.ads.core.commbean.utils.OsAdGson
import com.comm.ads.core.commbean.utils.OsAdLog
import com.comm.ads.core.commbean.utils.OsAdMmkv
import com.google.gson.reflect.TypeToken

/**
 * Moves config json into OsAdConfigManager.
 */
object OsAdConfigData {
    private const val TAG = "comm_config"

    /**
     * Replaces the position configs, and keeps the ids of their self-operated ads under
     * "YYW_SDK_CONFIG_ID" for the operate-position request.
     */
    @JvmStatic
    fun refreshAdConfig(json: String?) {
        val bean = OsAdGson.fromJson(json, OsConfigBean::class.java)
        // Empty or unparsable json returns here, before setAdBeans, so the tables already loaded
        // stay in use.
        if (bean == null) {
            OsAdLog.e(TAG, "refreshAdConfig: no config")
            return
        }
        val rl = bean.rl
        OsAdConfigManager.instance.setAdBeans(rl)
        // A set stores an id listed by several positions only once.
        val yywIds = HashSet<String>()
        rl?.forEach { adBean ->
            adBean?.yywIdList?.forEach { id -> if (!id.isNullOrEmpty()) yywIds.add(id) }
        }
        // With no ids the key is overwritten with an empty string, so an older id list never
        // outlives its config.
        OsAdMmkv.getInstance().putString("YYW_SDK_CONFIG_ID", if (yywIds.isEmpty()) "" else OsAdGson.toJson(yywIds))
    }

    @JvmStatic
    fun refreshYywConfig(json: String?) {
        val list: List<OsCommYywBean?>? =
            OsAdGson.fromJsonForList(json, object : TypeToken<List<OsCommYywBean?>>() {}.type)
        OsAdConfigManager.instance.putYywBeans(list)
    }

    /**
     * Loads the stored config: the last one from the server, else the local one.
     */
    @JvmStatic
    fun doCacheAdConfig() {
        var json = OsAdMmkvHelper.getAdConfig()
        // OsAdMmkv gives an empty string for a missing key, so this check covers both a missing
        // and an empty config.
        if (json.isNullOrEmpty()) {
            json = OsAdMmkv.getInstance().getString("KEY_CONFIG_LOCALDATA")
        }
        if (!json.isNullOrEmpty()) {
            refreshAdConfig(json)
        }
    }
}
