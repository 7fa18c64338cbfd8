/*
 * Tracks one exchange bid. bindViews records touch positions on the ad and reports the show once
 * the view is attached to a window; reportClick sends the click trackers with the recorded values.
 * The show and the click are each sent at most once per instance, and the other lifecycle calls
 * only log. Call setBid before the view is attached or clicked: with no bid, both reports return
 * without marking themselves done. Shake values and the click type must also be set before
 * reportClick, which reads them only at that moment.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.Bid;

import java.util.List;

/**
 * Reporting of one exchange ad: its show and click tracking urls are fetched (once each). The
 * click position, shake values and click type fill the click trackers' macros: __DOWN_X__,
 * __DOWN_Y__, __UP_X__, __UP_Y__, __X_ACC__, __Y_ACC__, __Z_ACC__ and __CLICK_TYPE__.
 */
public class AdReporter {
    private static final String TAG = "yuedongad";

    private Bid bid;
    private float price;
    private String renderType = "0";
    private int clickType;
    /**
     * One shared object, filled by touches, setShakeParams and reportClick, and read only when the
     * click trackers are built.
     */
    private final GdtClickParams clickParams = new GdtClickParams();
    /**
     * Each flag is set before fetching, so a second call or a later attach sends nothing.
     */
    private boolean showReported;
    private boolean clickReported;

    public void setBid(Bid bid) {
        this.bid = bid;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * "2" when the ad reacts to shakes, "0" otherwise.
     */
    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setShakeParams(double x, double y, double z) {
        clickParams.accelerationX = x;
        clickParams.accelerationY = y;
        clickParams.accelerationZ = z;
    }

    public void reportLoaded() {
        LogUtils.d(TAG, "[AdReporter]loaded price=" + price + " renderType=" + renderType);
    }

    /**
     * Binds the ad view and its action button: the show is reported once the view is on screen,
     * and touches on the view or the button give the click position. The button takes its own
     * touches, so the view's listener never sees them.
     */
    public void bindViews(View adView, View actionView) {
        // With no ad view, nothing is bound and the show is never reported from here.
        if (adView == null) {
            return;
        }
        if (actionView != null) {
            // The size is read at bind time, so a button that is not yet laid out gives 0 by 0.
            clickParams.viewWidth = actionView.getWidth();
            clickParams.viewHeight = actionView.getHeight();
        }
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Coordinates are relative to whichever view got the touch and are truncated, so
                // 12.7 becomes 12. A press on the button stores values relative to the button.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clickParams.downX = (int) event.getX();
                    clickParams.downY = (int) event.getY();
                    clickParams.downTimestamp = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    clickParams.upX = (int) event.getX();
                    clickParams.upY = (int) event.getY();
                    clickParams.upTimestamp = System.currentTimeMillis();
                }
                // Returning false leaves the touch unconsumed, so both views still handle their
                // own clicks.
                return false;
            }
        };
        adView.setOnTouchListener(touchListener);
        if (actionView != null) {
            actionView.setOnTouchListener(touchListener);
        }
        // A view that is already attached reports at once. Otherwise the listener fires on the
        // first attach and removes itself, so reattaching later reports nothing more.
        if (adView.isAttachedToWindow()) {
            reportShow();
        } else {
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    reportShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void reportShow() {
        if (showReported || bid == null) {
            return;
        }
        showReported = true;
        fetchAll(bid.getShowTrackers(), null);
    }

    public void reportClick() {
        if (clickReported || bid == null) {
            return;
        }
        clickReported = true;
        // clickType is copied at this moment, so changing it after the click affects nothing that
        // is sent.
        clickParams.clickType = clickType;
        fetchAll(bid.getClickTrackers(), clickParams);
    }

    public void reportOtherClick() {
        // This counts as the one click, so it sends nothing if reportClick already ran.
        LogUtils.d(TAG, "[AdReporter]other click");
        reportClick();
    }

    public void reportClickResult(int result) {
        LogUtils.d(TAG, "[AdReporter]click result=" + result);
    }

    public void reportClose() {
        LogUtils.d(TAG, "[AdReporter]close");
    }

    public void updateClickId(String clickId) {
        if (bid != null) {
            bid.setClickId(clickId);
        }
    }

    public void onDeeplinkStart() {
        LogUtils.d(TAG, "[AdReporter]deeplink start");
    }

    public void onDeeplinkSuccess() {
        LogUtils.d(TAG, "[AdReporter]deeplink success");
    }

    public void onDeeplinkResult(boolean success) {
        LogUtils.d(TAG, "[AdReporter]deeplink result=" + success);
    }

    public void onDownloadStart() {
        LogUtils.d(TAG, "[AdReporter]download start");
    }

    public void onDownloadComplete() {
        LogUtils.d(TAG, "[AdReporter]download complete");
    }

    public void onInstallStart() {
        LogUtils.d(TAG, "[AdReporter]install start");
    }

    public void onInstallComplete() {
        LogUtils.d(TAG, "[AdReporter]install complete");
    }

    public void onAppActivated() {
        LogUtils.d(TAG, "[AdReporter]app activated");
    }

    /**
     * Show trackers pass a null click and go out unchanged. For clicks, every occurrence of each
     * macro is replaced: with downX 120 and clickType 1, ...?x=__DOWN_X__&t=__CLICK_TYPE__ becomes
     * ...?x=120&t=1, and an acceleration of 0.5 is written as 0.5. Null or empty urls are skipped,
     * and a null list sends nothing.
     */
    private static void fetchAll(List<String> urls, GdtClickParams click) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (url != null && !url.isEmpty()) {
                AdxRequestClient.fetchUrl(click == null ? url : url
                        .replace("__DOWN_X__", String.valueOf(click.downX))
                        .replace("__DOWN_Y__", String.valueOf(click.downY))
                        .replace("__UP_X__", String.valueOf(click.upX))
                        .replace("__UP_Y__", String.valueOf(click.upY))
                        .replace("__X_ACC__", String.valueOf(click.accelerationX))
                        .replace("__Y_ACC__", String.valueOf(click.accelerationY))
                        .replace("__Z_ACC__", String.valueOf(click.accelerationZ))
                        .replace("__CLICK_TYPE__", String.valueOf(click.clickType)));
            }
        }
    }
}
