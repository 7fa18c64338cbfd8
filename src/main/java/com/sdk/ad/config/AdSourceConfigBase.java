/*
 * Holds the settings for one ad source slot. The constructor parses provider, code id, slot type,
 * level, CPM and settle rate from a JSON config entry, and callers set display, reward and layout
 * options afterwards through setters or the public fields. The constructor reads the JSON in a
 * fixed order and stops at the first JSONException, so every step after the failing one keeps its
 * default. Some flags are fixed at parse time, such as bidding from level -1 and card type from
 * the slot type. Others are computed on each call from the scene name or from fixed type codes.
 */
package com.sdk.ad.config;

import android.text.TextUtils;

import com.sdk.ad.AdConstant;
import com.sdk.ad.base.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdSourceConfigBase {

    /**
     * Initial settle rate; the constructor also passes the same 0.6 to optDouble as the fallback
     * for a missing settle_rate.
     */
    private static final float SETTLE_RATE = 0.6f;
    /**
     * 广告提供方
     */
    private String mAdProvider;
    /**
     * 广告位类型
     */
    public int mAdPosType;
    /**
     * 卡片类型
     */
    public int mCardType = 0;
    /**
     * 单次请求广告数
     */
    public int mAdCount = 1;
    /**
     * 广告带缓存，单位：毫秒，默认为30分钟
     */
    public long mBufferDuration = 1800 * 1000;
    /**
     * 最少广告展示次数
     */
    public int mMinAdShowCount = 0;
    /**
     * 是否支持DeepLink，默认支持
     */
    public boolean mSupportDeepLink = true;
    /**
     * 开屏超时时间
     */
    public int mSplashTimeout = 5000;
    /**
     * Reward Video 激励名称
     */
    public String mRewardName = null;
    /**
     * Reward Video 奖励个数
     */
    public int mRewardAmount = 1;
    /**
     * Reward Video 用户ID
     */
    public String mRewardUserId = null;
    /**
     * Reward Video 额外参数
     */
    public String mMediaExtra = null;
    /**
     * 开屏方向
     */
    public int mOrientation = 1;
    /**
     * 自渲染资资讯广告分类
     */
    public int mCpuChannelId = 1022;

    /**
     * 自定义广告Logo资源名称
     */
    public String mAdLogoResName = null;
    /**
     * 自定义广告Logo尺寸
     */
    public int[] mAdLogoSize = null;


    /**
     * 列表广告窗口宽度
     */
    public int mAdWidth;
    /**
     * 列表广告窗口高度
     */
    public int mAdHeight;
    /**
     * 接口返回的cpm
     */
    public float mCpm = 0F;
    /**
     * 是否支持模板渲染
     */
    public boolean isTemplateAuto;

    /**
     * Set true by the constructor when level is -1. setLevel does not update it, so the two must
     * be changed together.
     */
    public boolean mIsBidding = false;
    /**
     * Read through getFilterDuplication, which treats only the value 1 as true.
     */
    public int mFilterDuplication;
    public boolean isOnlyApp;
    public boolean mIsDefault = false;

    /**
     * 自定义文案
     */
    public String mCardTitle;

    /**
     * Assigned before the JSON try block, so it survives a parse failure; isDarkMode and
     * isLimitImgHeight read it.
     */
    private String mScene;
    /**
     * Taken from the last element of pos_ids, and null when that array is absent or empty.
     */
    private String mCodeId;
    private boolean shakeEnable = false;
    private float shakeSpeed = 0;

    /**
     * 广告层级，-1 表示竞价
     */
    private int mLevel = 0;

    private float settleRate = SETTLE_RATE;

    /**
     * <p>
     * "ad_id": 51,
     * "ad_type": "",
     * "pos_ids": [],
     * "level": 1,
     * "cpm": 10
     */
    public AdSourceConfigBase(JSONObject jsonObject, int cardType, String scene) {
        this.mScene = scene;
        // setId and setPosId run first. A JSONException from either, such as a non-numeric ad_id
        // or a pos_ids that is not an array, skips every later step and leaves slot type, level,
        // cpm and settle rate at their defaults.
        try {
            setId(jsonObject);
            setPosId(jsonObject);
            if (jsonObject.has("ad_type")) {
                String adTypeStr = jsonObject.optString("ad_type");
                if (!TextUtils.isEmpty(adTypeStr)) {
                    try {
                        // Integer.decode accepts decimal, a 0x or # hex prefix, and a leading 0 as
                        // octal, so "0x10" gives 16 and "010" gives 8. Text that does not parse
                        // falls back to 0.
                        mAdPosType = Integer.decode(adTypeStr);
                    } catch (NumberFormatException e) {
                        mAdPosType = 0;
                    }
                } else {
                    // Reached when ad_type is present but optString gives an empty string; optInt
                    // then yields its default 0.
                    mAdPosType = jsonObject.optInt("ad_type");
                }
            }
            mLevel = jsonObject.optInt("level");
            if (mLevel == -1) {
                mIsBidding = true;
            }

            // The caller's card type is kept only for self-render slot types; other types stay at
            // card type 0.
            if (AdConstant.isSelfRenderType(mAdPosType)) {
                this.mCardType = cardType;
            }

            // optInt drops the fraction, so "cpm": 10.7 stores 10.0, and a missing cpm stores 0.
            mCpm = jsonObject.optInt("cpm", 0);
            settleRate = (float) jsonObject.optDouble("settle_rate", 0.6);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * A missing ad_id gives the provider "unknown". Otherwise AdConstant.convertAdProvider maps
     * the integer id, and a value getInt cannot read throws out to the constructor.
     */
    private void setId(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has("ad_id")) {
            mAdProvider = "unknown";
        } else {
            mAdProvider = AdConstant.convertAdProvider(jsonObject.getInt("ad_id"));
        }
    }

    /**
     * Each element overwrites mCodeId, so only the last one survives: ["a","b"] leaves "b".
     */
    private void setPosId(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has("pos_ids")) {
            return;
        }
        JSONArray posIdArray = jsonObject.getJSONArray("pos_ids");
        if (posIdArray != null && posIdArray.length() > 0) {
            for (int i = 0; i < posIdArray.length(); i++) {
                mCodeId = posIdArray.getString(i);
            }
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }


    /**
     * A config built from an empty JSON object prints "(unknown-0, cpm:0.0, codeId:null,
     * bid:false)", since the float cpm prints with a decimal.
     */
    public String debugInfo()
    {
        return "(" + mAdProvider + "-" + mAdPosType + ", cpm:" + mCpm + ", codeId:" + mCodeId + ", bid:" + mIsBidding + ")";
    }

    /**
     * 广告视图区域宽高
     *
     * @param height 高度
     */
    public void setAdHeight(int height) {
        mAdHeight = height;
    }

    /**
     * 广告视图区域宽高
     *
     * @param width 宽度
     */
    public void setAdWidth(int width) {
        mAdWidth = width;
    }

    /**
     * 设置单次请求广告数
     */
    public void setAdCount(int count) {
        this.mAdCount = count;
    }

    /**
     * 设置缓存广告时长
     */
    public void setBufferDuration(long duration) {
        this.mBufferDuration = duration;
    }

    /**
     * 设置最少广告展示次数
     */
    public void setMinAdShowCount(int minAdShowCount) {
        this.mMinAdShowCount = minAdShowCount;
    }

    /**
     * 设置开屏超时
     */
    public void setSplashTimeout(int timeout) {
        this.mSplashTimeout = timeout;
    }

    /**
     * 设置是否支持DeepLink
     */
    public void setSupportDeepLink(boolean supportDeepLink) {
        this.mSupportDeepLink = supportDeepLink;
    }

    /**
     * Reward Video 设置激励名称
     */
    public void setRewardName(String name) {
        this.mRewardName = name;
    }

    /**
     * Reward Video 设置奖励个数
     */
    public void setRewardAmount(int amount) {
        this.mRewardAmount = amount;
    }

    /**
     * Reward Video 设置用户ID
     */
    public void setRewardUserId(String userId) {
        this.mRewardUserId = userId;
    }

    /**
     * Reward Video 设置额外参数
     */
    public void setMediaExtra(String extra) {
        this.mMediaExtra = extra;
    }

    /**
     * 设置开屏方向
     */
    public void setOrientation(int orientation) {
        this.mOrientation = orientation;
    }

    /**
     * 自渲染资资讯广告分类
     */
    public void setCpuChannelId(int cpuChannelId) {
        this.mCpuChannelId = cpuChannelId;
    }

    /**
     * 自定义广告Logo资源名称
     */
    public void setAdLogoResName(String adLogoResName) {
        this.mAdLogoResName = adLogoResName;
    }

    /**
     * 自定义广告Logo尺寸
     */
    public void setAdLogoSize(int[] adLogoSize) {
        this.mAdLogoSize = adLogoSize;
    }

    /**
     * 广告视图区域高度
     */
    public final int getAdHeight() {
        return mAdHeight;
    }

    /**
     * 广告视图区域宽度
     */
    public final int getAdWidth() {
        return mAdWidth;
    }

    /**
     * Ignores zero and negative values, so a later non-positive price never clears an existing
     * CPM.
     */
    public final void setCpm(float cpm) {
        if (cpm > 0) {
            LogUtils.d("setCpm cpm " + cpm);
            this.mCpm = cpm;
        }
    }

    public final String getAdLogoResName() {
        return mAdLogoResName;
    }

    /**
     * Returns the stored array itself, as setAdLogoSize stores the caller's array, so changes on
     * either side show through.
     */
    public final int[] getAdLogoSize() {
        return mAdLogoSize;
    }

    public final long getBufferDuration() {
        return mBufferDuration;
    }

    public final int getMinAdShowCount() {
        return mMinAdShowCount;
    }

    public final boolean isSupportDeepLink() {
        return mSupportDeepLink;
    }

    public final int getRewardAmount() {
        return mRewardAmount;
    }

    public final String getRewardName() {
        return mRewardName;
    }

    public final String getRewardUserId() {
        return mRewardUserId;
    }

    public final String getMediaExtra() {
        return mMediaExtra;
    }

    public final int getOrientation() {
        return mOrientation;
    }

    public final int getSplashTimeout() {
        return mSplashTimeout;
    }

    public final boolean isBidding() {
        return mIsBidding;
    }

    public final boolean isDefault() {
        return mIsDefault;
    }

    public final String getCodeId() {
        return mCodeId;
    }

    public final String getAdProvider() {
        return mAdProvider;
    }

    public final boolean isAppsRec() {
        return mCardType == 4 || mCardType == 8;
    }

    public final boolean isWebiVew() {
        return mAdPosType == 8;
    }

    public final boolean isCWS() {
        return mAdPosType == 130;
    }


    /**
     * TextUtils.equals handles null, so a null scene simply gives false.
     */
    public final boolean isDarkMode() {
        return TextUtils.equals(mScene, "chargescreen") ||
                TextUtils.equals(mScene, "floatwin_tips");
    }


    /**
     * Only the charge-screen scene, which is one of the two dark-mode scenes.
     */
    public final boolean isLimitImgHeight() {
        return TextUtils.equals(mScene, "chargescreen");
    }

    public final int getCardType() {
        return mCardType;
    }

    public final int getAdCount() {
        return mAdCount;
    }

    public final int getAdPosType() {
        return mAdPosType;
    }

    public void setIsDefault(boolean isDefault) {
        this.mIsDefault = isDefault;
    }

    public final float getECpm() {
        return mCpm;
    }

    /**
     * Changing the slot type later does not re-apply the constructor's self-render card-type rule,
     * so the card type stays as it was set.
     */
    public void setAdPosType(int adPosType) {
        this.mAdPosType = adPosType;
    }

    public void setCardType(int cardType) {
        this.mCardType = cardType;
    }

    public final boolean isTemplateAuto() {
        return isTemplateAuto;
    }

    public void setTemplateAuto(boolean templateAuto) {
        isTemplateAuto = templateAuto;
    }

    /**
     * Replaces the provider name that setId derived from ad_id.
     */
    public void setAdProvider(String adProvider) {
        this.mAdProvider = adProvider;
    }

    /**
     * 设置卡片名称
     */
    public void setCardTitle(String cardTitle) {
        this.mCardTitle = cardTitle;
    }

    public final String getCardTitle() {
        return mCardTitle;
    }

    public void setScene(String scene) {
        mScene = scene;
    }

    public final String getSceneId() {
        return mScene;
    }

    /**
     * Replaces the code id picked from the last pos_ids element.
     */
    public void setCodeId(String codeId) {
        mCodeId = codeId;
    }

    public void setIsBidding(boolean isBidding) {
        mIsBidding = isBidding;
    }

    public final boolean getFilterDuplication() {
        return mFilterDuplication == 1;
    }

    /**
     * Any value other than 1, such as 0 or 2, reads back as false.
     */
    public void setFilterDuplication(int filterDuplication) {
        this.mFilterDuplication = filterDuplication;
    }

    public boolean isShakeEnable() {
        return shakeEnable;
    }

    public void setShakeEnable(boolean shakeEnable) {
        this.shakeEnable = shakeEnable;
    }

    public void setShakeSpeed(float shakeSpeed) {
        this.shakeSpeed = shakeSpeed;
    }

    public float getShakeSpeed() {
        return shakeSpeed;
    }

    public final boolean isOnlyApp() {
        return isOnlyApp;
    }

    public void setOnlyApp(boolean onlyApp) {
        isOnlyApp = onlyApp;
    }

    /**
     * Only stores the level; bidding state is left as it was.
     */
    public void setLevel(int level) {
        this.mLevel = level;
    }

    /**
     * Either the parsed settle_rate or 0.6. The class has no setter for it, so it stays fixed
     * after construction.
     */
    public float getSettleRate() {
        return settleRate;
    }
}
