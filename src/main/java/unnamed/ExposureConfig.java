/*
 * Holds the settings for an exposure check on one view: a threshold, a ratio, visible and
 * invisible durations, a pre-draw flag and a decor-root flag. Each setter returns this, so calls
 * can be chained. The view is held only through a WeakReference, so getView can return null once
 * the view is collected or after release.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public class ExposureConfig {
    public static final boolean DEFAULT_CHECK_PRE_DRAW = true;
    public static final float DEFAULT_THRESHOLD = 10f;
    public static final float DEFAULT_RATIO = 0.125f;
    public static final long DEFAULT_DURATION = 500L;

    public float threshold;
    public float ratio;
    public long visibleDuration;
    public long invisibleDuration;
    public WeakReference<View> viewRef;
    public boolean checkPreDraw;
    public boolean decorRoot;

    /**
     * Starts from the DEFAULT_ constants. decorRoot starts true and is only recomputed when
     * setView is called.
     */
    public ExposureConfig() {
        threshold = DEFAULT_THRESHOLD;
        ratio = DEFAULT_RATIO;
        visibleDuration = invisibleDuration = DEFAULT_DURATION;
        checkPreDraw = DEFAULT_CHECK_PRE_DRAW;
        decorRoot = true;
    }

    /**
     * Clears and drops the weak reference. After this, getView returns null and hasView returns
     * false until setView is called again.
     */
    public final void release() {
        if (viewRef != null) {
            viewRef.clear();
        }
        viewRef = null;
    }

    //region Property get()

    public long getVisibleDuration() {
        // A negative value falls back to DEFAULT_DURATION, so setVisibleDuration(-1) reads back as
        // 500. Zero is kept as zero, and getInvisibleDuration below works the same way.
        return visibleDuration < 0 ? DEFAULT_DURATION : visibleDuration;
    }

    public long getInvisibleDuration() {
        return invisibleDuration < 0 ? DEFAULT_DURATION : invisibleDuration;
    }

    public float getRatio() {
        return ratio;
    }

    public float getThreshold() {
        return threshold;
    }

    public View getView() {
        return viewRef != null ? viewRef.get() : null;
    }

    public boolean hasView() {
        return getView() != null;
    }

    public boolean isCheckPreDraw() {
        return checkPreDraw;
    }

    public boolean isDecorRoot() {
        return decorRoot;
    }

    //endregion

    //region Property set()

    public ExposureConfig setCheckPreDraw(boolean checkPreDraw) {
        this.checkPreDraw = checkPreDraw;
        return this;
    }

    public ExposureConfig setVisibleDuration(long visibleDuration) {
        this.visibleDuration = visibleDuration;
        return this;
    }

    public ExposureConfig setInvisibleDuration(long invisibleDuration) {
        this.invisibleDuration = invisibleDuration;
        return this;
    }

    public ExposureConfig setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public ExposureConfig setThreshold(float threshold) {
        // Clamps the value into the range 0.1 to 25: -3 and 0 become 0.1, 40 becomes 25, and 10 is
        // stored as given.
        if (threshold <= 0) {
            threshold = 0.1f;
        } else if (threshold > 25f) {
            threshold = 25f;
        }

        this.threshold = threshold;
        return this;
    }

    public ExposureConfig setView(View view) {
        // A null view is still wrapped, so getView then returns null and decorRoot is set to
        // false.
        this.viewRef = new WeakReference<>(view);

        boolean isDecor = false;
        if (view != null) {
            ViewParent parent = view.getParent();
            boolean isDecorParent = parent != null && TextUtils.equals("com.android.internal.policy.DecorView", parent.getClass().getName());

            // One match is enough to mark a decor root: the parent's class name is the platform
            // DecorView, the view's id is android.R.id.content, or the view's own class is
            // DecorView.
            if (isDecorParent
                    || android.R.id.content == view.getId()
                    || TextUtils.equals("com.android.internal.policy.DecorView", view.getClass().getName())
            ) {
                isDecor = true;
            }
        }

        // Overwrites any earlier setDecorRoot call, so to force a different value, call
        // setDecorRoot after setView.
        return setDecorRoot(isDecor);
    }

    public ExposureConfig setDecorRoot(boolean decorRoot) {
        this.decorRoot = decorRoot;
        return this;
    }

    //endregion
}
