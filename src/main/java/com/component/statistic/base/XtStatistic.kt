/*
 * Static facade that turns app events into maps and forwards them to StatisticApi, logging each
 * one through StatisticHelperLog. Every entry point sits in the companion object and is marked
 * @JvmStatic, so Java callers need no instance. The privacy and grant events build fresh maps
 * stamped with the current time. Click, show and slide events read the bean's events map, while ad
 * and custom events pass the caller's map straight through. A null bean or map is dropped
 * silently, but the login, logout, privacy, grant and page events always forward.
 */
package com.component.statistic.base

import com.component.statistic.api.StatisticApi
import com.component.statistic.bean.EventBean
import com.component.statistic.utils.StatisticHelperLog
import com.google.gson.Gson

class XtStatistic {

    /**
     * Permission names callers can pass as grand's permission argument. grand itself accepts any
     * string.
     */
    interface XNPermission {
        companion object {
            const val LOCATION = "location"
            const val PHONE = "phone"
            const val STORAGE = "storage"
        }
    }

    companion object {
        const val TAG = "XtStatistic"
        /**
         * A single shared Gson instance serialises payloads only for the log lines, never for what
         * StatisticApi receives.
         */
        private val gson = Gson();

        /**
         * 隐私政策同意
         */
        @JvmStatic
        fun afterPrivacy() {
            StatisticHelperLog.w(TAG, "afterPrivacy")
            val map: HashMap<String, Any> = HashMap()
            // Concatenating with an empty string stores the timestamp as a String rather than a
            // Long, so 12345 becomes "12345".
            map["ts"] = "" + System.currentTimeMillis()
            StatisticApi.onAfterPrivacy(map as HashMap<String, Any>?)
        }

        /**
         * app授权
         * @param permission 申请的权限
         * @param isGrand 授权结果
         */
        @JvmStatic
        fun grand(permission: String, isGrand: String) {
            val map: HashMap<String, Any> = HashMap()
            map["permission"] = permission
            // isGrand is stored exactly as given. No conversion to a boolean happens here.
            map["permission_result"] = isGrand
            map["ts"] = "" + System.currentTimeMillis()
            StatisticApi.onGrand(map as HashMap<String, Any>?)
        }

        /**
         * 广告事件，customMap 为空时不上报
         *
         * @param eventCode 事件名
         * @param customMap 入参
         */
        @JvmStatic
        fun onAdEvent(eventCode: String?, customMap: Map<Any, Any>?) {
            if (customMap != null) {
                // The map is serialised only for logging. StatisticApi receives the original map
                // object.
                StatisticHelperLog.w(TAG, "onAdEvent：eventCode = " + eventCode + " ::: " + gson.toJson(customMap))
                StatisticApi.onDataEvent(eventCode, customMap)
            }
        }

        /**
         * 点击事件，eventBean 为空时不上报
         *
         * @param eventBean 事件参数，eventCode 为事件名
         */
        @JvmStatic
        fun onClick(eventBean: EventBean?) {
            if (eventBean != null) {
                // The whole bean is serialised before events is read, so the parameters shown in
                // this log hold only keys written by earlier reads.
                StatisticHelperLog.w(TAG, "onClick：eventCode = " + eventBean.eventCode + " ::: " + gson.toJson(eventBean))
                // Reading events fills the bean's parameter map from its non-empty fields. The
                // cast retypes it to match onClick's parameter.
                StatisticApi.onClick(eventBean.eventCode, eventBean.events as HashMap<Any, Any>?)
            }
        }

        /**
         * 自定义事件，customMap 为空时不上报
         *
         * @param eventCode 事件名
         * @param customMap 入参
         */
        @JvmStatic
        fun onCustom(eventCode: String, customMap: HashMap<String, Any>?) {
            if (customMap != null) {
                StatisticHelperLog.w(TAG, "custom：eventCode = " + eventCode + " ::: " + gson.toJson(customMap))
                StatisticApi.onCustom(eventCode, customMap)
            }
        }

        /**
         * 登录事件
         * @param userId 用户id
         */
        @JvmStatic
        fun onLoginEvent(userId: String?) {
            StatisticHelperLog.w(TAG, "onLoginEvent:userId=" + userId)
            // A null userId is logged and forwarded unchanged.
            StatisticApi.onLogin(userId)
        }

        @JvmStatic
        fun onLogoutEvent() {
            StatisticHelperLog.w(TAG, "onLogoutEvent:")

            StatisticApi.onLogout()
        }

        /**
         * 曝光事件，eventBean 为空时不上报
         * @param eventBean 入参
         */
        @JvmStatic
        fun onShow(eventBean: EventBean?) {
            if (eventBean != null) {
                // Unlike onClick, the log reads events, so the getter runs here and again on the
                // next line, rewriting the same keys.
                StatisticHelperLog.w(TAG, "onShow：eventBean.eventCode = " + eventBean.eventCode + " ::: " + gson.toJson(eventBean.events))
                StatisticApi.onShow(eventBean.eventCode, eventBean.events as HashMap<Any, Any>?)
            }
        }

        /**
         * 滑动事件，eventBean 为空时不上报
         * @param eventBean 入参
         */
        @JvmStatic
        fun onSlide(eventBean: EventBean?) {
            if (eventBean != null) {
                StatisticHelperLog.w(TAG, "onSlide：" + gson.toJson(eventBean.events))
                // Slide events pass the map typed as HashMap<String, Any>?, unlike the
                // HashMap<Any, Any>? used for click and show.
                StatisticApi.onSlide(eventBean.eventCode, eventBean.events as HashMap<String, Any>?)
            }
        }

        /**
         * 页面结束
         * @param pageId 页面标识
         * @param sourcePageId 来源页面标识
         */
        @JvmStatic
        fun onViewPageEnd(pageId: String, sourcePageId: String?) {
            // sourcePageId may be null and is forwarded as is.
            StatisticHelperLog.w(TAG, "onViewPageEnd：" + pageId + " sourcePageId = " + sourcePageId)
            StatisticApi.onViewPageEnd(pageId, sourcePageId)
        }

        /**
         * 页面开始
         * @param pageId 页面标识
         */
        @JvmStatic
        fun onViewPageStart(pageId: String) {
            StatisticHelperLog.w(TAG, "onViewPageStart：" + pageId)
            StatisticApi.onViewPageStart(pageId)
        }
    }
}
