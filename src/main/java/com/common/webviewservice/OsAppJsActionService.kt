/*
 * Declares the app actions offered to web pages as an ARouter IProvider, so an implementation can
 * be obtained through ARouter; no bodies are given here. Many actions take a nullable
 * ComponentActivity, and data comes back either as a Gson JsonObject or as a String.
 */
package com.common.webviewservice

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.JsonObject

interface OsAppJsActionService : IProvider {

    fun goToWebPage(url: String?)

    fun startLogin(activity: ComponentActivity?, fromSource: String?, type: String?)

    fun getUserInfo(): String?

    fun getPlaintext(ciphertext:String?): String?

    fun getBubbleStatus(id: String): JsonObject

    /**
     * Returns a nullable String, as does getBannerStatusToJsonObject below.
     */
    fun getHeadersToJsonObject(): String?

    fun getBannerStatusToJsonObject(): String?

    fun reload(activity: ComponentActivity?)

    fun share(url: String?, titlte: String?)

    fun rankShare(bitmap: String?)

    //跳转微信小程
    fun gotoWxMiniProgram(activity: ComponentActivity?, oid: String?, path: String?)

    fun startH5Location(callback: String?)

    fun refreshNoAd(activity: ComponentActivity?)

    fun vipPaySuccess(activity: ComponentActivity?)

    fun shoppingVipPaySuccess(activity: ComponentActivity?)

    fun addPlug(key: String, activity: ComponentActivity?)

    //获取抽奖详情
    fun getChoujiangDetailsBack(activity: ComponentActivity?): JsonObject

    fun showAd(activity: ComponentActivity?, pagePostion: String?)

    fun gotoLikeModule(activity: ComponentActivity?, moduleName: String,)

    fun getTabHeight(activity: ComponentActivity?):JsonObject

    fun startActivity(activity: ComponentActivity?, path: String?, url: String?, extras: String?)

    fun startCustomerService(activity: ComponentActivity?, customerUrl: String?)

    fun contactCustomer(activity: ComponentActivity?)

    fun applyPay(activity: ComponentActivity?, orderType: String?, orderInfo: String?, bindWechatShowType: String?)

    fun startAlarmClock(activity: ComponentActivity?,fromSource:String?)

    /**
     * Returns a non-null JsonObject, as do getBubbleStatus, getChoujiangDetailsBack and
     * getTabHeight.
     */
    fun getRecommendPayType(activity: ComponentActivity?):JsonObject

    fun dealPageTurn(page: String?)

    /**
     * Both key lookups, here and in getSwitchEntity, return a non-null String.
     */
    fun getGlobalEntity(key:String):String

    fun getSwitchEntity(key:String):String

    fun startScanActivity(key:String,activity: ComponentActivity?)

     /**
      * Both city-data getters may return null.
      */
     fun getLocationCityData():String?

    fun getCurrentCityData():String?

    fun onH5VipEvent()

    fun dealParams(toString:String?)
}
