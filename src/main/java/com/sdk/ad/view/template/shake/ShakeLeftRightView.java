/*
 * Variant of the slide-shake hint view that swaps in its own layout and inherits the constructor
 * flow that inflates it and then binds the two tip text views.
 */
package com.sdk.ad.view.template.shake;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.takecaresm.rdkj.R;

public class ShakeLeftRightView extends SlideShakeView {

    public ShakeLeftRightView(Context context) {
        super(context);
    }

    @Override
    public void inflateLayout(Context context, AttributeSet attrs) {
        // Called from the superclass constructor, so this layout needs both tip text view IDs, or
        // the shared fields stay null.
        FrameLayout.inflate(context, R.layout.shake_leftright_view_layout, this);
    }

    public ShakeLeftRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShakeLeftRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
