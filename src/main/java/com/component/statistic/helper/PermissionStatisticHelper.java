/*
 * Reports show and click events for permission popups. The event code is fixed, and the caller
 * supplies the element and click content. Each call reads the current page from the
 * com.component.statistic.PageId singleton, not from Constant.sPageId, so the event is tagged with
 * whatever page was current at that moment.
 */
package com.component.statistic.helper;

import com.component.statistic.PageId;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.bean.EventBean;
import com.component.statistic.constant.Constant;

public class PermissionStatisticHelper {

    public static void jurisdictionPopupClick(String elementContent, String clickContent) {
        EventBean bean = new EventBean();
        bean.pageId = PageId.getInstance().getPageId();
        bean.eventCode = Constant.EventCode.Permission.JURISDICTION_POPUP_CLICK;
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        XtStatistic.Companion.onClick(bean);
    }

    public static void jurisdictionPopupShow(String elementContent) {
        EventBean bean = new EventBean();
        bean.pageId = PageId.getInstance().getPageId();
        bean.eventCode = Constant.EventCode.Permission.JURISDICTION_POPUP_SHOW;
        bean.elementContent = elementContent;
        XtStatistic.Companion.onShow(bean);
    }


}
