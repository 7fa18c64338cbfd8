/*
 * Builds one ACTION_DOWN and one ACTION_UP at the same point, dispatches them straight to the
 * view, then recycles both events. With a null rect, the point is the view's own centre.
 */
package unnamed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Sends a tap (down then up) at the centre of the given area of a view.
 */
public class ViewTouchUtil {
    public static void performClickGesture(View view, Rect rect) {
        if (view == null) {
            return;
        }
        // Coordinates are in the view's own space. A rect of 0,0,100,40 taps at 50,20, and a
        // 200×80 view with no rect is tapped at 100,40.
        float x = rect != null ? rect.exactCenterX() : view.getWidth() / 2f;
        float y = rect != null ? rect.exactCenterY() : view.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms of event time after the down, well below the long-press timeout, so
        // the pair reads as a tap.
        MotionEvent up = MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // The events come from a shared pool, so they are returned after dispatch and must not be
        // used again.
        down.recycle();
        up.recycle();
    }
}
