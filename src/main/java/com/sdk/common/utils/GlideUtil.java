/*
 * Static Glide wrappers. Each checks canLoad first, so no request is made for a null context or
 * view, or for a finishing or destroyed activity. Radii and border widths arrive in dp and are
 * converted by dp2px. BorderTransformation derives equals, hashCode and its disk cache key from
 * radius, border width and color, so Glide reuses cached results only when all three match.
 */
package com.sdk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 图片加载
 */
public class GlideUtil {

    /**
     * Loads the image unchanged, with no crop or placeholder. The int overload does the same for a
     * resource id.
     */
    public static void loadAdImage(Context context, ImageView imageView, String path) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(path).into(imageView);
    }

    public static void loadAdImage(Context context, ImageView imageView, int resId) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String path) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(path).centerCrop().into(imageView);
    }

    /**
     * 圆角图片
     *
     * @param radius 圆角，单位 dp
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int placeholder, int radius) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image. The
        // radius is raised to at least 1 px because RoundedCorners rejects a non-positive radius;
        // for example, 0 dp converts to 0 px and becomes 1.
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, dp2px(context, radius))))
                .into(imageView);
    }

    /**
     * 带描边的圆角图片
     *
     * @param radius      圆角，单位 dp
     * @param borderColor 描边颜色，如 "#ffffff"
     * @param borderWidth 描边宽度，单位 dp
     */
    public static void loadBorderImage(Context context, ImageView imageView, String url, int radius,
                                       String borderColor, int borderWidth, int placeholder) {
        if (!canLoad(context, imageView)) {
            return;
        }
        int color;
        // A null string, or a malformed one such as "ffffff" without the hash, makes parseColor
        // throw, and the border falls back to white.
        try {
            color = Color.parseColor(borderColor);
        } catch (Exception e) {
            color = Color.WHITE;
        }
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new BorderTransformation(dp2px(context, radius), dp2px(context, borderWidth), color))
                .into(imageView);
    }

    /**
     * Glide refuses to start a load for a destroyed activity, which is why such activities are
     * turned away. Non-activity contexts such as the application always pass.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * The cast truncates: at density 2.75, 3 dp is 8.25 and becomes 8 px.
     */
    private static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 居中裁剪后画圆角并描边
     */
    private static class BorderTransformation extends BitmapTransformation {
        private final int radius;
        private final int borderWidth;
        private final int borderColor;

        BorderTransformation(int radius, int borderWidth, int borderColor) {
            this.radius = radius;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The source is cropped to the target size first, so the CLAMP shader maps it pixel
            // for pixel onto the output bitmap.
            Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The rectangle is inset by half the border width because a stroke is centred on its
            // path. With borderWidth 4, the rectangle runs from 2 to outWidth-2, so the 4 px
            // stroke ends exactly at the bitmap edge.
            float half = borderWidth / 2f;
            RectF rect = new RectF(half, half, outWidth - half, outHeight - half);
            // The image is filled first and the border is stroked over it, so the inner half of
            // the stroke covers the image's edge.
            canvas.drawRoundRect(rect, radius, radius, paint);
            if (borderWidth > 0) {
                Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(borderWidth);
                border.setColor(borderColor);
                canvas.drawRoundRect(rect, radius, radius, border);
            }
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key must change with every field that affects the output; otherwise Glide could
            // serve a disk-cached bitmap drawn with other settings.
            messageDigest.update(("GlideUtil.Border" + radius + "_" + borderWidth + "_" + borderColor)
                    .getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BorderTransformation)) {
                return false;
            }
            BorderTransformation other = (BorderTransformation) o;
            return radius == other.radius && borderWidth == other.borderWidth && borderColor == other.borderColor;
        }

        @Override
        public int hashCode() {
            return ("GlideUtil.Border" + radius + "_" + borderWidth + "_" + borderColor).hashCode();
        }
    }
}
