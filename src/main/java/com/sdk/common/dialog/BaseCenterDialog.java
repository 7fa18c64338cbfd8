/*
 * Wraps a caller-supplied content layout in a centered dialog frame. The constructors choose
 * between a default frame, where isInsideDim decides which view serves as the dismiss background,
 * and a non-blurred frame that also records a root view; each inflates the content layout into the
 * frame's container and sets the frame as the dialog's content. The text, image and click helpers
 * look up views inside that content layout and return early when none exists. show() centers the
 * window at full width and height, connects tap-to-dismiss views only when touchOut is true, and
 * copies touchOut and isCancel into the dialog.
 */
package com.sdk.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.common.utils.PreventUtilKt;
import com.takecaresm.rdkj.R;

/**
 * 基础居中dialog
 */
public class BaseCenterDialog extends Dialog {
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private View dialogView;
        private boolean isBlurLayout = true;

        public boolean touchOut = true;
        public boolean isCancel = true;
        private View mLayoutContainer;
        /**
         * The view whose click dismisses the dialog in show; which view it is depends on
         * isInsideDim.
         */
        private ViewGroup imageBg;
        /**
         * Set only by the four-argument constructor; otherwise it stays null and show skips it.
         */
        private ViewGroup rootView;
        public boolean isStandardWidth = true;


    /**
     * ClickListener
     */
    public interface OnClickListener {
        void buttonClick(View v);
    }

    /**
     * Inflates nothing and sets no content view, so getDialogView returns null and the view
     * helpers return early.
     */
    public BaseCenterDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    public BaseCenterDialog(@NonNull Context context, int layoutId) {
        // Delegates with isInsideDim false, so the image_background view becomes the dismiss
        // target.
        this(context, layoutId, false);
    }

    /**
     * Field initializers run right after super() and before the constructor body, so a value
     * assigned in a constructor is kept.
     */
    private boolean mIsInsideDim = false;

    public BaseCenterDialog(@NonNull Context context, int layoutId, boolean isInsideDim) {
        super(context, R.style.DialogTheme);
        mIsInsideDim = isInsideDim;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_center, null);
        if (mIsInsideDim) {
            // In inside-dim mode the container itself is stored, but show wires up
            // image_background instead in that mode.
            imageBg = dialogView.findViewById(R.id.base_dialog_bottom_container);
        } else {
            imageBg = dialogView.findViewById(R.id.image_background);
        }

        ViewGroup container = dialogView.findViewById(R.id.base_dialog_bottom_container);

        if (container != null && layoutId > 0) {
            // Inflating against the container with attach set to false keeps the content root's
            // own layout_* attributes; addView then attaches it.
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
            // Consuming touches on the content keeps taps inside it from falling through to the
            // frame views that dismiss the dialog in show.
            mLayoutContainer.setOnTouchListener((v, event) -> true);
            container.addView(mLayoutContainer);
        }
        setContentView(dialogView);
    }

    public void setWindow(Window window) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public View getChildView(int id) {
        return mLayoutContainer.findViewById(id);
    }

    public View getDialogView() {
        return dialogView;
    }

    /**
     * 获取控件
     */
    public View getView(int id) {
        if (mLayoutContainer == null) {
            return null;
        }
        return mLayoutContainer.findViewById(id);
    }

    public BaseCenterDialog setCancel(boolean cancel) {
        isCancel = cancel;
        return this;
    }

    public BaseCenterDialog(@NonNull Context context, int layoutId, boolean isAnimation, boolean isBlur) {
        super(context, R.style.DialogTheme);
        isBlurLayout = isBlur;
        mIsInsideDim = false;
        // Always inflates the non-blurred center frame, records root_view as an extra dismiss
        // target, and never uses inside dim.
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_center_noblur, null);
        rootView = dialogView.findViewById(R.id.root_view);
        ViewGroup container = dialogView.findViewById(R.id.base_dialog_bottom_container);

        if (layoutId > 0) {
            // Inflating without a parent drops the content root's layout_* attributes, so the
            // container's default params apply instead, unlike in the three-argument constructor.
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutId, null);
            mLayoutContainer.setOnTouchListener((v, event) -> true);
            container.addView(mLayoutContainer);
        }
        setContentView(dialogView);
    }


    public void setHtmlText(int viewId, String text) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            TextView textView = (TextView) mLayoutContainer.findViewById(viewId);
            // Html.fromHtml parses the string as markup, so "<b>Hi</b>" shows a bold Hi; an absent
            // or non-TextView view is caught and ignored.
            textView.setText(Html.fromHtml(text));
        } catch (Exception e) {

        }
    }

    /**
     * 设置图片
     */
    public void setImageResource(int viewId, int resId) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            ImageView imageView = (ImageView) mLayoutContainer.findViewById(viewId);
            imageView.setImageResource(resId);
        } catch (Exception e) {

        }
    }

    /**
     * 设置点击监听
     */
    public void setOnClickListener(int viewId, final BaseCenterDialog.OnClickListener listener) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            // A null listener gives a handler that does nothing; an absent ID throws inside the
            // try, and the stack trace is printed instead.
            mLayoutContainer.findViewById(viewId).setOnClickListener(view -> {
                if (listener != null) {
                    listener.buttonClick(view);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置高度，默认wrap_content
    public void setShowHeight(int height) {
        mHeight = height;
    }

    // 设置是否使用标准宽度，默认是
    public void setStandardWidth(boolean isStandardWidth) {
        this.isStandardWidth = isStandardWidth;
    }

    /**
     * 设置文案
     */
    public void setText(int viewId, String text) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            TextView textView = (TextView) mLayoutContainer.findViewById(viewId);
            textView.setText(text);
        } catch (Exception e) {

        }
    }

    /**
     * 设置外部是否可点击
     */
    public void setTouchOut(boolean touchOut) {
        this.touchOut = touchOut;
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Dismiss listeners are attached only if touchOut is true at show time, and they stay in
        // place after that.
        if (touchOut) {
            if(mIsInsideDim){
                // In inside-dim mode imageBg is the content container, so the separate
                // image_background view is wired up instead.
                dialogView.findViewById(R.id.image_background).setOnClickListener(b->dismiss());
            }else {
                if (imageBg != null) {
                    imageBg.setOnClickListener(view -> dismiss());
                }
                if (rootView != null) {
                    rootView.setOnClickListener(view -> dismiss());
                }
            }

        }
        // -1 equals LayoutParams.MATCH_PARENT, so the window spans the full height as well as the
        // full width.
        lp.height = -1;
        window.setAttributes(lp);
        PreventUtilKt.prevent(window);
        // Both flags are copied into the Dialog on each show, so changes made after show apply
        // only on the next call.
        setCanceledOnTouchOutside(touchOut);
        setCancelable(isCancel);
        super.show();
    }

}
