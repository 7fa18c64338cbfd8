/*
 * Looks up each provider interface and page path through ARouter and compares what is found with
 * the expected class name. A route table that fails to load, or that maps elsewhere, therefore
 * fails here by name. Providers are fetched with navigation, which yields the implementation
 * instance. Pages are only resolved with LogisticsCenter.completion, so no activity is started.
 * Both depend on ShadowDexFile listing the generated route classes, since ARouter finds its tables
 * through those names.
 */
package com.galvitro.scan;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.takecaresm.rdkj.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every ARouter provider and page route that the code looks up is found in the route tables (arouter-api
 * loads them under Robolectric through the host's ShadowDexFile).
 */
public class RouteTablesTest extends AppTestBase {

    private static void assertProvider(Class<? extends IProvider> service, String implementation) {
        IProvider provider = ARouter.getInstance().navigation(service);
        // A null provider means no route for the interface, and the message names it.
        assertNotNull(service.getName() + " is found", provider);
        // Compared as names, so the test never refers to the implementation classes directly.
        assertEquals(implementation, provider.getClass().getName());
    }

    private static void assertPage(String path, String activity) {
        Postcard postcard = ARouter.getInstance().build(path);
        // build only creates the postcard, and completion fills in its destination from the route
        // tables.
        LogisticsCenter.completion(postcard);
        // The destination is the activity class the path is routed to.
        assertEquals(activity, postcard.getDestination().getName());
    }

    @Test
    public void providersAreFound() {
        // The list spans the app, module, component and SDK packages, so each module's provider
        // table has to load.
        assertProvider(com.service.main.MainService.class, "com.galvitro.scan.main.service.MainServiceImpl");
        assertProvider(com.service.home.HomeService.class, "com.module.home.service.HomeServiceImpl");
        assertProvider(com.service.document.DocumentService.class, "com.module.document.service.DocumentServiceImpl");
        assertProvider(com.service.tools.ToolsService.class, "com.module.tools.service.ToolsServiceImpl");
        assertProvider(com.service.user.UserService.class, "com.module.core.service.UserServiceImpl");
        assertProvider(com.service.pdf.PdfService.class, "com.renbera.pdf.service.PdfServiceImpl");
        assertProvider(com.service.scan.ScanService.class, "com.renbera.scan.service.ScanServiceImpl");
        assertProvider(com.service.self.SelfService.class, "com.renbera.self.service.SelfServiceImpl");
        assertProvider(com.service.regularization.RegularizationService.class,
                "com.module.regularization.service.RegularizationServiceImpl");
        assertProvider(com.service.statistic.StatisticService.class, "com.component.statistic.service.StatisticServiceImpl");
        assertProvider(com.zalrilor.share.service.OsShareServerDelegate.class,
                "com.jalriria.component.share.OsShareServerDelegateImp");
        assertProvider(com.zalrilor.permission.service.OsPermissionServerDelegate.class,
                "com.jalriria.component.permission.OsPermissionServerDelegateImp");
        assertProvider(com.comm.ads.callback.OsCallbackAppService.class, "com.sdk.common.ads.CallbackAppServiceImpl");
        assertProvider(com.common.webviewservice.OsAppJsActionService.class, "com.module.webview.AppJsActionServiceImpl");
        assertProvider(com.common.webviewservice.OsAppWebPageService.class, "com.module.webview.AppWebPageServiceImpl");
        assertProvider(com.common.webviewservice.ad.OsJsLoadAdService.class, "com.module.webview.ad.JsLoadAdServiceImpl");
        assertProvider(com.common.webviewservice.ad.OsJsLoadListAdService.class,
                "com.module.webview.ad.JsLoadListAdServiceImpl");
        assertProvider(com.common.webviewservice.OsWebViewService.class, "com.jalriria.webview.web.OsWebViewServiceImpl");
    }

    @Test
    public void pagesAreFound() {
        assertPage("/orderList/user", "com.module.core.pay.activity.OsOrderListActivity");
        // Two paths, in different case, lead to the same activity, and both must be registered.
        assertPage("/webPage/webpagenew/webpageactivity", "com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity");
        assertPage("/webPage/webpagenew/WebPageWithoutTitleActivity",
                "com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity");
    }
}
