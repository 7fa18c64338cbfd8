/*
 * Draws one bitmap layer of a Lottie animation. The bitmap is taken from a placeholder value
 * callback if one is set, else from the drawable by the layer's image id, else from the image
 * asset. drawLayer stretches it into a destination rectangle scaled by the dp scale, and getBounds
 * sizes the layer the same way. setValueCallback installs or clears the color filter and
 * placeholder bitmap animations that getBitmap and drawLayer read on every frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class ImageLayer extends BaseLayer {
    public final Paint paint = new LayerPaint(3);
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    @Nullable
    public final ImageAsset imageAsset;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    @Nullable
    public BaseKeyframeAnimation<Bitmap, Bitmap> bitmapAnimation;

    public ImageLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        // Resolved once at construction; if it is null, drawLayer returns early and the layer
        // never draws.
        imageAsset = lottieDrawable.T(layerModel.getImageId());
    }

    // Prefers the animated bitmap, then the drawable's bitmap for this image id, then the asset's own bitmap.
    @Nullable
    public final Bitmap getBitmap() {
        if (bitmapAnimation != null) {
            Bitmap bitmap = bitmapAnimation.getValue();
            if (bitmap != null) {
                return bitmap;
            }
        }

        String cacheKey = layerModel.getImageId();
        Bitmap bitmap = lottieDrawable.L(cacheKey);
        if (bitmap != null) {
            return bitmap;
        }

        if (imageAsset != null) {
            return imageAsset.getBitmap();
        }
        return null;
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        if (imageAsset != null) {
            float invScale = DisplayUtils.dpScale();
            // Asset size times the dp scale, e.g. a 100x50 asset at scale 2 gives 200x100 before
            // boundsMatrix maps it.
            outBounds.set(0, 0, imageAsset.getWidth() * invScale, imageAsset.getHeight() * invScale);
            boundsMatrix.mapRect(outBounds);
        }
    }

    @Override
    public <T> void setValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        super.setValueCallback(property, callback);
        if (property == LottieProperty.colorFilter) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation<>(callback);
            }
        } else if (property == LottieProperty.placeholderBitmap) {
            if (callback == null) {
                bitmapAnimation = null;
            } else {
                bitmapAnimation = new ValueCallbackAnimation<>(callback);
            }
        }
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = getBitmap();
        // Skips the frame when there is no bitmap, when the bitmap is recycled (Canvas throws on
        // drawing one), or when there is no asset to size against.
        if (bitmap == null || bitmap.isRecycled() || imageAsset == null) {
            return;
        }

        float invScale = DisplayUtils.dpScale();
        paint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // save and restore keep parentMatrix from affecting whatever is drawn on the canvas after
        // this layer.
        canvas.save();
        canvas.concat(parentMatrix);

        // The source covers the whole bitmap, so the full image is stretched into dstRect.
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());

        // lottieDrawable.U() selects the asset's declared size or the bitmap's own pixel size; a
        // 200x200 bitmap for a 100x100 asset at scale 1 draws at 100x100 in the first case and
        // 200x200 in the second.
        if (lottieDrawable.U()) {
            dstRect.set(0, 0, (int) (imageAsset.getWidth() * invScale), (int) (imageAsset.getHeight() * invScale));
        } else {
            dstRect.set(0, 0, (int) (bitmap.getWidth() * invScale), (int) (bitmap.getHeight() * invScale));
        }

        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        canvas.restore();
    }
}
