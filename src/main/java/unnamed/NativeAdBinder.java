/*
 * Binds a native ad's container, video container, click views and dislike view in one call,
 * turning a list of view ids into the click views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sdk.ad.core.NativeAd;

import java.util.ArrayList;
import java.util.List;

import adsdk.ViewIdBinder;

/**
 * Shared binding of native ads: click views given by id are looked up in the ad container and bound
 * as views.
 */
public class NativeAdBinder {
    public static void bindAdViewIds(NativeAd nativeAd, ViewIdBinder binder, ViewGroup adContainer,
                                     FrameLayout videoContainer, List clickViewIds, View dislikeView) {
        List<View> clickViews = new ArrayList<>();
        if (clickViewIds != null && adContainer != null) {
            // The list is untyped: entries that are not Integer, and ids with no matching view in
            // the container, are skipped without error.
            for (Object id : clickViewIds) {
                if (id instanceof Integer) {
                    View view = adContainer.findViewById((Integer) id);
                    if (view != null) {
                        clickViews.add(view);
                    }
                }
            }
        }
        // Binding still happens with an empty click list when the ids or the container are null; a
        // null nativeAd throws here.
        nativeAd.bindAdViews(adContainer, videoContainer, clickViews, dislikeView);
    }

    /**
     * Ads without video have no video events to pass on.
     */
    public static void bindVideoListener(NativeAd nativeAd, AdVideoListener listener) {
    }
}
