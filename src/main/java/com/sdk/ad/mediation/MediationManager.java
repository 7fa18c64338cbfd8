/*
 * Process-wide registry that maps ad source names to adapters. init walks the config list and, for
 * each entry, resolves an adapter by name, stores it in mAdImplMap and then initializes it. Later
 * callers fetch adapters through getAdImpl. Unknown names, or sources whose class cannot be loaded
 * or created, fall back to MockedAdSdkImpl. Before init has run for a name, getAdImpl also hands
 * back a mock.
 */
package com.sdk.ad.mediation;

import android.content.Context;

import com.sdk.ad.MockedAdSdkImpl;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.source.yuedong.YDSourceAdImpl;

import java.util.HashMap;
import java.util.List;

import unnamed.AdInitConfig;

public class MediationManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static MediationManager instance = new MediationManager();

    private MediationManager() {
    }

    /**
     * Keyed by AdInitConfig.getSourceName(). A repeated name in init replaces the earlier adapter,
     * although both adapters are initialized.
     */
    private HashMap<String, MediationAdapter> mAdImplMap = new HashMap<>();

    /**
     * Never returns null: if getLocalAdImpl yields nothing, a MockedAdSdkImpl stands in.
     */
    private MediationAdapter createAdApter(String moduleName) {
        MediationAdapter adapter = getLocalAdImpl(moduleName);
        if (adapter == null) {
            adapter = new MockedAdSdkImpl();
        }
        return adapter;
    }

    public static MediationManager getInstance() {
        return instance;
    }


    /**
     * Returns null for a name outside the known set, and also when loading, instantiating or
     * casting the class throws. Each exception is logged and swallowed. Loading by class name
     * keeps each source module optional: for example, "csj" without CSJAdImpl on the classpath
     * throws ClassNotFoundException, returns null, and becomes a mock.
     */
    private MediationAdapter getLocalAdImpl(String moduleName) {
        MediationAdapter adImpl = null;
        if ("csj".equals(moduleName)) {
            try {
                Class<?> adImplClass = Class.forName("com.sdk.ad.csj.CSJAdImpl");
                Object obj = adImplClass.newInstance();
                adImpl = (MediationAdapter) obj;
            } catch (Exception e) {
                LogUtils.d(e.toString());
                adImpl = null;
            }
        } else if ("gdt".equals(moduleName)) {
            try {
                Class<?> adImplClass = Class.forName("com.sdk.ad.gdt.GDTAdImpl");
                Object obj = adImplClass.newInstance();
                adImpl = (MediationAdapter) obj;
            } catch (Exception e) {
                LogUtils.d(e.toString());
                adImpl = null;
            }
        } else if ("baidu".equals(moduleName)) {
            try {
                Class<?> adImplClass = Class.forName("com.sdk.ad.baidu.BaiduAdImpl");
                Object obj = adImplClass.newInstance();
                adImpl = (MediationAdapter) obj;
            } catch (Exception e) {
                LogUtils.d(e.toString());
                adImpl = null;
            }
        } else if ("gromore".equals(moduleName)) {
            try {
                Class<?> adImplClass = Class.forName("com.sdk.ad.gromore.GroMoreAdImpl");
                Object obj = adImplClass.newInstance();
                adImpl = (MediationAdapter) obj;
            } catch (Exception e) {
                LogUtils.d(e.toString());
                adImpl = null;
            }
        } else if ("ks".equals(moduleName)) {
            try {
                Class<?> adImplClass = Class.forName("com.sdk.ad.ks.KSAdImpl");
                Object obj = adImplClass.newInstance();
                adImpl = (MediationAdapter) obj;
            } catch (Exception e) {
                LogUtils.d(e.toString());
                adImpl = null;
            }
        } else if ("yd".equals(moduleName)) {
            try {
                // This source is referenced directly at compile time, but it still goes through
                // newInstance, so its failures are handled like the others.
                Class<?> adImplClass = YDSourceAdImpl.class;
                Object obj = adImplClass.newInstance();
                adImpl = (MediationAdapter) obj;
            } catch (Exception e) {
                LogUtils.d(e.toString());
                adImpl = null;
            }
        } else if ("funlink".equals(moduleName)) {
            try {
                Class<?> adImplClass = Class.forName("com.sdk.ad.funlink.FunLinkSDKAdapter");
                Object obj = adImplClass.newInstance();
                adImpl = (MediationAdapter) obj;
            } catch (Exception e) {
                LogUtils.d(e.toString());
                adImpl = null;
            }
        }
        return adImpl;
    }

    /**
     * For an unregistered name this builds a new MockedAdSdkImpl on every call without storing it,
     * so the result is never null.
     */
    public synchronized MediationAdapter getAdImpl(String moduleName) {
        MediationAdapter impl = mAdImplMap.get(moduleName);

        if (impl == null) {
            impl = new MockedAdSdkImpl();
        }

        return impl;
    }

    public void init(Context context, List<AdInitConfig> initConfigList) {
        for (AdInitConfig initConfig : initConfigList) {
            // The adapter is stored before initialize runs. If initialize throws, that adapter
            // stays registered, the exception leaves init, and later configs are skipped.
            MediationAdapter adapter = createAdApter(initConfig.getSourceName());
            mAdImplMap.put(initConfig.getSourceName(), adapter);
            adapter.initialize(context, initConfig);
        }
    }
}
