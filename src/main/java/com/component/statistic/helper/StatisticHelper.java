/*
 * Static reporters for app screens, with no state kept between calls, so they can be called in any
 * order. Each method builds a fresh EventBean or HashMap and fills it with an event code from
 * Constant.EventCode and the caller's content. It then hands the result to XtStatistic. Bean
 * events go through onClick or onShow, and events needing keys that EventBean lacks go through
 * onCustom with a map. Which send method a reporter uses is fixed in its body, so read it rather
 * than infer it from the code's _show or _click suffix.
 */
package com.component.statistic.helper;

import com.component.statistic.base.XtStatistic;
import com.component.statistic.bean.EventBean;
import com.component.statistic.constant.Constant;
import com.component.statistic.constant.Constant.EventCode;

import java.util.HashMap;

/**
 * 埋点服务
 */
public class StatisticHelper {

    //------------------------------------------------- 首页 -------------------------------------------------
    /**
     * tab 页曝光
     *
     * @param type
     */
    public static void eventPageShow(String type) {
        EventBean bean = new EventBean();
        // The tab comes from the argument rather than a constant. For example, passing "mine_page"
        // sends pageId "mine_page" with code tab_page_show, through onClick.
        bean.pageId = type;
        bean.eventCode = Constant.EventCode.Page.TAB_PAGE_SHOW;
        bean.eventName = "tab页面曝光";
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 首页上的点击
     */
    public static void eventHomeFunctionClick(String clickPosition, String eventName) {
        EventBean bean = new EventBean();
        // The position goes to elementContent and the eventName argument to clickContent. The
        // bean's eventName is then set to a fixed label, so the caller's name appears only as
        // clickContent.
        bean.elementContent = clickPosition;
        bean.clickContent = eventName;
        bean.eventCode = Constant.EventCode.HomeFunction.HOME_PAGE_CLICK;
        bean.eventName = "首页上的点击";

        XtStatistic.Companion.onClick(bean);
    }

    /**
     * h5 点击事件
     */
    public static void eventH5FunctionClick(String clickContent) {
        EventBean bean = new EventBean();
        // Only clickContent, the code and the label are set. pageId and elementContent stay at the
        // bean's defaults.
        bean.clickContent = clickContent;
        bean.eventCode = Constant.EventCode.H5_PAGE_CLICK;
        bean.eventName = "h5 点击事件";

        XtStatistic.Companion.onClick(bean);
    }

    //------------------------------------------------- 文件页 -------------------------------------------------

    /**
     * 文件页面上的点击
     */
    public static void filePageClick(String clickPosition) {
        EventBean bean = new EventBean();
        // The position is recorded as clickContent, with no elementContent.
        bean.clickContent = clickPosition;
        bean.eventCode = Constant.EventCode.FILE_PAGE_CLICK;
        bean.eventName = "文件页面上的点击";

        XtStatistic.Companion.onClick(bean);
    }


    //------------------------------------------------- 工具与教程页面 -------------------------------------------------

    /**
     * 工具与教程页面上的点击
     */
    public static void eventExampleFunctionClick(String elementContent, String clickContent, String showContent) {
        EventBean bean = new EventBean();
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        // The showContent argument is stored in the bean's clickType field.
        bean.clickType = showContent;
        bean.eventCode = Constant.EventCode.ExampleFunction.EXAMPLE_PAGE_CLICK;
        bean.eventName = "工具与教程页面上的点击";

        XtStatistic.Companion.onClick(bean);
    }

    //------------------------------------------------- 我的页面 -------------------------------------------------

    /**
     * 我的页面上的点击
     */
    public static void minePageClick(String clickContent) {
        EventBean bean = new EventBean();
        // No eventName is set here, nor in setPageClick, beforeIntroductionShow or
        // accountSecurityPageClick. These four send through onShow.
        bean.clickContent = clickContent;
        bean.eventCode = Constant.EventCode.MINE_PAGE_CLICK;
        XtStatistic.Companion.onShow(bean);
    }

    /**
     * 设置页面上的点击
     */
    public static void setPageClick(String clickContent) {
        EventBean bean = new EventBean();
        bean.clickContent = clickContent;
        bean.eventCode = Constant.EventCode.SET_PAGE_CLICK;
        XtStatistic.Companion.onShow(bean);
    }

    /**
     * 进入首页前介绍 页面曝光
     */
    public static void beforeIntroductionShow() {
        EventBean bean = new EventBean();
        // Carries only the event code.
        bean.eventCode = Constant.EventCode.BEFORE_INTRODUCTION_SHOW;
        XtStatistic.Companion.onShow(bean);
    }


    /**
     * 账号与安全页面上的点击
     */
    public static void accountSecurityPageClick(String clickContent) {
        EventBean bean = new EventBean();
        bean.clickContent = clickContent;
        bean.eventCode = Constant.EventCode.ACCOUNT_SECURITY_PAGE_CLICK;
        XtStatistic.Companion.onShow(bean);
    }

    /**
     * Sends the custom sign-in event first, then tells XtStatistic that the same userId has logged
     * in.
     */
    public static void signInSuccess(String userId, boolean isNewUser, String loginType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("login_type", loginType);
        // The boolean is autoboxed to Boolean, so the map value is true or false rather than a
        // string.
        map.put("is_new_register", isNewUser); // 是否新注册，true为新注册，false为老用户
        XtStatistic.Companion.onCustom(EventCode.SIGNIN_SUCCESS, map);
        XtStatistic.onLoginEvent(userId);
    }

    /**
     * 免费体验
     */
    public static void eventFreeExperience(String elementContent, String freeNum) {
        EventBean bean = new EventBean();
        bean.elementContent = elementContent;
        // The free count is passed through as the caller's string, with no conversion.
        bean.freeNum = freeNum;
        bean.eventCode = EventCode.FREE_EXPERIENCE;
        bean.eventName = "免费体验";
        XtStatistic.Companion.onClick(bean);
    }



    //------------------------------------------------- 拍照页 -------------------------------------------------
    /**
     * 拍照页点击
     *
     * @param pageContent 元素内容
     * @param clickContent    点击内容
     */
    public static void eventCameraClick(String pageContent, String clickContent) {
        EventBean bean = new EventBean();
        // The pageContent parameter fills elementContent, the same mapping every camera, crop,
        // scan and document reporter below uses.
        bean.elementContent = pageContent;
        bean.clickContent = clickContent;
        bean.eventCode = EventCode.Camera.PHOTO_PAGE_CLICK;
        bean.eventName = "拍照页点击";
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 拍照页曝光
     *
     * @param pageContent 页面内容
     */
    public static void eventCameraShow(String pageContent) {
        EventBean bean = new EventBean();
        bean.elementContent = pageContent;
        bean.eventCode = EventCode.Camera.PHOTO_PAGE_SHOW;
        bean.eventName = "拍照页曝光";
        // Sent through onClick with the show code. The crop, scan, import and doc-result show
        // reporters dispatch the same way.
        XtStatistic.Companion.onClick(bean);
    }

    //------------------------------------------------- 文件页 -------------------------------------------------

    /**
     * 文件页面上的点击
     */
    public static void eventDocumentClick(String clickPosition) {
        EventBean bean = new EventBean();
        bean.clickContent = clickPosition;
        // The label matches filePageClick, so only eventCode (file_detail_page_click versus
        // file_page_click) tells the two apart.
        bean.eventCode = EventCode.Document.FILE_DETAIL_PAGE_CLICK;
        bean.eventName = "文件页面上的点击";

        XtStatistic.Companion.onClick(bean);
    }

    //------------------------------------------------- 文件导入选择页 -------------------------------------------------

    /**
     * 文件导入选择页-点击
     *
     * @param pageContent
     */
    public static void eventDocImportClick(String pageContent, String clickContent) {
        EventBean bean = new EventBean();
        bean.elementContent = pageContent;
        bean.clickContent = clickContent;
        bean.eventCode = EventCode.Document.DOC_IMPORT_PAGE_CLICK;
        bean.eventName = "文件导入选择页点击";
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 文件导入选择页-曝光
     */
    public static void eventDocImportShow(String pageContent) {
        EventBean bean = new EventBean();
        bean.elementContent = pageContent;
        bean.eventCode = EventCode.Document.DOC_IMPORT_PAGE_SHOW;
        bean.eventName = "文件导入选择页曝光";
        XtStatistic.Companion.onClick(bean);
    }

    //------------------------------------------------- 裁剪页 -------------------------------------------------

    /**
     * 裁剪页曝光
     *
     * @param pageContent
     */
    public static void eventCropShow(String pageContent) {
        EventBean bean = new EventBean();
        bean.elementContent = pageContent;
        bean.eventCode = EventCode.Camera.CROPPING_PAGE_SHOW;
        bean.eventName = "裁剪页曝光";
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 裁剪页点击
     *
     * @param pageContent
     */
    public static void eventCropClick(String pageContent, String clickContent) {
        EventBean bean = new EventBean();
        bean.elementContent = pageContent;
        bean.clickContent = clickContent;
        bean.eventCode = EventCode.Camera.CROPPING_PAGE_CLICK;
        bean.eventName = "裁剪页点击";
        XtStatistic.Companion.onClick(bean);
    }

    //------------------------------------------------- 拍照结果页 -------------------------------------------------

    /**
     * 拍照结果页曝光
     *
     * @param pageContent
     */
    public static void eventScanShow(String pageContent) {
        EventBean bean = new EventBean();
        bean.elementContent = pageContent;
        bean.eventCode = EventCode.Camera.SCAN_RESULT_PAGE_SHOW;
        bean.eventName = "扫描结果页曝光";
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 拍照结果页点击
     *
     * @param pageContent
     */
    public static void eventScanClick(String pageContent, String clickContent) {
        EventBean bean = new EventBean();
        bean.elementContent = pageContent;
        bean.clickContent = clickContent;
        bean.eventCode = EventCode.Camera.SCAN_RESULT_PAGE_CLICK;
        bean.eventName = "扫描结果页点击";
        XtStatistic.Companion.onClick(bean);
    }

    //------------------------------------------------- 文档转换结果页 -------------------------------------------------

    /**
     * 文档转换结果页 - 曝光
     *
     * @param pageContent
     * @param isSuccess   转换成功与否
     */
    public static void eventDocResultShow(String pageContent, String isSuccess) {
        EventBean bean = new EventBean();
        bean.elementContent = pageContent;
        // The success flag is a String passed through as-is, not a boolean.
        bean.isSuccess = isSuccess;
        bean.eventCode = EventCode.Document.DOC_RESULT_PAGE_SHOW;
        bean.eventName = "文件转换结果页曝光";
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 文档转换结果页 - 点击
     *
     * @param pageContent
     * @param clickContent 点击内容
     */
    public static void eventDocResultClick(String pageContent, String clickContent) {
        EventBean bean = new EventBean();
        bean.elementContent = pageContent;
        bean.clickContent = clickContent;
        bean.eventCode = EventCode.Document.DOC_RESULT_PAGE_CLICK;
        bean.eventName = "文件转换结果页点击";
        XtStatistic.Companion.onClick(bean);
    }


    /**
     * h5 商品订单支付
     *
     * @param orderId
     * @param goodsId
     * @param type
     * @param price
     * @param payMethod
     * @param is0Yuan
     */
    public static void reportIndentEvent(String orderId,
                                         String goodsId,
                                         String type,
                                         String price,
                                         String payMethod,
                                         int is0Yuan) {

        // Example: reportIndentEvent("o1","g1","vip","9.9","wx",0) sends h5_goods_order_pay with
        // order_id o1, goods_id g1, goods_type vip, order_price 9.9, pay_method wx and anyway 0.
        // The int stays numeric and is boxed to Integer.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("order_id", orderId);
        mHashMap.put("goods_id", goodsId);
        mHashMap.put("goods_type", type);
        mHashMap.put("order_price", price);
        mHashMap.put("pay_method", payMethod);
        mHashMap.put("anyway", is0Yuan);
        XtStatistic.onCustom(EventCode.H5_GOODS_ORDER_PAY, mHashMap);
    }

    // -------------------------------------- 自运营归因活动估值 亦称-ZYYVAL --------------------------------------

    /**
     * 自运营归因活动估值
     *
     * @param type 上报类型
     */
    public static void reportZYYVALClickEvent(int type) {
        // The int argument is sent under the single key "number" with code ziyunying_val.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("number", type);
        XtStatistic.onCustom(EventCode.Ad.ZIYUNYING_VAL, mHashMap);
    }

    // -------------------------------------- 归因广告估值上报 亦称-GGVAL --------------------------------------

    /**
     * 归因广告估值上报
     *
     * @param type 上报类型
     */
    public static void reportGGVALEvent(int type) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        // The same shape as reportZYYVALClickEvent, but the key is "jiazhi" and the code is
        // gg_val.
        mHashMap.put("jiazhi", type);
        XtStatistic.onCustom(EventCode.Ad.GG_VAL, mHashMap);
    }

    /**
     * 测量高度-测量高度成功率 页面的曝光
     */
    public static void eventMeasurHeightOneShow() {
        EventBean bean = new EventBean();
        // The four height-page reporters differ only in code and label, and each sends through
        // onClick.
        bean.eventCode = EventCode.Measur.MEASUR_HEIGHT_PAGE_SHOW_ONE;
        bean.eventName = "测高页面1曝光";
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 测量高度-测量高度成功率 页面的曝光
     */
    public static void eventMeasurHeightTwoShow() {
        EventBean bean = new EventBean();
        bean.eventCode = EventCode.Measur.MEASUR_HEIGHT_PAGE_SHOW_TWO;
        bean.eventName = "测高页面2曝光";
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 测量高度-测量高度成功率 页面的曝光
     */
    public static void eventMeasurHeightThreeShow() {
        EventBean bean = new EventBean();
        bean.eventCode = EventCode.Measur.MEASUR_HEIGHT_PAGE_SHOW_THREE;
        bean.eventName = "测高页面3曝光";
        XtStatistic.Companion.onClick(bean);
    }

    /**
     * 测量高度-测量高度成功率 页面的曝光
     */
    public static void eventMeasurHeightFourShow() {
        EventBean bean = new EventBean();
        bean.eventCode = EventCode.Measur.MEASUR_HEIGHT_PAGE_SHOW_FOUR;
        bean.eventName = "测高页面4曝光";
        XtStatistic.Companion.onClick(bean);
    }


    /**
     * 测量长度
     */
    public static void eventMeasurLengthShow() {
        EventBean bean = new EventBean();
        // Carries only the code and label, with no page or element content, as does the noise
        // reporter below.
        bean.eventCode = EventCode.Measur.MEASUR_LENGTH_PAGE_SHOW;
        bean.eventName = "测量长度页面曝光";
        XtStatistic.Companion.onClick(bean);
    }


    /**
     * 测量噪音
     */
    public static void eventMeasurNoiseShow() {
        EventBean bean = new EventBean();
        bean.eventCode = EventCode.Measur.MEASUR_NOISE_PAGE_SHOW;
        bean.eventName = "测量噪音页面曝光";
        XtStatistic.Companion.onClick(bean);
    }


}
