/*
 * Builds an interstitial ad view in code: a fitted picture loaded from the given url, a bottom
 * action button and a top-end close label stacked in a FrameLayout. Taps on the picture or button
 * report a click, the close label reports a close, and the first attach to a window reports a
 * show, all through the interaction listener. That listener must be set before attach to hear the
 * show. A shake listener can take touches before the children do.
 */
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.view.template.shake.ShakeView;
import com.takecaresm.rdkj.R;

import unnamed.DensityUtils;
import unnamed.ImageLoader;

/**
 * Interstitial ad template: the ad picture with an action button and a close button. It tells the
 * listener of its show, clicks, and its close.
 */
public class InterstitialTemplateView extends FrameLayout {
    private final ImageView imageView;
    private final TextView adBtn;
    private final TextView closeView;
    private InterstitialAd.AdInteractionListener interactionListener;
    private ShakeView.ShakeListener shakeViewListener;
    private AdSourceConfigBase adSourceConfig;
    private boolean shown;

    public InterstitialTemplateView(Context context, String imageUrl) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // FIT_CENTER shows the whole picture without cropping, inset 24dp at the sides and 48dp
        // top and bottom.
        imageParams.setMargins(DensityUtils.dp2px(24f), DensityUtils.dp2px(48f), DensityUtils.dp2px(24f), DensityUtils.dp2px(48f));
        addView(imageView, imageParams);
        // Loading starts in the constructor, before the view is attached.
        ImageLoader.getInstance().displayImage(imageView, imageUrl);

        adBtn = new TextView(context);
        adBtn.setText(R.string.ad_action_detail);
        adBtn.setTextColor(Color.WHITE);
        adBtn.setGravity(Gravity.CENTER);
        // ARGB value: black at alpha 0x99, about 60 percent opaque.
        adBtn.setBackgroundColor(0x99000000);
        LayoutParams btnParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(44f));
        btnParams.gravity = Gravity.BOTTOM;
        // Full width less 48dp each side, 44dp tall, sitting 64dp above the bottom edge.
        btnParams.setMargins(DensityUtils.dp2px(48f), 0, DensityUtils.dp2px(48f), DensityUtils.dp2px(64f));
        addView(adBtn, btnParams);

        closeView = new TextView(context);
        closeView.setText(R.string.ad_close);
        closeView.setTextColor(Color.WHITE);
        closeView.setTextSize(22f);
        closeView.setGravity(Gravity.CENTER);
        LayoutParams closeParams = new LayoutParams(DensityUtils.dp2px(40f), DensityUtils.dp2px(40f));
        // A 40dp square in the top end corner, inset 8dp from the top and end.
        closeParams.gravity = Gravity.TOP | Gravity.END;
        closeParams.setMargins(0, DensityUtils.dp2px(8f), DensityUtils.dp2px(8f), 0);
        addView(closeView, closeParams);

        // Shared by picture and button so both report the same click; with no listener a tap does
        // nothing, and repeated taps each report.
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }
        };
        imageView.setOnClickListener(clickListener);
        adBtn.setOnClickListener(clickListener);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
            }
        });
    }

    public void setShakeViewListener(ShakeView.ShakeListener listener) {
        this.shakeViewListener = listener;
    }

    public void setInteractionListener(InterstitialAd.AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void bindAdSourceConfig(AdSourceConfigBase config) {
        this.adSourceConfig = config;
    }

    public View getAdBtn() {
        return adBtn;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event of a gesture; an event the shake listener consumes never reaches
        // the children, so it can't become a click.
        if (shakeViewListener != null && shakeViewListener.onTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is never reset, so re-attaching reports no second show; if no listener is set
        // at the first attach, the show is never reported.
        if (!shown) {
            shown = true;
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        }
    }
}
