/*
 * Turns event calls coming from H5 pages into EventBeans. The page id, code and name come straight
 * from the caller, and an optional escaped JSON string supplies up to five extra fields.
 * onPageClick and onPageShow fill the bean the same way and run it through optionParams. They then
 * send it through XtStatistic onClick or onShow respectively.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.base.XtStatistic;
import com.component.statistic.bean.EventBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 埋点服务-h5统计
 */
public class H5StatisticHelper {

    /**
     * h5 接口 点击事件 传参
     *
     * @param pageId
     * @param eventCode
     * @param eventName
     * @param extraParams
     */
    public static void onPageClick(String pageId, String eventCode, String eventName, String extraParams) {
        EventBean bean = new EventBean();
        bean.pageId = pageId;
        bean.eventCode = eventCode;
        bean.eventName = eventName;
        // Must run before the send so the parsed fields are on the bean when XtStatistic receives
        // it. A failed parse still lets the event go out.
        optionParams(extraParams, bean);
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * h5 接口 页面展现事件 传参
     *
     * @param pageId
     * @param eventCode
     * @param eventName
     * @param extraParams
     */
    public static void onPageShow(String pageId, String eventCode, String eventName, String extraParams) {
        EventBean bean = new EventBean();
        bean.pageId = pageId;
        bean.eventCode = eventCode;
        bean.eventName = eventName;
        optionParams(extraParams, bean);
        XtStatistic.Companion.onShow(bean);
    }

    /**
     * 处理 h5 传过来的值
     *
     * @param extraParams
     * @param bean
     */
    private static void optionParams(String extraParams, EventBean bean) {
        // Example: the input {\"good_name\":\"a\"} unescapes to {"good_name":"a"}. That gives
        // goodName "a", and the four other fields become "". A null input, or one that unescapes
        // to empty, leaves all five fields at the bean's defaults.
        try {
            if (extraParams != null) {
                String unescapeJava = StringEscapeUtils.unescapeJava(extraParams);
                if (!TextUtils.isEmpty(unescapeJava)) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject paramsObject = jsonParser.parse(unescapeJava).getAsJsonObject();
                    // Once an object is parsed, an absent key sets its field to "". A value Gson
                    // cannot read as a string throws into the catch, and fields assigned before
                    // that throw stay set.
                    bean.goodName = paramsObject.has("good_name") ? paramsObject.get("good_name").getAsString() : "";
                    bean.elementContent = paramsObject.has("element_content") ? paramsObject.get("element_content").getAsString() : "";
                    bean.clickContent = paramsObject.has("click_content") ? paramsObject.get("click_content").getAsString() : "";
                    bean.is0Yuan = paramsObject.has("is_0yuan") ? paramsObject.get("is_0yuan").getAsString() : "";
                    bean.isPrayPay = paramsObject.has("is_pray_pay") ? paramsObject.get("is_pray_pay").getAsString() : "";
                }
            }
        } catch (Exception e) {
            // Any exception is printed, not rethrown. This covers text that is not JSON or JSON
            // that is not an object.
            e.printStackTrace();
        }
    }
}
