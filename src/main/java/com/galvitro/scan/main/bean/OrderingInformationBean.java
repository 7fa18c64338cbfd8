/*
 * Holds an order's fields as plain values. Each field has one getter and one setter, with no
 * validation and no defaults, so every field is null until set. Setters accept null and overwrite
 * the old value without any check. Most fields are strings, even those that read like numbers or
 * flags. reBuyFlag and visitorFlag are boxed Booleans and versionCode is a boxed Long, so callers
 * must check them for null before unboxing.
 */
package com.galvitro.scan.main.bean;

/**
 *  付费报文信息
 */
public class OrderingInformationBean {


    private String channel;
    private String channelAppLog;
    private String channelParent;
    private String commodityId;
    private String commodityName;
    private String commodityType;
    private String deviceBrand;
    private String deviceId;
    private String deviceToken;
    private String deviceType;
    private String giftName;
    /**
     * Stored as text rather than a Boolean, unlike reBuyFlag and visitorFlag, so callers compare
     * its string value.
     */
    private String newUser;
    private String orderNo;
    private String payMethod;
    private String phoneVersion;
    private String phoneVersionParent;
    /**
     * Kept as a String, so any arithmetic on the price requires the caller to parse it and handle
     * null or non-numeric text.
     */
    private String price;
    /**
     * Boxed, so it has three states: true, false, and null when never set. Using an unset value
     * directly in a condition throws NullPointerException.
     */
    private Boolean reBuyFlag;
    private String userId;
    /**
     * Text version stored beside the numeric versionCode; the two are set independently and
     * nothing keeps them in step.
     */
    private String version;
    /**
     * Boxed Long; assigning it to a long while it is unset throws NullPointerException.
     */
    private Long versionCode;
    /**
     * Same null rule as reBuyFlag: null until set, and unboxing it while null throws.
     */
    private Boolean visitorFlag;
    /**
     * Also text rather than a Boolean, so callers must agree on its string values.
     */
    private String zeroFlag;

    public String getChannel() {
        return channel;
    }

    public String getChannelAppLog() {
        return channelAppLog;
    }

    public String getChannelParent() {
        return channelParent;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getNewUser() {
        return newUser;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public String getPhoneVersionParent() {
        return phoneVersionParent;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the stored value as is, possibly null.
     */
    public Boolean getReBuyFlag() {
        return reBuyFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Long getVersionCode() {
        return versionCode;
    }

    public Boolean getVisitorFlag() {
        return visitorFlag;
    }

    public String getZeroFlag() {
        return zeroFlag;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelAppLog(String channelAppLog) {
        this.channelAppLog = channelAppLog;
    }

    public void setChannelParent(String channelParent) {
        this.channelParent = channelParent;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public void setPhoneVersionParent(String phoneVersionParent) {
        this.phoneVersionParent = phoneVersionParent;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReBuyFlag(Boolean reBuyFlag) {
        this.reBuyFlag = reBuyFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVisitorFlag(Boolean visitorFlag) {
        this.visitorFlag = visitorFlag;
    }

    public void setZeroFlag(String zeroFlag) {
        this.zeroFlag = zeroFlag;
    }
}
