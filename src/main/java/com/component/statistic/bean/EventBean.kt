/*
 * Holds the optional string attributes of one tracking event and turns them into a snake_case
 * parameter map through the events getter. Callers set the @JvmField properties directly, then
 * read events, which XtStatistic hands to StatisticApi for click, show and slide events. Every
 * read reuses one private map and only adds or overwrites keys, so a reused bean carries earlier
 * values into later events. eventCode never enters the map and travels separately.
 */
package com.component.statistic.bean

import android.text.TextUtils

class EventBean {
    /**
     * eventCode     事件code
     * pageId		String	页面id
     * pageTitle			string	页面标题
     * elementType			string	元素类型
     * elementPosition		string	功能模块位置
     * elementContent		string	功能模块名称
     * clickContent			string	功能模块名称子组
     *
     * pageName			string	页面名称
     * goodName		    string	账号ID
     * sourceFrom			string	账号来源
     * is0Yuan			string	是否0元（1.是 0.否）
     * isPrayPay		string	是否祝福金（1.是 0.否）
     * isSuccess		string	是否成功（1.是 0.否）
     * clickType			string	点击类型
     * */
    @JvmField
    var eventCode: String? = null
    @JvmField
    var pageId: String? = null
    @JvmField
    var pageTitle: String? = null
    @JvmField
    var elementType: String? = null
    @JvmField
    var elementPosition: String? = null
    @JvmField
    var elementContent: String? = null
    @JvmField
    var clickContent: String? = null

    /**
     * This key keeps the field's own name, unlike the camelCase fields, which map to snake_case
     * keys.
     */
    @JvmField
    var source_from_page: String? = null
    @JvmField
    var goodName // 账号id
            : String? = null
    @JvmField
    var pageName // 页面名字
            : String? = null
    @JvmField
    var sourceFrom //账号来源
            : String? = null
    /**
     * Flag fields hold strings such as "1" or "0" and are copied into the map without validation.
     */
    @JvmField
    var is0Yuan //1：是   0 不是0元购
            : String? = null
    @JvmField
    var isPrayPay //祝福金  1：是   0 不是祝福金
            : String? = null
    @JvmField
    var isSuccess //支付是否成功 1成功 0 失败
            : String? = null
    @JvmField
    var clickType
            : String? = null
    @JvmField
    var eventName // 事件名称
            : String? = null
    @JvmField
    var freeNum //免费使用次数
            : String? = null

    /**
     * The capacity of 5 is only a sizing hint. HashMap grows as more of the sixteen possible keys
     * are written.
     */
    private val parameters = HashMap<String, Any?>(5)

    // 只写入非空字段，之前写入的键不会被移除
    val events: HashMap<String, Any?>
        get() {
            if (!TextUtils.isEmpty(pageId)) {
                parameters["page_id"] = pageId
            }
            if (!TextUtils.isEmpty(pageTitle)) {
                parameters["page_title"] = pageTitle
            }
            if (!TextUtils.isEmpty(elementType)) {
                parameters["element_type"] = elementType
            }
            if (!TextUtils.isEmpty(elementPosition)) {
                parameters["element_position"] = elementPosition
            }
            if (!TextUtils.isEmpty(elementContent)) {
                parameters["element_content"] = elementContent
            }
            if (!TextUtils.isEmpty(clickContent)) {
                parameters["click_content"] = clickContent
            }
            if (!TextUtils.isEmpty(source_from_page)) {
                parameters["source_from_page"] = source_from_page
            }
            if (!TextUtils.isEmpty(goodName)) {
                parameters["good_name"] = goodName
            }
            if (!TextUtils.isEmpty(pageName)) {
                parameters["page_name"] = pageName
            }
            if (!TextUtils.isEmpty(sourceFrom)) {
                parameters["source_from"] = sourceFrom
            }
            if (!TextUtils.isEmpty(is0Yuan)) {
                parameters["is_0yuan"] = is0Yuan
            }
            if (!TextUtils.isEmpty(isPrayPay)) {
                parameters["is_pray_pay"] = isPrayPay
            }
            if (!TextUtils.isEmpty(isSuccess)) {
                parameters["is_success"] = isSuccess
            }
            if (!TextUtils.isEmpty(clickType)) {
                parameters["click_type"] = clickType
            }
            if (!TextUtils.isEmpty(freeNum)) {
                parameters["free_num"] = freeNum
            }
            if (!TextUtils.isEmpty(eventName)) {
                parameters["event_name"] = eventName
            }
            // Returns the live internal map, not a copy, so changes made by a caller alter what
            // later reads of this bean return.
            return parameters
        }
}
