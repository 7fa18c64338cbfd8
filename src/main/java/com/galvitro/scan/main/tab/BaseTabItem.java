/*
 * Declares the abstract base for the app's bottom tabs: it adds red-dot show and hide operations
 * to the library tab item and passes every constructor straight to it.
 */
package com.galvitro.scan.main.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseTabItem extends me.majiajie.pagerbottomtabstrip.item.BaseTabItem {

    public BaseTabItem(@NonNull Context context) {
        super(context);
    }

    public BaseTabItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Subclasses decide how the dot is removed; BottomTab only hides it when it is visible.
     */
    public abstract void hideRedDot();

    public abstract void showRedDot();

}
