/*
 * Draws a view into a new ARGB_8888 bitmap of its current size. It returns null for a null view or
 * one without a positive width and height, as before layout.
 */
package com.sdk.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把控件当前显示的内容画成图片
 */
public class OsBitmapUtils {

    public static Bitmap loadBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
