/*
 * Dialog bound to a ComponentActivity's lifecycle. The constructor sets the layout and registers
 * the dialog as a lifecycle observer. show positions and sizes the window. ON_DESTROY unregisters
 * the dialog and dismisses it if it is open. Subclasses change placement by overriding getGravity.
 * touchOut and cancel are read only inside show, so changing them while the dialog is showing
 * takes effect at the next show call.
 */
package com.sdk.common.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sdk.common.utils.PreventUtilKt;
import com.takecaresm.rdkj.R;

/**
 * 跟随页面生命周期的居中dialog：页面销毁时自动关闭
 */
public class BaseCenterDialogLife extends Dialog implements LifecycleEventObserver {

    protected final ComponentActivity mActivity;
    public boolean touchOut = true;
    public boolean cancel = true;

    public BaseCenterDialogLife(@NonNull ComponentActivity activity, @LayoutRes int layoutId) {
        this(activity, layoutId, R.style.DialogTheme);
    }

    protected BaseCenterDialogLife(@NonNull ComponentActivity activity, @LayoutRes int layoutId, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
        // A layoutId of 0 skips this step and leaves the content for the subclass to set.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        activity.getLifecycle().addObserver(this);
    }

    public boolean isTouchOut() {
        return touchOut;
    }

    public void setTouchOut(boolean touchOut) {
        this.touchOut = touchOut;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void show() {
        // Showing a dialog over a finishing or destroyed activity can fail with a bad window
        // token, so the call does nothing here.
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(getGravity());
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // Sets FLAG_SECURE on the dialog window, which keeps its content out of screenshots
            // and screen recordings.
            PreventUtilKt.prevent(window);
        }
        setCanceledOnTouchOutside(touchOut);
        setCancelable(cancel);
        super.show();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer is removed first so the activity's lifecycle no longer holds this
            // dialog.
            source.getLifecycle().removeObserver(this);
            if (isShowing()) {
                dismiss();
            }
        }
    }
}
