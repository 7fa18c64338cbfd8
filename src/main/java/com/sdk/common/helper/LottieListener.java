/*
 * Callback that LottieHelper invokes when a wrapped animation ends.
 */
package com.sdk.common.helper;

public interface LottieListener {

    void onAnimationEnd();
}
