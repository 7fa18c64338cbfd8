/*
 * Variant of the slide-shake hint view that changes only which layout gets inflated; the parent
 * constructors still bind tv_tips_action and tv_tips_info from it.
 */
package com.sdk.ad.view.template.shake;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.takecaresm.rdkj.R;

public class ShakeForerakeView extends SlideShakeView {

    public ShakeForerakeView(Context context) {
        super(context);
    }

    @Override
    public void inflateLayout(Context context, AttributeSet attrs) {
        // Runs inside the superclass constructor, before this class is fully built, so it must use
        // only its arguments and not instance state.
        FrameLayout.inflate(context, R.layout.shake_forerake_view_layout, this);
    }

    public ShakeForerakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShakeForerakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
