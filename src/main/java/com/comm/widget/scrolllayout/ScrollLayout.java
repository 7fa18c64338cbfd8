/*
 * Moves the content by scrolling itself: scrollY 0 is opened and closedOffset is closed, with the
 * content shifted down so only its top 40dp show at the bottom. A drag past the touch slop is
 * intercepted when closed, or when it goes down while the associated scroll view is at its top;
 * onTouchEvent then follows the finger, and release snaps to the nearer end with a 300 ms Scroller
 * animation run by computeScroll.
 */
package com.comm.widget.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.comm.widget.scrolllayout.content.ContentScrollView;

/**
 * Sheet that slides its content between opened (at the top) and closed (only the top bar left at
 * the bottom). A vertical drag moves it when the associated scroll view is at its top.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, CLOSED
    }

    private final Scroller scroller;
    private final int touchSlop;
    private final int closedVisibleHeight;
    private Status currentStatus = Status.OPENED;
    private ContentScrollView associatedScrollView;
    private float lastDownY;
    private float lastY;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        closedVisibleHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    public void setAssociatedScrollView(ContentScrollView scrollView) {
        associatedScrollView = scrollView;
        associatedScrollView.setOnScrollChangeListener(new ContentScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // the content scrolls on its own; the sheet moves only by drag while it is at the top
            }
        });
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    private int closedOffset() {
        // Negative scrollY shifts the content down; the max with 0 keeps it at 0 when the view is
        // no taller than 40dp. Example: height 1000px with 120px visible gives -880.
        return -Math.max(0, getHeight() - closedVisibleHeight);
    }

    public void scrollToOpen() {
        smoothTo(0);
        // The status is set right after the animation starts, so getCurrentStatus reports the
        // target while it still runs.
        currentStatus = Status.OPENED;
    }

    public void scrollToClose() {
        smoothTo(closedOffset());
        currentStatus = Status.CLOSED;
    }

    private void smoothTo(int y) {
        // Aborting marks a running animation finished, so computeScroll stops applying it and the
        // new move starts from the view's current scrollY.
        scroller.abortAnimation();
        int dy = y - getScrollY();
        if (dy == 0) {
            return;
        }
        scroller.startScroll(0, getScrollY(), 0, dy, 300);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The closed offset depends on height, so a size change re-pins closed content at once,
        // without animating.
        if (currentStatus == Status.CLOSED) {
            scrollTo(0, closedOffset());
        }
    }

    private boolean contentAtTop() {
        return associatedScrollView == null || associatedScrollView.getScrollY() <= 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = ev.getY();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastDownY;
                // Upward drags while opened, and drags inside content scrolled away from its top,
                // are left to the child.
                if (Math.abs(dy) > touchSlop
                        && (currentStatus == Status.CLOSED || (dy > 0 && contentAtTop()))) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = event.getY();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down by d lowers scrollY by d, clamped between closedOffset
                // and 0; scrollY -100 with the finger 30px lower gives -130.
                int target = (int) (getScrollY() - (event.getY() - lastY));
                target = Math.max(closedOffset(), Math.min(0, target));
                scrollTo(0, target);
                lastY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Half of closedOffset is the midpoint: with -880, scrollY -500 is past -440
                    // and closes, -300 opens.
                    if (getScrollY() < closedOffset() / 2) {
                        scrollToClose();
                    } else {
                        scrollToOpen();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
