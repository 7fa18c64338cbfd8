/*
 * Builds a native ad layout in code, a vertical column of picture, title, description and action
 * text with a 32dp close label pinned top-right over it, and passes it to nativeAd.bindAdViews
 * with no video container. The built views are not returned or added to any parent here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.NativeAd;
import com.takecaresm.rdkj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a native ad (picture, title, description, action and close) and binds it, so that
 * render() gives the ad view.
 */
public class NativeAdPreparer {
    public static void prepare(Context context, AdSourceConfigBase config, NativeAd nativeAd) {
        // A null context or ad builds nothing; a null data object still builds the layout, with
        // empty title and description and the default action text.
        if (context == null || nativeAd == null) {
            return;
        }
        NativeAdData data = nativeAd.getNativeAdData();
        FrameLayout container = new FrameLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The outer FrameLayout lets the close label overlap the column.
        container.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        List<String> imageUrls = data != null ? data.getImageUrls() : null;
        // Only the first image URL is shown; with none, the ImageView stays empty.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            ImageLoader.getInstance().displayImage(imageView, imageUrls.get(0));
        }

        TextView titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(data != null ? data.getTitle() : "");
        content.addView(titleView);

        TextView descView = new TextView(context);
        descView.setTextColor(Color.GRAY);
        descView.setText(data != null ? data.getDesc() : "");
        content.addView(descView);

        TextView actionView = new TextView(context);
        actionView.setGravity(Gravity.CENTER);
        String action = data != null ? data.getAction() : null;
        // An empty or missing action text falls back to the ad_action_detail string.
        actionView.setText(TextUtils.isEmpty(action) ? context.getString(R.string.ad_action_detail) : action);
        content.addView(actionView);

        TextView closeView = new TextView(context);
        closeView.setId(View.generateViewId());
        closeView.setText(R.string.ad_close);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(32f), DensityUtils.dp2px(32f));
        closeParams.gravity = Gravity.TOP | Gravity.END;
        closeView.setGravity(Gravity.CENTER);
        container.addView(closeView, closeParams);

        // Image, title and action are bound as click views, the description is not, and the close
        // label goes in as the dislike view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(imageView);
        clickViews.add(titleView);
        clickViews.add(actionView);
        nativeAd.bindAdViews(container, null, clickViews, closeView);
    }
}
