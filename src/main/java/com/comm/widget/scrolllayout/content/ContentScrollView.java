/*
 * A ScrollView that, once attached, walks up its ancestors and registers itself with the nearest
 * ScrollLayout. It also forwards each change in scroll offset to a listener set through
 * setOnScrollChangeListener.
 */
package com.comm.widget.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.comm.widget.scrolllayout.ScrollLayout;

public class ContentScrollView extends ScrollView {

    public OnScrollChangeListener scrollChangeListener;

    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The loop stops at the first ScrollLayout it finds, so only the closest enclosing one is
     * linked. If the chain has none, the loop ends at a null parent and nothing is registered.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof ScrollLayout) {
                ((ScrollLayout) parent).setAssociatedScrollView(this);
                break;
            }
            parent = parent.getParent();
        }
    }

    /**
     * The superclass runs first so the ScrollView's own handling happens, then the new and old x/y
     * offsets are passed on unchanged.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
    }

    public interface OnScrollChangeListener {
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        return super.onTouchEvent(ev);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener scrollChangeListener){
        this.scrollChangeListener = scrollChangeListener;
    }

}
