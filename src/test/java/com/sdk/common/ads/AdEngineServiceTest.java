/*
 * Tests the app's ad engine through the real cold-start splash screen and the ad config fetch, all
 * served by one LocalServer. server is public and static so AdSdkLayerTest shares the same
 * instance, and waitFor is its polling helper. Before each test the cached HTTP manager, Retrofit
 * and config request are dropped so they are not reused with an earlier base URL. CLOSED_POSITIONS
 * is also cleared, so a position closed in one test is open in the next.
 */
package com.sdk.common.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.comm.ads.config.OsAdConfigManager;
import com.comm.ads.config.OsAdConfigRequest;
import com.comm.ads.config.helper.OsAdMmkvHelper;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.comm.ads.core.commbean.OsAdCode;
import com.comm.ads.core.commbean.OsCommAdBean;
import com.galvitro.scan.main.activity.MainActivity;
import com.galvitro.scan.main.flash.FlashActivity;
import com.takecaresm.rdkj.AppTestBase;
import com.takecaresm.rdkj.R;
import com.zalrilor.netlibrary.OsHttpManager;
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adsdk.SplashTemplateView;
import localserver.AdEndpoints;
import localserver.LocalServer;

/** The app's ad engine: the cold-start splash with its ad position open or closed, the ad config fetch. */
public class AdEngineServiceTest extends AppTestBase {
    /**
     * Started on first call and kept for the rest of the JVM.
     */
    private static LocalServer server;

    /** One local server for the ad tests; the app's network classes point at it. */
    public static LocalServer server() throws IOException {
        if (server == null) {
            server = LocalServer.start(0);
        }
        // ScanTestBase points the same property at its own server, so both properties are set
        // again on every call, not only when the server starts.
        System.setProperty("net.server.base.url", server.baseUrl());
        System.setProperty("ad.adx.url", server.baseUrl() + "ad/v5");
        return server;
    }

    @Before
    public void pointAtServer() throws IOException {
        server();
        // The cached clients are set to null here, after server() has set the URLs, so they are
        // not reused with a base URL from an earlier test.
        ReflectionHelpers.setStaticField(OsHttpManager.class, "mInstance", null);
        ReflectionHelpers.setField(OsTimeOkHttpWrapper.getInstance(), "mRetrofit", null);
        ReflectionHelpers.setField(OsAdConfigRequest.getInstance(), "mRequest", null);
        AdEndpoints.CLOSED_POSITIONS.clear();
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 × 25 ms (about 5 s), idling the main looper between checks, and fails
        // with the given description on timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("timed out: " + what, condition.getAsBoolean());
    }

    /** A fresh start up to consent given, as the user does it. */
    private FlashActivity startSplash() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // Idling lets the consent dialog appear before its confirm button is clicked.
        ShadowLooper.idleMainLooper();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.vConfirmCommon));
        return flash;
    }

    private static String startedClass(FlashActivity flash) {
        Intent next = shadowOf(flash).getNextStartedActivity();
        // Returns null when nothing was started. Each call removes the intent it returns, which
        // the second assert in splashAdShowsThenMainScreen relies on.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashAdShowsThenMainScreen() throws Exception {
        int asked = server.received("/ad/v5").size();
        FlashActivity flash = startSplash();
        ViewGroup adLayout = flash.findViewById(R.id.flAdsLayout);
        waitFor("splash ad shown", () -> adLayout.getChildCount() > 0);

        assertTrue(adLayout.getChildAt(0) instanceof SplashTemplateView);
        ImageView picture = (ImageView) ((ViewGroup) adLayout.getChildAt(0)).getChildAt(0);
        // The splash view can be added before its picture has loaded, so this waits separately for
        // the drawable.
        waitFor("the ad's picture", () -> picture.getDrawable() != null);
        assertTrue(server.received("/ad/v5").get(asked).bodyText().contains("fxsm_start_cold"));
        assertNull("the ad stays while it counts down", startedClass(flash));
        // Only after idle() has let pending work run is MainActivity started; the following null
        // shows it was started just once.
        idle();
        assertEquals(MainActivity.class.getName(), startedClass(flash));
        assertNull("main is started once only", startedClass(flash));
    }

    @Test
    public void positionsClosedByStrategyGoStraightToMain() throws Exception {
        // Both cold-start positions are closed, so no ad is requested and the splash goes straight
        // to main.
        AdEndpoints.CLOSED_POSITIONS.add("fxsm_start_cold");
        AdEndpoints.CLOSED_POSITIONS.add("fxsm_start_cold_2");
        int asked = server.received("/ad/v5").size();
        FlashActivity flash = startSplash();
        // peek leaves the intent in place, so startedClass below still finds it.
        waitFor("main screen", () -> shadowOf(flash).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), startedClass(flash));
        assertEquals(0, ((ViewGroup) flash.findViewById(R.id.flAdsLayout)).getChildCount());
        assertEquals(asked, server.received("/ad/v5").size());
        // The engine itself reports the position as closed.
        assertEquals(OsAdCode.CODE_AD_CLOSE.getCode(), AdEngineService.getInstance().isOpenAd("fxsm_start_cold"));
    }

    @Test
    public void configFetchStoresPositions() throws Exception {
        List<String> results = new ArrayList<>();
        AdEngineService.getInstance().requestAdConfig(RuntimeEnvironment.getApplication(), "", new OsAdConfigListener() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFailed(int errCode, String reason) {
                results.add("failed " + errCode + " " + reason);
            }
        });
        waitFor("config answer", () -> !results.isEmpty());

        assertEquals("[ok]", results.toString());
        OsCommAdBean bean = OsAdConfigManager.getInstance().getAdBean("fxsm_start_cold");
        assertNotNull(bean);
        assertEquals(1, bean.isOpenAd());
        // The timeout value comes from the config the server returned.
        assertEquals(5000, AdEngineService.getInstance().openAdTimeOut("fxsm_start_cold"));
        // The stored config also holds other positions, not only the one checked above.
        assertTrue(OsAdMmkvHelper.getAdConfig().contains("fxsm_biginsert"));
    }
}
