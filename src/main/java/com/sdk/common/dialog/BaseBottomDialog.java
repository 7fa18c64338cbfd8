/*
 * Wraps a caller-supplied content layout in a bottom-aligned dialog frame, with a constructor flag
 * choosing between a blurred and a non-blurred frame. The constructors inflate the frame, then
 * initDialog inflates the content into the frame's container, sets the frame as the dialog's
 * content and sizes the window. The view helpers look up views inside that content layout and
 * return early when none was inflated. show() pins the window to the bottom at full width with a
 * slide animation and copies the touchOut and isCancel flags into the dialog, so those flags are
 * best set before it.
 */
package com.sdk.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.common.utils.PreventUtilKt;
import com.takecaresm.rdkj.R;

/**
 * 基础底部dialog
 */
public class BaseBottomDialog extends Dialog {

    private final Context mContext;
    private final View dialogView;
    private FrameLayout rootView;
    private View mLayoutContainer;
    /**
     * Fixed WRAP_CONTENT height, used both when sizing the window in initDialog and again in show.
     */
    private final int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Read by the root click listener on every tap, and applied to outside-touch cancelling and
     * the background listener only in show.
     */
    public boolean touchOut = true;
    /**
     * Passed to setCancelable in show, so a change made after show takes effect only on the next
     * show.
     */
    public boolean isCancel = true;
    private FrameLayout imageBg;

    /**
     * This constructor always uses the non-blurred frame.
     */
    public BaseBottomDialog(@NonNull Context context, int layoutId) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        // Inflates through the dialog's own context, so the frame picks up BottomDialogTheme.
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom_noblur, null);
        initDialog(layoutId);
    }
    /**
     * isBlur picks the frame layout; initDialog then looks up the same view IDs in either one.
     */
    public BaseBottomDialog(@NonNull Context context, int layoutId,boolean isBlur) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        if (isBlur) {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom, null);
        } else {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom_noblur, null);
        }

        initDialog(layoutId);
    }

    /**
     * 初始化Dialog
     */
    private void initDialog(int layoutId) {
        // Without a frame or a window nothing can be shown, so the dialog is dismissed and the
        // content layout stays null, which makes the view helpers return early.
        if (dialogView == null || getWindow() == null) {
            dismiss();
            return;
        }
        imageBg = dialogView.findViewById(R.id.image_background);
        FrameLayout container = dialogView.findViewById(R.id.base_dialog_bottom_container);

        // layoutId 不大于0时不加载内容布局
        if (layoutId > 0) {
            // Inflating without a parent drops the content root's own layout_width and
            // layout_height, and addView gives it the container's default params;
            // setDialogContentHeight later edits those params.
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutId, null);
            // Consuming every touch on the content keeps taps inside it from reaching the root's
            // click listener, so only taps on the surrounding frame dismiss the dialog.
            mLayoutContainer.setOnTouchListener((v, event) -> true);
            container.addView(mLayoutContainer);
        }
        rootView = dialogView.findViewById(R.id.root_view);
        setContentView(dialogView);

        Window window = getWindow();
        if (window != null) {
            // Width is set to the default display's pixel width and height to WRAP_CONTENT; show
            // later replaces the width with MATCH_PARENT.
            window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth(), mHeight);
        }
        if (rootView != null){
            // A tap on the root outside the content dismisses only while touchOut is true.
            rootView.setOnClickListener(v -> {
                if (touchOut) {
                    dismiss();
                }
            });
        }
    }

    public void setWindow(Window window) {

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public View getDialogView() {
        return dialogView;
    }

    /**
     * 获取控件
     */
    public View getView(int id) {
        // Returns null when no content was inflated, either because layoutId was not above 0 or
        // because initDialog returned early.
        if (mLayoutContainer == null) {
            return null;
        }
        return mLayoutContainer.findViewById(id);
    }

    /**
     * Returns this so calls can be chained.
     */
    public BaseBottomDialog setCancel(boolean cancel) {
        isCancel = cancel;
        return this;
    }

    /**
     * 设置高度
     * @param height
     */
    public void setDialogContentHeight(int height) {
        if (mLayoutContainer != null) {
            // The params come from addView, so they exist once the content is attached; height
            // takes pixels or a LayoutParams constant.
            ViewGroup.LayoutParams params = mLayoutContainer.getLayoutParams();
            params.height = height;
            mLayoutContainer.setLayoutParams(params);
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
            // If the ID is absent or the view is not an ImageView, the exception is caught and the
            // dialog stays unchanged.
            ImageView imageView = (ImageView) mLayoutContainer.findViewById(viewId);
            imageView.setImageResource(resId);
        } catch (Exception e) {

        }
    }


    /**
     * ClickListener
     */
    public interface OnClickListener {
        void buttonClick(View v);
    }

    /**
     * 设置点击监听
     */
    public void setOnClickListener(int viewId, final BaseCenterDialog.OnClickListener listener) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            // The listener is null-checked at click time, so passing null installs a handler that
            // does nothing; an absent ID throws inside the try, and the stack trace is printed
            // instead of the exception propagating.
            mLayoutContainer.findViewById(viewId).setOnClickListener(v -> {
                if (listener != null) {
                    listener.buttonClick(v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置文案
     */
    public void setText(int viewId, String text) {
        if (mLayoutContainer == null) {
            return;
        }
        try {
            // If the ID is absent or the view is not a TextView, the exception is caught and the
            // text stays unchanged.
            TextView textView = (TextView) mLayoutContainer.findViewById(viewId);
            textView.setText(text);
        } catch (Exception e){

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
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // The background listener is installed only if touchOut is true at show time, and nothing
        // here removes it, so turning touchOut off afterwards does not stop background taps from
        // dismissing.
        if (touchOut && imageBg != null) {
            imageBg.setOnClickListener(view -> dismiss());
        }
        lp.height = mHeight;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        PreventUtilKt.prevent(window);
        // Both flags are copied into the Dialog on each show, so each call reflects their current
        // values.
        setCanceledOnTouchOutside(touchOut);
        setCancelable(isCancel);
        super.show();
    }

}
