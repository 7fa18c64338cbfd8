/*
 * Records, per scene, which ad sources were requested and how each request ended, and turns these
 * records into debug text. One shared instance maps scene ids to SceneDebugInfo. Each scene keeps
 * bidding sources in a list and non-bidding sources grouped by a key in NoBidList. A request must
 * be added before its error or success, which are matched to it by code id. Every public method of
 * the outer class returns at once, with getters giving null, unless mDebugMode is on.
 */
package com.sdk.ad.debug;

import com.sdk.ad.cache.AdCacheData;
import com.sdk.ad.cache.AdCacheManager;
import com.sdk.ad.config.AdSourceConfigBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdSceneDebugInfo {
    private static final boolean DEBUG_LOG = false;
    /**
     * Taken only from DEBUG_LOG in the constructor and not changed afterwards.
     */
    private boolean mDebugMode = false;
    public static AdSceneDebugInfo sInstance;
    private HashMap<String, SceneDebugInfo> mInfoMap = new HashMap<String, SceneDebugInfo>();

    private AdSceneDebugInfo() {
        mDebugMode = DEBUG_LOG;
    }

    /**
     * The second check inside the class lock stops a thread that waited on the lock from creating
     * another instance.
     */
    public static AdSceneDebugInfo getInstance() {
        if (sInstance == null) {
            synchronized (AdSceneDebugInfo.class) {
                if (sInstance == null) {
                    sInstance = new AdSceneDebugInfo();
                }
            }
        }
        return sInstance;
    }

    public String getCacheInfo(String key) {
        if (!mDebugMode)
            return null;
        SceneDebugInfo info = mInfoMap.get(key);
        return info != null ? info.getCacheInfo() : null;
    }

    public String getNoBidInfo(String sceneId, String key) {
        if (!mDebugMode)
            return null;
        SceneDebugInfo info = mInfoMap.get(sceneId);
        return info != null ? info.getNoBidInfo(key) : null;
    }

    /**
     * Unlike the other getters, an unknown scene gives an empty string here, not null.
     */
    public String getBiddingInfo(String sceneId) {
        if (!mDebugMode)
            return null;
        SceneDebugInfo info = mInfoMap.get(sceneId);
        return info != null ? info.getBiddingInfo() : "";
    }

    public void addRequest(String sceneId, AdSourceConfigBase base, String key) {
        if (!mDebugMode)
            return;
        // Any add call creates the scene's record on its first event, so no separate setup step is
        // needed.
        if (!mInfoMap.containsKey(sceneId)) {
            SceneDebugInfo info = new SceneDebugInfo(sceneId);
            mInfoMap.put(sceneId, info);
        }
        SceneDebugInfo info = mInfoMap.get(sceneId);
        info.addRequest(base, key);
    }

    public void addError(String sceneId, AdSourceConfigBase base, String key, int errCode) {
        if (!mDebugMode)
            return;
        if (!mInfoMap.containsKey(sceneId)) {
            SceneDebugInfo info = new SceneDebugInfo(sceneId);
            mInfoMap.put(sceneId, info);
        }
        SceneDebugInfo info = mInfoMap.get(sceneId);
        info.addError(base, key, errCode);
    }

    public void addSuccess(String sceneId, AdSourceConfigBase base, String key, float realCpm) {
        if (!mDebugMode)
            return;
        if (!mInfoMap.containsKey(sceneId)) {
            SceneDebugInfo info = new SceneDebugInfo(sceneId);
            mInfoMap.put(sceneId, info);
        }
        SceneDebugInfo info = mInfoMap.get(sceneId);
        info.addSuccess(base, key, realCpm);
    }

    /**
     * Drops every record of the scene, so its next request starts from an empty record.
     */
    public void reset(String sceneId) {
        if (!mDebugMode)
            return;
        if (mInfoMap.containsKey(sceneId)) {
            mInfoMap.remove(sceneId);
        }
    }

    public void setFinished(String sceneId, String key) {
        if (!mDebugMode)
            return;
        // The scene must already have a record from an add call.
        SceneDebugInfo info = mInfoMap.get(sceneId);
        info.setFinished(key);
    }

    /**
     * 场景调试信息
     */
    static public class SceneDebugInfo {
        private String mSceneId;
        private ArrayList<BiddingAdInfo> mBiddingList = new ArrayList<BiddingAdInfo>();
        private HashMap<String, NoBidList> mNoBidMap = new HashMap<String, NoBidList>();

        public SceneDebugInfo(String sceneId) {
            mSceneId = sceneId;
        }

        /**
         * Each bidding request appends a new entry, even for a code id already in the list;
         * lookups then find only the first one. Non-bidding sources go into the list for their
         * key, which is created on first use.
         */
        public void addRequest(AdSourceConfigBase base, String key) {
            if (base.isBidding()) {
                BiddingAdInfo info = new BiddingAdInfo(base);
                mBiddingList.add(info);
            } else {
                if (!mNoBidMap.containsKey(key))
                    mNoBidMap.put(key, new NoBidList(key));
                NoBidList list = mNoBidMap.get(key);
                NoBidAdInfo info = new NoBidAdInfo(base);
                list.mList.add(info);
            }
        }

        /**
         * The bidding path needs an earlier addRequest with the same code id. For non-bidding
         * sources, an unknown key changes nothing, and a source missing from a known key's list is
         * added in the waiting state without the error.
         */
        public void addError(AdSourceConfigBase base, String key, int errCode) {
            if (base.isBidding()) {
                BiddingAdInfo info = findBidAd(mBiddingList, base);
                info.addError(errCode);
            } else {
                if (mNoBidMap != null && mNoBidMap.get(key) != null) {
                    NoBidList list = mNoBidMap.get(key);
                    ArrayList<NoBidAdInfo> biddingList = list.mList;
                    DebugAdInfo errBidAdInfo = findNoBidAd(biddingList, base);
                    if (errBidAdInfo != null) {
                        errBidAdInfo.addError(errCode);
                    } else {
                        biddingList.add(new NoBidAdInfo(base));
                    }
                }
            }
        }

        /**
         * Both paths need an earlier addRequest for this source, and for non-bidding sources also
         * for this key.
         */
        public void addSuccess(AdSourceConfigBase base, String key, float realCpm) {
            if (base.isBidding()) {
                BiddingAdInfo info = findBidAd(mBiddingList, base);
                info.addSuccess(realCpm);
            } else {
                NoBidList list = mNoBidMap.get(key);
                NoBidAdInfo info = findNoBidAd(list.mList, base);
                info.addSuccess(realCpm);
            }
        }

        /**
         * Joins the scene's cached ads as provider_posType-eCPM, each followed by '|': two entries
         * give "A_2-150|B_1-90|". A null or empty cache list gives null, not "".
         */
        public String getCacheInfo() {
            String cacheInfo = "";
            List<AdCacheData> list = AdCacheManager.getInstance().getAdCacheList(mSceneId);
            if (list == null || list.size() <= 0)
                return null;
            for (AdCacheData cacheData : list) {
                cacheInfo += cacheData.getAdProvider() + "_" + cacheData.getAdPosType() + "-" +
                        cacheData.getECpmUy() + "|";
            }
            return cacheInfo;
        }

        public String getNoBidInfo(String key) {
            NoBidList list = mNoBidMap.get(key);
            if (list != null) {
                return list.getNoBidInfo();
            }
            return null;
        }

        /**
         * One line per bidding source in request order, each ending in the system line separator.
         */
        public String getBiddingInfo() {
            String info = "";
            for (BiddingAdInfo debugAdInfo : mBiddingList) {
                info += debugAdInfo.getBiddingInfo() + System.lineSeparator();
            }
            return info;
        }

        public void setFinished(String key) {
            NoBidList list = mNoBidMap.get(key);
            if (list != null) {
                list.setFinished();
            }
        }

        /**
         * Returns the first entry whose code id matches, or null if none does.
         */
        private BiddingAdInfo findBidAd(ArrayList<BiddingAdInfo> list, AdSourceConfigBase base) {
            for (BiddingAdInfo info : list) {
                if (info.mBidConfig.getCodeId() == base.getCodeId())
                    return info;
            }
            return null;
        }

        private NoBidAdInfo findNoBidAd(ArrayList<NoBidAdInfo> list, AdSourceConfigBase base) {
            for (NoBidAdInfo info : list) {
                if (info.mBidConfig.getCodeId() == base.getCodeId())
                    return info;
            }
            return null;
        }
    }

    static public class NoBidList {
        private String mKey;
        private ArrayList<NoBidAdInfo> mList = new ArrayList<NoBidAdInfo>();
        /**
         * 0 while open and 1 once setFinished is called; nothing resets it.
         */
        private int state = 0;

        public NoBidList(String key) {
            mKey = key;
        }

        /**
         * With key "k1", a source with eCPM 150 that succeeded and one with 200 still waiting, and
         * the list finished, this gives "k1-1.5-ok", "k1-2.0-req" and "Finished", one per line.
         */
        public String getNoBidInfo() {
            StringBuffer info = new StringBuffer();
            if (mList != null) {
                for (NoBidAdInfo debugInfo : mList) {
                    info.append(mKey);
                    info.append('-');
                    info.append(debugInfo.getInfo());
                    info.append(System.lineSeparator());
                }
            }
            if (state == 1)
                info.append("Finished");
            return info.toString();
        }

        public void setFinished() {
            state = 1;
        }
    }

    static public class BiddingAdInfo extends DebugAdInfo {
        public BiddingAdInfo(AdSourceConfigBase base) {
            super(base);
        }

        @Override
        public void addSuccess(float ecpm) {
            super.addSuccess(ecpm);
        }

        /**
         * The price is divided by 100 for display: a real eCPM of 1234 from provider P at type T
         * gives "P-T-bid 12.34".
         */
        public String getBiddingInfo() {
            if (mReqState < 0) {
                return mBidConfig.getAdProvider() + "-" + mBidConfig.getAdPosType() + "-bid err";
            } else if (mReqState == 0) {
                return mBidConfig.getAdProvider() + "-" + mBidConfig.getAdPosType() + "-bid req";
            } else {
                return mBidConfig.getAdProvider() + "-" + mBidConfig.getAdPosType() +
                        "-bid " + (mRealCpm / 100f);
            }
        }
    }

    static public class NoBidAdInfo extends DebugAdInfo {
        public NoBidAdInfo(AdSourceConfigBase base) {
            super(base);
        }

        /**
         * Shows the configured eCPM divided by 100, not the price from the callback, followed by
         * the request's state.
         */
        public String getInfo() {
            if (mReqState < 0) {
                // load timeout error code
                if (mErrCode == -5442) {
                    return (mBidConfig.getECpm() / 100f) + "-err_timeout";
                } else {
                    return (mBidConfig.getECpm() / 100f) + "-err";
                }
            } else if (mReqState == 0) {
                return (mBidConfig.getECpm() / 100f) + "-req";
            } else {
                return (mBidConfig.getECpm() / 100f) + "-ok";
            }
        }
    }

    /**
     * Holds one source's request and its outcome; the last addSuccess or addError call decides the
     * state.
     */
    static public class DebugAdInfo {
        public AdSourceConfigBase mBidConfig;   // 配置
        public long mRequestTime;               // 开始请求时间
        public int mReqState = 0;               // 状态：0 等待回调，1 获取到价格，-1 错误
        public int mErrCode = 0;                // 错误码
        public float mRealCpm;                  // ecpm

        public DebugAdInfo(AdSourceConfigBase base) {
            mBidConfig = base;
            mRequestTime = System.currentTimeMillis();
        }

        /**
         * Leaves mErrCode untouched, so a later success keeps the code of an earlier error.
         */
        public void addSuccess(float ecpm) {
            mReqState = 1;
            mRealCpm = ecpm;
        }

        public void addError(int errCode) {
            mErrCode = errCode;
            mReqState = -1;
        }
    }

}
