/*
 * Frame layout that inflates a hint layout into itself and exposes its action and info text views
 * as public fields for callers to fill. Every constructor runs inflateLayout and then bindViews in
 * that order, and subclasses change only which layout is used by overriding inflateLayout.
 */
package com.sdk.ad.view.template.shake;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.takecaresm.rdkj.R;

public class SlideShakeView extends FrameLayout {

    public TextView actionTextView;
    public TextView infoTextView;

    public SlideShakeView(Context context) {
        super(context);
        inflateLayout(context, null);
        bindViews();
    }

    /**
     * Overridable hook called by every constructor; attrs is passed through but not read here.
     */
    public void inflateLayout(Context context, AttributeSet attrs) {
        FrameLayout.inflate(context, R.layout.shake_slide_view_layout, this);
    }

    /**
     * Final, so subclasses cannot change the lookup, and it must run after inflation because it
     * searches the children that inflateLayout added.
     */
    public final void bindViews() {
        actionTextView = findViewById(R.id.tv_tips_action);
        infoTextView = findViewById(R.id.tv_tips_info);
    }

    public SlideShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context, attrs);
        bindViews();
    }

    public SlideShakeView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        inflateLayout(context, attrs);
        bindViews();
    }
}
