/*
 * Implements every callback of ExpressAdEventListener, covering load, render failure, refresh,
 * load-more, state change, playback, price and visibility events, with an empty body. It can be
 * passed wherever that listener is required when no reaction is wanted.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * The class is public and not final and has the default constructor, so a subclass can override
 * just the callbacks it needs while the others stay no-ops.
 */
public class EmptyRefreshListener implements ExpressAdEventListener {
    @Override
    public void onLoaded(ExpressView expressView, boolean bidding) {

    }

    @Override
    public void onRenderFail(ExpressView expressView, int actionType, int resultCode) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onPlayStart(NativeView nativeView, int currentPosition, int duration) {

    }

    @Override
    public void onPlayEnd(NativeView nativeView, int currentPosition, int duration) {

    }

    @Override
    public void onEcpmUpdate(ExpressView expressView, boolean isRefresh, float ecpmValue, int from, int typePm, int sdkAdType) {

    }

    @Override
    public void onEcpmChanged(NativeView nativeView, boolean isRefresh, float ecpmValue, int from, int typePm, int sdkAdType) {

    }

    @Override
    public void onProgress(ExpressView expressView, int progress, int duration) {

    }

    @Override
    public void onVisibilityChanged(NativeView nativeView, boolean isVisibleForUser) {

    }

}
