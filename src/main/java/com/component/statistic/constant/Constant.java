/*
 * Groups the string codes and page ids that the statistic helpers put on analytics events, with
 * event codes nested by app area. The helpers copy a code into EventBean.eventCode, or pass it as
 * the event name to onCustom, before sending through XtStatistic. Every member is a compile-time
 * constant except sPageId, the single mutable value.
 */
package com.component.statistic.constant;

public class Constant {
    /**
     * Public and non-final, so any code can reassign it. It starts as "home_page", the same text
     * as EventCode.Page.PageId.HOME_PAGE, but the two are separate declarations and changing one
     * does not change the other.
     */
    public static String sPageId = PageId.HOME_PAGE;



    /**
     * tab 页面开始与结束
     */
    public interface TabPageId {
        /**
         * 页面开始
         */
        String PAGE_START_HOME_PAGE = "page_start_home_page";
        /**
         * 页面结束
         */
        String PAGE_END_HOME_PAGE = "page_end_home_page";
    }

    /**
     * 事件之 pageId
     */
    public interface PageId {
        /**
         * 首页
         */
        String HOME_PAGE = "home_page";
    }

    /**
     * 元素内容
     */
    public interface ElementContent {

    }

    /**
     * 事件之 code
     */
    public interface EventCode {
        /**
         * Sent by StatisticHelper.filePageClick. It is a different code from
         * Document.FILE_DETAIL_PAGE_CLICK, even though both reporters use the same eventName
         * label.
         */
        String FILE_PAGE_CLICK = "file_page_click";

        /**
         * Sent by StatisticHelper.minePageClick, which dispatches it through onShow.
         */
        String MINE_PAGE_CLICK = "mine_page_click";

        String SET_PAGE_CLICK = "set_page_click";

        String ACCOUNT_SECURITY_PAGE_CLICK = "account_security_page_click";
        /**
         * Not carried in an EventBean. signInSuccess passes it to onCustom with a map of user_id,
         * login_type and is_new_register.
         */
        String SIGNIN_SUCCESS = "signin_success";
        /**
         * Sent by eventFreeExperience, which puts the caller's free count in EventBean.freeNum.
         */
        String FREE_EXPERIENCE = "free_experience";

        /**
         * 进入首页前介绍 页面曝光
         */
        String BEFORE_INTRODUCTION_SHOW = "before_introduction_show";

        /**
         * h5 点击事件
         */
        String H5_PAGE_CLICK = "h5_page_click";


        /**
         * h5 商品订单支付
         */
        String H5_GOODS_ORDER_PAY = "h5_goods_order_pay";

        /**
         * 估值上报
         */
        interface Ad {
            /**
             * Both Ad codes go through onCustom with a map holding one int. That key is "number"
             * for this code and "jiazhi" for GG_VAL.
             */
            String ZIYUNYING_VAL = "ziyunying_val";

            String GG_VAL = "gg_val";
        }

        /**
         * tab 页曝光
         */
        interface Page {
            /**
             * One code serves every tab. eventPageShow takes the tab from its argument and sets it
             * as pageId, so passing FILE_PAGE below yields pageId "file_page".
             */
            String TAB_PAGE_SHOW = "tab_page_show";

            /**
             * Inside EventCode.Page, this nested PageId shadows the outer Constant.PageId. Its
             * HOME_PAGE repeats "home_page" as a separate constant.
             */
            interface PageId {
                String HOME_PAGE = "home_page";
                String FILE_PAGE = "file_page";
                String EXAMPLE_PAGE = "example_page";
                String MINE_PAGE = "mine_page";
            }
        }

        interface HomeFunction {
            /**
             * 首页上的点击
             */
            String HOME_PAGE_CLICK = "home_page_click";
        }

        interface ExampleFunction {
            /**
             * 工具与教程页面上的点击
             */
            String EXAMPLE_PAGE_CLICK = "example_page_click";
        }

        /**
         * 用户中心
         */
        interface UserCenter {
            /**
             * The show and click codes go in an EventBean whose pageId the caller supplies.
             * BINDING_SUCCESS is sent through onCustom with an empty map.
             */
            String BINDING_PAGE_SHOW = "binding_page_show";
            String BINDING_CLICK = "binding_click";
            String BINDING_SUCCESS = "binding_success";
            String BINDING_FAIL = "binding_fail";
        }

        /**
         * 拍照
         */
        interface Camera {
            /**
             * Three show/click pairs, for the photo, cropping and scan-result pages. Each pair is
             * sent by matching StatisticHelper methods that put the page content in
             * elementContent.
             */
            String PHOTO_PAGE_SHOW = "photo_page_show";
            String PHOTO_PAGE_CLICK = "photo_page_click";
            String CROPPING_PAGE_SHOW = "cropping_page_show";
            String CROPPING_PAGE_CLICK = "cropping_page_click";
            String SCAN_RESULT_PAGE_SHOW = "scan_result_page_show";
            String SCAN_RESULT_PAGE_CLICK = "scan_result_page_click";
        }

        /**
         * 文件页
         */
        interface Document {
            String FILE_DETAIL_PAGE_CLICK = "file_detail_page_click";

            /**
             * 文件导入选择页曝光
             */
            String DOC_IMPORT_PAGE_SHOW = "doc_import_page_show";
            /**
             * 文件导入选择页点击
             */
            String DOC_IMPORT_PAGE_CLICK = "doc_import_page_click";
            /**
             * 结果页曝光
             */
            String DOC_RESULT_PAGE_SHOW = "doc_result_page_show";
            /**
             * 结果页点击
             */
            String DOC_RESULT_PAGE_CLICK = "doc_result_page_click";
        }

        /**
         * 归因
         */
        interface Attribution {
            // 初始化归因 sdk
            String INITIALIZE_HSSDK = "initialize_hsSDK";
            // 处理请求
            String DISPOSE_REQUEST = "dispose_request";
            // 归因上报
            String GUIYIN_REPORT = "guiyin_report";
            // 归因失败
            String GUIYIN_FAIL = "guiyin_fail";
            // 纯自然
            String ALL_PURE = "all_pure_app";
        }

        /**
         * 权限弹窗
         */
        interface Permission {
            /**
             * The permission helper sends both popup codes with the pageId read from the PageId
             * singleton at call time.
             */
            String JURISDICTION_POPUP_CLICK = "jurisdiction_popup_click";  // 权限弹窗点击

            String JURISDICTION_POPUP_SHOW = "jurisdiction_popup_show";  // 权限弹窗展示
        }

        /**
         * 测量
         */
        interface Measur {
            /**
             * 测量高度
             */
            // 测高页面1曝光
            String MEASUR_HEIGHT_PAGE_SHOW_ONE = "measur_height_page_show_one";
            // 测高页面2曝光
            String MEASUR_HEIGHT_PAGE_SHOW_TWO = "measur_height_page_show_two";
            // 测高页面3曝光
            String MEASUR_HEIGHT_PAGE_SHOW_THREE = "measur_height_page_show_three";
            // 测高页面4曝光
            String MEASUR_HEIGHT_PAGE_SHOW_FOUR = "measur_height_page_show_four";
            /**
             * 测量长度
             */
            // 测量长度页面曝光
            String MEASUR_LENGTH_PAGE_SHOW = "measur_length_page_show";
            /**
             * 测量噪音
             */
            // 测量噪音页面曝光
            String MEASUR_NOISE_PAGE_SHOW = "measur_noise_page_show";
        }
    }
}
