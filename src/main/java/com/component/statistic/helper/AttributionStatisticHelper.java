/*
 * Reports attribution events through XtStatistic.onCustom. Each event uses its own code from
 * EventCode.Attribution and sends a map of extra fields.
 */
package com.component.statistic.helper;

import com.component.statistic.base.XtStatistic;
import com.component.statistic.constant.Constant.EventCode;

import java.util.HashMap;

/**
 * 归因 模块 埋点
 */
public class AttributionStatisticHelper {

    /**
     * 初始化归因 sdk
     */
    public static void initHsSdk() {
        // An empty map, so the event code alone is sent, with no extra fields.
        HashMap<String, Object> map = new HashMap<>();
        XtStatistic.onCustom(EventCode.Attribution.INITIALIZE_HSSDK, map);
    }

    /**
     * 归因失败
     *
     * @param activationType 激活方式
     * @param code           服务端返回的 code
     * @param msg            服务端返回的 msg
     */
    public static void guiyinFail(String activationType, int code, String msg) {
        HashMap<String, Object> map = new HashMap<>();
        // These keys are the field names the event is reported with. code is stored as a boxed
        // Integer.
        map.put("activation_type", activationType);
        map.put("code", code);
        map.put("msg", msg);
        XtStatistic.onCustom(EventCode.Attribution.GUIYIN_FAIL, map);
    }
}
