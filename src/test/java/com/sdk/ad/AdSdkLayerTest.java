/*
 * Tests the ad SDK layer against a local server that plays the ad endpoints, recording each
 * listener callback as a tagged string. Each test first sets the ad config for one position, then
 * calls AdEngineService.loadAd and drains the Robolectric main looper until enough events arrive.
 * Splash and mediation checks also count requests the server received, taken as deltas because the
 * server is shared. The cache test builds entries directly and checks that retrieval follows eCpm
 * order.
 */
package com.sdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.comm.ads.config.cache.OsAdConfigData;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.sdk.ad.cache.AdCacheData;
import com.sdk.ad.cache.AdCacheManager;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.AdBase;
import com.sdk.ad.mediation.MediationManager;
import com.sdk.common.ads.AdEngineService;
import com.sdk.common.ads.AdEngineServiceTest;
import com.sdk.export.ad.YDAdManager;
import com.takecaresm.rdkj.AppTestBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adsdk.SplashTemplateView;
import localserver.LocalServer;
import unnamed.AdExtraInfo;
import unnamed.AdInitConfig;

/**
 * The ad SDK layer under the ad engine: own-exchange splash, mediation, the per-scene cache.
 */
public class AdSdkLayerTest extends AppTestBase {
    private LocalServer server;
    /**
     * Shared by the listener from recorder() and idleUntil; entries appear in callback order, so
     * tests assert on indexes.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The server is obtained through AdEngineServiceTest, so its received lists can hold
        // requests from earlier tests.
        server = AdEngineServiceTest.server();
        YDAdManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls at most 200 rounds of 25 ms, about 5 seconds, then idles once more so tasks posted
     * with the last event still run before assertions.
     */
    private void idleUntil(int count) throws InterruptedException {
        for (int i = 0; i < 200 && events.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each callback appends a tag; success also records union and eCpm, for example a yd bid
     * priced 1500 gives "success:yd:1500".
     */
    private OsAdListener recorder() {
        return new OsAdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adModel) {
                events.add("success:" + adModel.getAdUnion() + ":" + adModel.getEcpm());
            }

            @Override
            public void onAdError(OsAdCommModel<?> adModel, int errorCode, String errorMsg) {
                events.add("error:" + errorCode);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adModel) {
                events.add("exposed");
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adModel) {
                events.add("clicked");
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adModel) {
                events.add("close");
            }
        };
    }

    @Test
    public void splashFromOwnExchangeShowsClicksCloses() throws Exception {
        // One open splash position (adType 4) served only by the yd union, so the own exchange
        // must answer it.
        OsAdConfigData.refreshAdConfig("{\"rl\":[{\"adPosition\":\"fxsm_start_cold\",\"isOpenAd\":1,\"showMaxTimesDay\":20,"
                + "\"adList\":[{\"adUnion\":\"yd\",\"adId\":\"fxsm_start_cold\",\"adType\":4}]}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Counts are taken before loading so the assertions check only this test's requests.
        int asked = server.received("/ad/v5").size();
        int tracked = server.received("/ad/track").size();

        AdEngineService.getInstance().loadAd(new OsAdRequestParams().setActivity(activity).setAdContainer(container)
                .setAdPosition("fxsm_start_cold"), recorder());
        // Waits for two events: the load success and the exposure.
        idleUntil(2);

        // The eCpm 1500 is the bid price the server's /ad/v5 answer always carries.
        assertEquals("success:yd:1500", events.get(0));
        assertEquals("exposed", events.get(1));
        assertEquals(asked + 1, server.received("/ad/v5").size());
        assertTrue(server.received("/ad/v5").get(asked).bodyText().contains("fxsm_start_cold"));
        // The splash view is expected to be the container's first child once shown.
        SplashTemplateView splashView = (SplashTemplateView) container.getChildAt(0);

        // A down then an up at (12, 34) forms one tap whose coordinates fill the click tracker's
        // macros.
        splashView.getAdBtn().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 34, 0));
        splashView.getAdBtn().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 12, 34, 0));
        // Moves the looper clock 6 seconds so delayed tasks run and the close event is delivered.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        assertEquals("clicked", events.get(2));
        assertEquals("close", events.get(3));
        assertEquals(4, events.size());
        // Two trackers are expected: one show and one click.
        AdEngineServiceTest.waitFor("show and click trackers", () -> server.received("/ad/track").size() == tracked + 2);
        // The tracker template down=__DOWN_X__,__DOWN_Y__ becomes down=12,34 from the tap.
        assertTrue(server.received("/ad/track").stream().anyMatch(r -> "e=click&down=12,34".equals(r.query)));
    }

    @Test
    public void mediationFallsThroughUnfilledNetwork() throws Exception {
        // csj is listed before yd, so mediation tries csj first and must fall through to yd.
        OsAdConfigData.refreshAdConfig("{\"rl\":[{\"adPosition\":\"fxsm_biginsert\",\"isOpenAd\":1,\"showMaxTimesDay\":20,"
                + "\"adList\":[{\"adUnion\":\"csj\",\"adId\":\"1\",\"adType\":7},"
                + "{\"adUnion\":\"yd\",\"adId\":\"fxsm_biginsert\",\"adType\":7}]}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle init = new Bundle();
        init.putString(AdInitConfig.KEY_CONFIG, "{\"init\":[{\"source\":\"csj\",\"app_id\":\"5001\"}]}");
        // Registers a csj source so the mediation layer has a csj adapter to call.
        MediationManager.getInstance().init(activity, AdInitConfig.parseConfig(init));
        List<String> csjLoads = new ArrayList<>();
        // The proxy records every method name and fails at once with 20001; it casts the second
        // argument to a full-screen listener, so only that load is expected.
        TTAdSdk.setTestAdNative((TTAdNative) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TTAdNative.class}, (proxy, method, args) -> {
                    csjLoads.add(method.getName());
                    ((TTAdNative.FullScreenVideoAdListener) args[1]).onError(20001, "no fill");
                    return null;
                }));
        int asked = server.received("/ad/v5").size();

        AdEngineService.getInstance().loadAd(new OsAdRequestParams().setActivity(activity)
                .setAdPosition("fxsm_biginsert"), recorder());
        idleUntil(1);
        // Cleared so later tests get the default no-fill native again.
        TTAdSdk.setTestAdNative(null);

        // Exactly one csj request, the interstitial load, before falling through.
        assertEquals("[loadFullScreenVideoAd]", csjLoads.toString());
        assertEquals("success:yd:1500", events.get(0));
        // Only one exchange request, the one yd made after csj failed.
        assertEquals(asked + 1, server.received("/ad/v5").size());
    }

    /**
     * Builds a minimal ad whose only varying value is eCpm; every entry shares one config so
     * ordering rests on eCpm alone.
     */
    private static AdBase ad(float eCpm) throws Exception {
        AdSourceConfigBase config = new AdSourceConfigBase(new JSONObject("{\"ad_id\":12,\"pos_ids\":[\"s\"],\"ad_type\":\"4\"}"), 0, "scene");
        return new AdBase() {
            @Override
            public void destroy() {
            }

            @Override
            public AdSourceConfigBase getAdConfig() {
                return config;
            }

            @Override
            public float getECpm() {
                return eCpm;
            }

            @Override
            public void loadAd() {
            }

            @Override
            public AdExtraInfo getAdExtraInfo() {
                return null;
            }
        };
    }

    @Test
    public void cacheGivesHighestECpmFirst() throws Exception {
        AdCacheData low = new AdCacheData("order_scene", ad(100f));
        AdCacheData high = new AdCacheData("order_scene", ad(900f));
        AdCacheData middle = new AdCacheData("order_scene", ad(500f));
        // Added out of order (100, 900, 500) under a limit of 3, so none is dropped.
        AdCacheManager.getInstance().addSceneCache("order_scene", low, 3);
        AdCacheManager.getInstance().addSceneCache("order_scene", high, 3);
        AdCacheManager.getInstance().addSceneCache("order_scene", middle, 3);

        // Each get returns the highest remaining eCpm: 900, then 500, then 100, then null once all
        // are consumed.
        assertSame(high, AdCacheManager.getInstance().getAdCache("order_scene"));
        AdCacheManager.getInstance().consumeAdCache(high);
        assertSame(middle, AdCacheManager.getInstance().getAdCache("order_scene"));
        AdCacheManager.getInstance().consumeAdCache(middle);
        assertSame(low, AdCacheManager.getInstance().getAdCache("order_scene"));
        AdCacheManager.getInstance().consumeAdCache(low);
        assertNull(AdCacheManager.getInstance().getAdCache("order_scene"));
    }
}
