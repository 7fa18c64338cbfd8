/*
 * Shared constants for the ad module: plugin ids, numeric ad position types, splash interaction
 * styles, card and picture-style codes, statistics event names, provider keys, interaction types
 * and error codes. A few static helpers classify position types and map numeric provider codes to
 * the provider key strings defined here.
 */
package com.sdk.ad;

import unnamed.AdError;
import unnamed.AdConstants;

public class AdConstant {
    public static final boolean USE_DEBUG_LOG = false;
    public static final String VERSION_NAME = "2.0.0";
    /**
     * Taken from AdConstants instead of being fixed here like VERSION_NAME.
     */
    public static final int VERSION_CODE = AdConstants.VERSION_CODE;

    //广告模块插件模块id
    public static final String ADREPLUGIN_APPLICATION_ID_MAIN = "com.yuedong.plugin.advertising";
    /**
     * Each provider plugin id is the main plugin id plus a provider suffix.
     */
    public static final String ADREPLUGIN_APPLICATION_ID_GDT = "com.yuedong.plugin.advertising.gdt";
    public static final String ADREPLUGIN_APPLICATION_ID_CSJ = "com.yuedong.plugin.advertising.csj";
    public static final String ADREPLUGIN_APPLICATION_ID_BAIDU = "com.yuedong.plugin.advertising.baidu";
    public static final String ADREPLUGIN_APPLICATION_ID_TORCH = "com.yuedong.plugin.advertising.torch";
    public static final String ADREPLUGIN_APPLICATION_ID_OPPO = "com.yuedong.plugin.advertising.oppo";
    public static final String ADREPLUGIN_APPLICATION_ID_GROMORE = "com.yuedong.plugin.advertising.gromore";

    /**
     * 8 is not among the AD_POS_TYPE values below, which jump from 7 to 9.
     */
    public static final int AD_POST_TYPE_CPU_INFO_URL = 8;//cpu广点通

    /*广告类型定义*/
    public static final int AD_POS_TYPE_NATIVE_RENDER = 0;//信息流渲染
    /**
     * The position codes are not contiguous: 8 and 16 are absent, and the added types start at
     * 101, with 130 as a splash variant and 201 for region limits.
     */
    public static final int AD_POS_TYPE_NATIVE_TEMPLATE = 1;//信息流模板
    public static final int AD_POS_TYPE_FEED_RENDER = 2;//feed信息流渲染
    public static final int AD_POS_TYPE_FEED_TEMPLATE = 3;//feed信息流模板
    public static final int AD_POS_TYPE_SPLASH_TEMPLATE = 4;//开屏模板
    public static final int AD_POS_TYPE_SPLASH_TEMPLATE_CWS = 130;
    public static final int AD_POS_TYPE_REWARED_VIDEO = 5;//激励视频
    public static final int AD_POS_TYPE_BANNER_TEMPLATE = 6;//banner模板
    public static final int AD_POS_TYPE_INTERACTION_TEMPLATE = 7;//互动模板
    public static final int AD_POS_TYPE_BANNER_SELF_RENDER = 9;//自渲染banner
    public static final int AD_POS_TYPE_BID_2 = 10;
    public static final int AD_POS_TYPE_BID_3 = 11;
    public static final int AD_POS_TYPE_BID_4 = 12;
    public static final int AD_POS_TYPE_BID_5 = 13;
    public static final int AD_POS_TYPE_BID_SPLASH = 14;
    public static final int AD_POS_TYPE_CPU_NATIVE = 15;
    public static final int AD_POS_TYPE_CPU_VIEW = 17;//cpu view
    public static final int AD_POS_TYPE_BAIDU_FEED = 18;
    public static final int AD_POS_TYPE_CSJ_INTERACTION_RENDER = 101;//穿山甲插屏渲染
    public static final int AD_POS_TYPE_INTERACTION_MERGE = 102;//互动模板(合并后)
    public static final int AD_POS_TYPE_FULL_VIDEO = 105;//全屏视频
    public static final int AD_POS_TYPE_DRAW_TEMP = 106;//视频模板
    public static final int AD_POS_TYPE_DRAW_RENDER = 107;//视频渲染
    public static final int AD_POS_TYPE_SDK_LIMIT_REGION = 201;//SDK限制区域广告配置

    /**
     * SPLASH equals TYPE_SPLASH below, both 2.
     */
    public interface AdType {
        int SPLASH = 2;
    }

    public interface AdInteractionType {
        int TYPE_CLICK = 0;
        int TYPE_SHAKE = 1;
    }

    public interface MediaExtra {
        String KEY_CPM_EXTRA = "price";
        String KEY_EXTRA_SHAKE_CONTAINER_ID = "shake_id";
    }

    /**
     * Values are not listed in numeric order (6, 5, 4), and -1 means no style.
     */
    public interface Splash {
        /**
         * 普通点击开屏
         */
        int SPLASH_STYLE_CIP = 0;

        /**
         * 摇一摇
         */
        int SPLASH_STYLE_SHAKE = 1;

        /**
         * 点击+摇一摇
         */
        int SPLASH_STYLE_CIP_SHAKE = 2;

        /**
         * 点击+滑动
         */
        int SPLASH_STYLE_CIP_SLIDE = 3;

        /**
         * 摇一摇左右滑动
         */
        int SPLASH_STYLE_SHAKE_LEFT_RIGHT = 6;

        /**
         * 滑动退
         */
        int SPLASH_STYLE_SHAKE_FORERAKE = 5;

        /**
         * 滑动+摇一摇
         */
        int SPLASH_STYLE_SLIDE_SHAKE = 4;

        /**
         * 无样式
         */
        int SPLASH_STYLE_NONE = -1;
    }

    /**
     * Card codes 10 and 11 are not defined.
     */
    public static final int CARD_TYPE_NONE = 0;
    public static final int CARD_TYPE_1 = 1;
    public static final int CARD_TYPE_2 = 2;
    public static final int CARD_TYPE_3 = 3;
    public static final int CARD_TYPE_4 = 4;
    public static final int CARD_TYPE_5 = 5;
    public static final int CARD_TYPE_6 = 6;
    public static final int CARD_TYPE_7 = 7;
    public static final int CARD_TYPE_8 = 8;
    public static final int CARD_TYPE_9 = 9;
    public static final int CARD_TYPE_12 = 12;
    public static final int CARD_TYPE_13 = 13;
    public static final int CARD_TYPE_14 = 14;
    public static final int CARD_TYPE_15 = 15;

    /**
     * These style codes are strings, so compare them with equals, not ==.
     */
    public static final String AD_STYLE_SMALL_PIC = "0";
    public static final String AD_STYLE_BIG_PIC = "1";
    public static final String AD_STYLE_MULTIPLE_PIC = "2";
    public static final String AD_STYLE_VIDEO = "3";

    public static final int AD_TYPE_SELF_VENDER = 1;
    public static final int AD_TYPE_VIEW_TEMPLATE = 2;

    /**
     * SHOW and ACTION_SHOW have the same value; the ACTION_ names form a separate set of action
     * labels.
     */
    public static class StatEvent {
        public static final String EVENT_ID = "adplugin";
        public static final String SHOW = "show";
        public static final String CLICK_AD = "click_ad";
        public static final String CLICK_CLOSE = "click_close";

        public static final String ACTION_SHOW = "show";
        public static final String ACTION_CLICK = "click";
        public static final String ACTION_CLOSE = "close";
        public static final String ACTION_ERROR = "error";
        public static final String ACTION_DETAIL_SHOW = "detail_show";
        public static final String ACTION_DETAIL_CLICK = "detail_click";
        public static final String ACTION_ICON_CLICK = "icon_click";
    }


    //平台分类
    public static final String AD_PROVIDER_YUEDONG = "yd";
    public static final String AD_PROVIDER_GDT = "gdt";
    public static final String AD_PROVIDER_CSJ = "csj";
    public static final String AD_PROVIDER_BAIDU = "baidu";
    public static final String AD_PROVIDER_FUNLINK = "funlink";
    public static final String AD_PROVIDER_KS = "ks";
    public static final String AD_PROVIDER_TUIA = "tuia";
    public static final String AD_PROVIDER_OPPO = "oppo";
    public static final String AD_PROVIDER_GROMORE = "gromore";


    /**
     * 自渲染广告
     */
    public static boolean isSelfRenderType(int type) {
        // True only for 0, 2 and 9; e.g. 1, the native template, gives false.
        return type == AD_POS_TYPE_NATIVE_RENDER || type == AD_POS_TYPE_FEED_RENDER
                || type == AD_POS_TYPE_BANNER_SELF_RENDER;
    }


    /**
     * 是否feed模板广告
     */
    public static boolean isFeedExpressType(int pos) {
        // True only for 1 and 3; the render types 0 and 2 give false.
        if (pos == AD_POS_TYPE_NATIVE_TEMPLATE) {
            return true;
        }
        if (pos == AD_POS_TYPE_FEED_TEMPLATE) {
            return true;
        }
        return false;
    }

    //是否banner模板
    public static boolean isBannerExpressType(int pos) {
        // Only 6; the self-rendered banner 9 gives false.
        if (pos == AD_POS_TYPE_BANNER_TEMPLATE) {
            return true;
        }
        return false;
    }

    public static String convertAdProvider(int provider) {
        // Maps a numeric provider code to its key string; codes not listed, e.g. 0, 3 or 4, give
        // "unknown", and 1001 is the only listed code above 13.
        switch (provider) {
            case 1:
                return AD_PROVIDER_CSJ;
            case 2:
                return AD_PROVIDER_GDT;
            case 5:
                return AD_PROVIDER_BAIDU;
            case 7:
                return AD_PROVIDER_OPPO;
            case 9:
                return AD_PROVIDER_GROMORE;
            case 11:
                return AD_PROVIDER_KS;
            case 12:
                return AD_PROVIDER_YUEDONG;
            case 13:
                return AD_PROVIDER_FUNLINK;
            case 1001:
                return AD_PROVIDER_TUIA;
            default:
                return "unknown";
        }
    }

    /**
     * 0 and 1 are not assigned; -1 marks an unknown type.
     */
    public static final int INTERACTION_TYPE_UNKNOWN = -1;
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int INTERACTION_TYPE_DIAL = 5;

    public static final int TYPE_FEED = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SPLASH = 2;
    public static final int TYPE_INTERSTITIAL = 3;

    //过滤重复广告时长
    public static final long AD_FILTER_DUPLICATION_DURATION = 30*60*1000;

    /**
     * Shared AdError instances. Their codes overlap the int constants below, but -5437 and -5438
     * mean render failure and unsupported type here while the ints of the same value mean no layer
     * and init failure, so check which set a code came from.
     */
    public static class Error {

        public static final AdError AD_ERR_NO_AD = new AdError(-5432, "没有广告返回");
        public static final AdError AD_ERR_TIMEOUT = new AdError(-5433, "加载广告超时");
        public static final AdError AD_ERR_FAILED = new AdError(-5436, "广告加载失败");
        public static final AdError AD_ERR_RENDER_FAILED = new AdError(-5437, "广告视图渲染失败，原因未知");
        public static final AdError AD_ERR_AD_POS_TYPE_ERROR = new AdError(-5438, "不支持的广告类型");
    }

    //配置异常
    public static final int AD_ERR_NO_CONFIG = -5431;//没有找到广告配置

    /**
     * -5433 and -5436 exist only as AdError instances above.
     */
    public static final int AD_ERR_NO_AD = -5432;//无广告返回
    public static final int AD_ERR_VIDEO = -5434;//激励视频播放失败
    public static final int AD_ERR_NO_ACTIVITY = -5435;//没有activity

    public static final int AD_ERR_NO_LAYER = -5437; //没有找到合适图层
    public static final int AD_ERR_CSJ_NO_INIT_SUCCESS = -5438;
    public static final int AD_ERR_LAYER_NO_COL = -5439;//图层广告列表没有广告
    public static final int AD_ERR_BIDDING_FAIL = -5440;// 竞价广告失败

    /**
     * The layer codes run on from -5441 to -5443.
     */
    public static final int AD_ERR_LAYER_NO_CONFIG = -5441;//图层广告没有配置
    public static final int AD_ERR_LAYER_TIME_OUT = -5442;// 图层广告拉取超时
    public static final int AD_ERR_SOURCE_LOAD_UNKNOWN = -5443;// 图层广告加载未知错误


}
