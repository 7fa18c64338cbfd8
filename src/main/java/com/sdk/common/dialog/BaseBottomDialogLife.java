/*
 * Bottom variant of the lifecycle-bound dialog. It passes the bottom dialog theme to the parent
 * constructor and overrides getGravity, which the parent's show applies to the window before
 * displaying.
 */
package com.sdk.common.dialog;

import android.view.Gravity;

import androidx.activity.ComponentActivity;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.takecaresm.rdkj.R;

/**
 * 跟随页面生命周期的底部dialog：从底部滑入，页面销毁时自动关闭
 */
public class BaseBottomDialogLife extends BaseCenterDialogLife {

    public BaseBottomDialogLife(@NonNull ComponentActivity activity, @LayoutRes int layoutId) {
        super(activity, layoutId, R.style.BottomDialogTheme);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
