/*
 * A FrameLayout with only its context constructor. Its ShakeListener interface declares a shake
 * callback that takes GdtClickParams and a flag, and a touch callback that returns a boolean.
 */
package com.sdk.ad.view.template.shake;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.GdtClickParams;

/**
 * Area of an ad template that reacts to a shake of the phone or a touch.
 */
public class ShakeView extends FrameLayout {

    public interface ShakeListener {
        void onShake(GdtClickParams params, boolean isOnclick);

        boolean onTouch(MotionEvent event);
    }

    public ShakeView(Context context) {
        super(context);
    }
}
