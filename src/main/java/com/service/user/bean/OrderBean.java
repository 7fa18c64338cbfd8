/*
 * Read-only order record with every field stored as a String. There are no setters, so values come
 * in only from outside the class's code. OrderFlag maps the orderFlag code to a display label.
 */
package com.service.user.bean;

/**
 * 订单列表中的一条订单
 */
public class OrderBean {
    private String commodityName;
    private String commodityCoverUrl;
    /**
     * The price is a string, so any arithmetic on it needs parsing first.
     */
    private String payPrice;
    private String payTypeString;
    /**
     * Compare this with the OrderFlag s1 values to get a label. For example, "3" matches FLAG3,
     * which shows 已支付.
     */
    private String orderFlag;
    /**
     * 支付时间，毫秒时间戳的字符串
     */
    private String payTime;
    private String orderNo;

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityCoverUrl() {
        return commodityCoverUrl;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayTypeString() {
        return payTypeString;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * 订单状态：s1 为服务端的状态码，s2 为展示的文字
     */
    public enum OrderFlag {
        /**
         * The constants are listed in code order 0 to 5, so ordinal() equals the numeric value of
         * s1 for each one.
         */
        FLAG0("0", "退款中"),
        FLAG1("1", "已退款"),
        FLAG2("2", "已完成"),
        FLAG3("3", "已支付"),
        FLAG4("4", "退款失败"),
        FLAG5("5", "已关闭");

        public final String s1;
        public final String s2;

        OrderFlag(String s1, String s2) {
            this.s1 = s1;
            this.s2 = s2;
        }
    }
}
