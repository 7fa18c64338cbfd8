/*
 * Combines SdkCompositeListener and AdEventSink with callbacks for express and native ad views:
 * load, render failure, playback start and end, eCPM updates, play progress and visibility
 * changes. Each callback receives the view it concerns as its first argument.
 */
package unnamed;

public interface ExpressAdEventListener extends SdkCompositeListener, AdEventSink {
    void onLoaded(ExpressView view, boolean previousAdContent);

    void onRenderFail(ExpressView view, int errorCode, int errorMsg);

    void onPlayStart(NativeView view, int index, int processOnePercent);

    void onPlayEnd(NativeView view, int errType, int processOnePercent);

    void onEcpmUpdate(ExpressView view, boolean replace, float ecpm, int interacted,
                      int extraInteracted, int channel);

    void onEcpmChanged(NativeView view, boolean replace, float ecpm, int interacted,
                       int extraInteracted, int channel);

    void onProgress(ExpressView view, int curTime, int totalTime);

    void onVisibilityChanged(NativeView view, final boolean bException);
}
