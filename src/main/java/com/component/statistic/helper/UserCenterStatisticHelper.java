/*
 * Reports the account-binding flow. Page shows and clicks go out as EventBeans whose pageId comes
 * from the caller. A successful binding sends a custom event and then tells XtStatistic the user
 * has logged in.
 */
package com.component.statistic.helper;

import com.component.statistic.base.XtStatistic;
import com.component.statistic.bean.EventBean;
import com.component.statistic.constant.Constant;
import com.component.statistic.constant.Constant.EventCode;

import java.util.HashMap;

/**
 * 用户中心 模块 埋点
 */
public class UserCenterStatisticHelper {

    /**
     * 绑定 页面曝光
     */
    public static void bindingPageShow(String pageId) {
        EventBean bean = new EventBean();
        bean.eventCode = Constant.EventCode.UserCenter.BINDING_PAGE_SHOW;
        // The caller's pageId is used as-is, not read from the PageId singleton.
        bean.pageId = pageId;
        XtStatistic.Companion.onShow(bean);
    }

    /**
     * 绑定点击事件
     *
     * @param elementContent
     */
    public static void bindingClick(String pageId, String elementContent) {
        EventBean bean = new EventBean();
        bean.pageId = pageId;
        bean.eventCode = Constant.EventCode.UserCenter.BINDING_CLICK;
        bean.elementContent = elementContent;
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 绑定成功
     */
    public static void bindingSuccess(String userId) {
        // The map stays empty, so the success event carries only its code. The userId reaches
        // XtStatistic only through the onLoginEvent call that follows.
        HashMap<String, Object> map = new HashMap<>();
        XtStatistic.Companion.onCustom(EventCode.UserCenter.BINDING_SUCCESS, map);
        XtStatistic.onLoginEvent(userId);
    }

}
