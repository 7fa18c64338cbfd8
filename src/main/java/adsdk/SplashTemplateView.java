/*
 * Builds a full-screen splash ad view in code and runs its countdown on a main-thread handler. On
 * the first attach it turns the slot's splash timeout into whole seconds, shows them on the skip
 * label and ticks once a second. Reaching zero or tapping skip goes through one guarded close that
 * stops the ticks and reports the close type. Picture and button taps report clicks until then,
 * and slot and listener must be set before attach to affect timing and hear the show.
 */
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.SplashAd;
import com.sdk.ad.view.template.shake.ShakeView;
import com.takecaresm.rdkj.R;

import unnamed.DensityUtils;
import unnamed.ImageLoader;

/**
 * Splash ad template: the ad picture, an action button, and a skip button counting down the
 * splash time. It tells the listener of its show, a click, and its close (skip or count down
 * over) once.
 */
public class SplashTemplateView extends FrameLayout {
    /**
     * In milliseconds; used with no slot or a non-positive slot timeout.
     */
    private static final int DEFAULT_SPLASH_TIME = 5000;

    private final ImageView imageView;
    private final TextView skipView;
    private final TextView adBtn;
    /**
     * Bound to the main looper so ticks run on the UI thread and may change the label.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSourceConfigBase adSlot;
    private SplashAd.SplashAdInteractiveListener splashAdListener;
    private ShakeView.ShakeListener splashCipListener;
    /**
     * Whole seconds still shown, first set on attach.
     */
    private int secondsLeft;
    private boolean shown;
    /**
     * Once true, no further click or close is reported.
     */
    private boolean closed;

    /**
     * Each tick decrements, then closes or updates the label and reschedules itself, so one tick
     * is pending at a time. For 5000 ms the label starts at 5, ticks at 1s to 4s show 4, 3, 2, 1,
     * and the tick at 5s reaches 0 and closes.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                close(SplashAd.CLOSE_TYPE_COUNT_DOWN_OVER);
                return;
            }
            skipView.setText(getContext().getString(R.string.ad_skip, secondsLeft));
            handler.postDelayed(this, 1000L);
        }
    };

    public SplashTemplateView(Context context, String imageUrl) {
        super(context);
        imageView = new ImageView(context);
        // CENTER_CROP fills the whole view, cutting off picture edges that don't fit.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageLoader.getInstance().displayImage(imageView, imageUrl);

        adBtn = new TextView(context);
        adBtn.setText(R.string.ad_action_detail);
        adBtn.setTextColor(Color.WHITE);
        adBtn.setGravity(Gravity.CENTER);
        adBtn.setBackgroundColor(0x99000000);
        LayoutParams btnParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(48f));
        btnParams.gravity = Gravity.BOTTOM;
        btnParams.setMargins(DensityUtils.dp2px(40f), 0, DensityUtils.dp2px(40f), DensityUtils.dp2px(60f));
        addView(adBtn, btnParams);

        skipView = new TextView(context);
        skipView.setTextColor(Color.WHITE);
        skipView.setBackgroundColor(0x66000000);
        skipView.setPadding(DensityUtils.dp2px(12f), DensityUtils.dp2px(4f), DensityUtils.dp2px(12f), DensityUtils.dp2px(4f));
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        skipParams.gravity = Gravity.TOP | Gravity.END;
        skipParams.setMargins(0, DensityUtils.dp2px(36f), DensityUtils.dp2px(16f), 0);
        addView(skipView, skipParams);

        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives null as its argument; taps after close are ignored.
                if (splashAdListener != null && !closed) {
                    splashAdListener.onSplashAdClick(null);
                }
            }
        };
        imageView.setOnClickListener(clickListener);
        adBtn.setOnClickListener(clickListener);
        skipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A skip after the countdown has closed the view reports nothing.
                close(SplashAd.CLOSE_TYPE_CLICK_SKIP);
            }
        });
    }

    public void setAdSlot(AdSourceConfigBase adSlot) {
        this.adSlot = adSlot;
    }

    public void setOnSplashCipListener(ShakeView.ShakeListener listener) {
        this.splashCipListener = listener;
    }

    public void setSplashAdListener(SplashAd.SplashAdInteractiveListener listener) {
        this.splashAdListener = listener;
    }

    public View getAdBtn() {
        return adBtn;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An event the shake listener consumes never reaches the children, so it can't become a
        // click.
        if (splashCipListener != null && splashCipListener.onTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The show report and the countdown start only on the first attach; a later attach does
        // neither.
        if (shown) {
            return;
        }
        shown = true;
        // A timeout of 3500 gives 3 seconds by integer division, 800 gives 0, which the max raises
        // to 1, and no slot gives 5.
        int splashTime = adSlot != null && adSlot.getSplashTimeout() > 0 ? adSlot.getSplashTimeout() : DEFAULT_SPLASH_TIME;
        secondsLeft = Math.max(1, splashTime / 1000);
        skipView.setText(getContext().getString(R.string.ad_skip, secondsLeft));
        // The first tick waits a full second, so the starting count stays visible that long.
        handler.postDelayed(countDown, 1000L);
        if (splashAdListener != null) {
            splashAdListener.onSplashAdShow(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick so the handler can't run it after detach; no close is reported
        // here.
        handler.removeCallbacks(countDown);
    }

    /**
     * Skip and countdown end both come here, and the flag makes sure only the first reports a
     * close.
     */
    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacks(countDown);
        if (splashAdListener != null) {
            splashAdListener.onSplashAdClose(null, closeType);
        }
    }
}
