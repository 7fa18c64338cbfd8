/*
 * Three callbacks with no arguments, so an implementer gets no error details or playback position.
 */
package unnamed;

/**
 * Video events of a native ad.
 */
public interface AdVideoListener {
    void onVideoStart();

    void onVideoCompleted();

    void onVideoError();
}
