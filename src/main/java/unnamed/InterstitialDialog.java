/*
 * Shows an interstitial ad for one bid inside a Dialog on the given Activity. show or showBlack
 * builds the dialog and calls createView, which makes the template view from the bid's banner
 * image and wires shake, layout and ad-interaction listeners. Events go to the AdReporter for
 * reporting and, when one is set, to the caller's interaction listener. The dialog field is shared
 * state: the close handler dismisses whichever dialog the last show call stored.
 */
package unnamed;

import adsdk.AdClickHandler;
import adsdk.InterstitialTemplateView;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.view.template.shake.ShakeView;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.Bid;
import com.takecaresm.rdkj.R;

public class InterstitialDialog {
    /**
     * Every callback uses this without a null check, so the constructor must get a non-null
     * AdReporter.
     */
    public AdReporter presenter;
    public AdSourceConfigBase adSourceConfig;
    public Bid bid;
    public InterstitialAd.AdInteractionListener interactionListener;
    /**
     * Set by show or showBlack and dismissed on ad close; stays null if the activity was already
     * finishing.
     */
    public Dialog dialog;

    public InterstitialDialog(AdSourceConfigBase adSourceConfig,
                              Bid bid, AdReporter biddingSession) {
        this.adSourceConfig = adSourceConfig;
        this.bid = bid;
        this.presenter = biddingSession;
    }

    /**
     * Optional: each callback reads it at event time and checks for null, so it may be set before
     * or after createView.
     */
    public void setInteractionListener(InterstitialAd.AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public final View createView(Activity activity) {
        // Falls back to an empty URL when the bid has no banner.
        String imageUrl = "";
        if (bid.getBanner() != null) {
            imageUrl = bid.getBanner().getIurl();
        }
        final InterstitialTemplateView templateView = new InterstitialTemplateView(activity, imageUrl);
        templateView.setShakeViewListener(new ShakeView.ShakeListener() {
            @Override
            public void onShake(GdtClickParams gdtClickParams, boolean shaken) {
                LogUtils.d("yuedongad", "[onInterstitialAdTouch]摇一摇 params=" + gdtClickParams);
                templateView.setShakeViewListener(null);
                presenter.setShakeParams(gdtClickParams.accelerationX, gdtClickParams.accelerationY, gdtClickParams.accelerationZ);
            }

            @Override
            public boolean onTouch(MotionEvent motionEvent) {
                // Returning false leaves touch events unconsumed by this listener.
                return false;
            }
        });

        //重新获取ad_btn的Rect
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                LogUtils.d("yuedongad", "[autoReport]onGlobalLayout refresh Rect");
                // Layout can run before the button is measured, so binding waits until it has a
                // non-zero size; the listener then removes itself, so binding happens only once.
                if (templateView.getAdBtn().getWidth() > 0 && templateView.getAdBtn().getHeight() > 0) {
                    templateView.bindAdSourceConfig(adSourceConfig);
                    presenter.bindViews(templateView, templateView.getAdBtn());
                    templateView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        };
        templateView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        templateView.setInteractionListener(new InterstitialAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtils.d("yuedongad", "[onInterstitialAdShow]");
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                LogUtils.d("yuedongad", "[onInterstitialAdClick]");
                // The click is reported and its type set before the caller is notified and the
                // click handler is started with the application context.
                presenter.reportClick();
                presenter.setClickType(0);
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
                new AdClickHandler(bid, presenter).handleClick(ContextUtils.getApplicationContext());
                templateView.setOnTouchListener(null);
            }

            @Override
            public void onAdClose() {
                LogUtils.d("yuedongad", "[onInterstitialAdClose]");
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
                // The caller and the reporter learn of the close before the dismiss; if no show
                // call ran, dialog is null and only these notifications happen.
                presenter.reportClose();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        return templateView;
    }

    public final WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;//整个应用程序窗口
        // The window takes the full screen width and height returned by DisplayUtils2.
        mLayoutParams.width = DisplayUtils2.getScreenWidth();
        mLayoutParams.height = DisplayUtils2.getScreenHeight();
        mLayoutParams.gravity = Gravity.CENTER;
        return mLayoutParams;
    }

    public void show(Activity activity) {
        // Skips a finishing or destroyed activity; dialog keeps its previous value.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            // requestFeature must run before setContentView, which is why the content is set
            // afterwards.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.color.half_transparent));
        }
        dialog.setContentView(createView(activity));
        dialog.show();
    }

    /**
     * Differs from show by a black background and full-screen, centred window attributes, set
     * after the content because only requestFeature has to come before it.
     */
    public void showBlack(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(createView(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.color.black));
            dialog.getWindow().setAttributes(createLayoutParams());
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
        dialog.show();
    }
}
