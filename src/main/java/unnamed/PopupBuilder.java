/*
 * Stores the settings in fields; build then inflates the layout once and creates the PopupWindow
 * from them. showAt builds lazily when needed, measures the content and turns the two gravity
 * codes into offsets for showAsDropDown. The listener runs at the end of build with the inflated
 * view and the builder, so it can bind views and keep the builder to dismiss the popup later.
 * Setters only take effect before build, because showAt never rebuilds an existing window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built step by step and shown beside an anchor view:
 * create().setContext(..).setContentView(..).setAnimStyle(..).setOnViewCreated(..).build().showAt(..).
 * showAt takes a vertical position (0 centre, 1 above, 2 below, 3 align top, 4 align bottom) and a
 * horizontal one (0 centre, 1 left of, 2 right of, 3 align left, 4 align right).
 */
public class PopupBuilder {

    /**
     * Called once per build, after the window exists, so the listener may call
     * setOnDismissListener or dismiss on the builder it receives.
     */
    public interface OnViewCreatedListener {
        void onViewCreated(View view, PopupBuilder popup);
    }

    public static final int Y_CENTER = 0;
    public static final int Y_ABOVE = 1;
    public static final int Y_BELOW = 2;
    public static final int Y_ALIGN_TOP = 3;
    public static final int Y_ALIGN_BOTTOM = 4;

    public static final int X_CENTER = 0;
    public static final int X_LEFT = 1;
    public static final int X_RIGHT = 2;
    public static final int X_ALIGN_LEFT = 3;
    public static final int X_ALIGN_RIGHT = 4;

    private Context context;
    private int layoutId;
    /**
     * A value above zero is a fixed pixel size. WRAP_CONTENT, MATCH_PARENT or any other value of
     * zero or less makes showAt fall back to the measured size when placing the popup.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Zero keeps the platform's default popup animation.
     */
    private int animStyle;
    /**
     * Controls both outside-touch dismissal and focus of the window.
     */
    private boolean cancelable = true;
    private OnViewCreatedListener onViewCreatedListener;
    private PopupWindow popupWindow;
    private View contentView;

    public static PopupBuilder create() {
        return new PopupBuilder();
    }

    public PopupBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public PopupBuilder setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public PopupBuilder setContentView(int layoutId, int width, int height) {
        this.layoutId = layoutId;
        this.width = width;
        this.height = height;
        return this;
    }

    public PopupBuilder setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public PopupBuilder setOnViewCreated(OnViewCreatedListener listener) {
        this.onViewCreatedListener = listener;
        return this;
    }

    public PopupBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PopupBuilder build() {
        // Needs context and layoutId set first. The null parent means the root's layout_width and
        // layout_height in the XML are ignored, so width and height decide the size.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        // The window is created focusable, but setFocusable below overrides this with the
        // cancelable flag.
        popupWindow = new PopupWindow(contentView, width, height, true);
        if (animStyle != 0) {
            popupWindow.setAnimationStyle(animStyle);
        }
        // Transparent, so only the inflated layout itself is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(cancelable);
        // When cancelable is false, the popup does not take focus and outside touches do not close
        // it, so only dismiss() removes it.
        popupWindow.setFocusable(cancelable);
        if (onViewCreatedListener != null) {
            onViewCreatedListener.onViewCreated(contentView, this);
        }
        return this;
    }

    /**
     * Before build there is no window yet, and the listener is silently dropped.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(listener);
        }
    }

    /**
     * Does nothing when the popup was never built or is already hidden.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showAt(View anchor, int yGravity, int xGravity) {
        if (popupWindow == null) {
            build();
        }
        // Measures with no limits to get the content's natural size, because the view has not been
        // laid out before its first show.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // For example, with width left at WRAP_CONTENT and content measuring 200×60, popWidth is
        // 200 and popHeight is 60.
        int popWidth = width > 0 ? width : contentView.getMeasuredWidth();
        int popHeight = height > 0 ? height : contentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int y;
        // showAsDropDown places the popup's top-left at the anchor's bottom-left plus (x, y). With
        // an anchor of 100×40 and a popup of 200×60, Y_ABOVE gives -100 and Y_ALIGN_TOP gives -40.
        // Y_CENTER gives -20 - 30 = -50, which puts both centres on the same line. An unknown code
        // falls to below.
        switch (yGravity) {
            case Y_ABOVE:
                y = -anchorHeight - popHeight;
                break;
            case Y_ALIGN_TOP:
                y = -anchorHeight;
                break;
            case Y_ALIGN_BOTTOM:
                y = -popHeight;
                break;
            case Y_CENTER:
                y = -anchorHeight / 2 - popHeight / 2;
                break;
            case Y_BELOW:
            default:
                y = 0;
                break;
        }
        int x;
        // With the same sizes, X_LEFT gives -200, X_RIGHT gives 100, X_ALIGN_RIGHT gives -100 and
        // X_CENTER gives 50 - 100 = -50. An unknown code aligns left. Integer division drops the
        // half pixel for odd sizes.
        switch (xGravity) {
            case X_LEFT:
                x = -popWidth;
                break;
            case X_RIGHT:
                x = anchorWidth;
                break;
            case X_ALIGN_RIGHT:
                x = anchorWidth - popWidth;
                break;
            case X_CENTER:
                x = anchorWidth / 2 - popWidth / 2;
                break;
            case X_ALIGN_LEFT:
            default:
                x = 0;
                break;
        }
        popupWindow.showAsDropDown(anchor, x, y);
    }
}
