/*
 * Describes one image load: the source, the host it is bound to, and display options such as
 * placeholders, caching, rotation, borders and corners. The static with() factories set both host,
 * the Activity, Context or Fragment passed in, and the Context used for dp-to-px conversion, after
 * which chained setters fill fields and return this. Unset options hold sentinels: -1 for
 * resources, rotation, border width and corner radius, null for the Boolean flags and DEFAULT for
 * disk caching. merge relies on those sentinels to overlay one request onto a clone of another.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalrilor.libary.imageloader.core.CornerPosition;
import com.zalrilor.libary.imageloader.core.ImageLoaderCallBack;
import com.zalrilor.libary.imageloader.core.ImageSize;

import java.io.File;

public class ImageRequest implements Cloneable {

    /**
     * Whatever was passed to with(); getContext returns this field, so callers get an Activity,
     * Fragment or Context typed as Object.
     */
    public Object host;
    /**
     * Used only to convert dp to px in setBorder and setCornerRadius; for a Fragment it is
     * fragment.getContext(), which is null while the fragment is not attached.
     */
    public Context context;

    /**
     * An Integer resource id, a URL String or a File, whichever load method ran last; each call
     * replaces the previous source.
     */
    public Object source;
    public ImageSize size;//加载图片的测量大小
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;

    public ImageLoaderCallBack callback;

    /**
     * -1 marks unset; merge copies the two resources only when positive and rotation only when
     * zero or more.
     */
    public int placeholderRes = -1;
    public int errorRes = -1;
    public int rotation = -1;

    /**
     * Tri-state flags: null means not specified, so merge can tell an explicit false from an
     * absent value, while the is getters read null as false.
     */
    public Boolean skipMemoryCache = null;
    public Boolean fadeIn = null;
    public Boolean asBitmap = null;
    public Boolean circleCrop = null;

    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;

    public int borderColor = 0;
    /**
     * -1 marks unset; set values are stored in px after conversion from dp.
     */
    public float borderWidth = -1;
    public float cornerRadius = -1;

    /**
     * All four corners are rounded by default; setCornerPosition swaps in a new object rather than
     * editing this one.
     */
    public CornerPosition cornerPosition = new CornerPosition(true, true, true, true);

    /**
     * Stores only the host; context stays null unless setContext is called, as every with()
     * factory does, and setBorder and setCornerRadius dereference it.
     */
    public ImageRequest(Object context) {
        this.host = context;

    }

    public static ImageRequest with(@NonNull Activity activity) {
        ImageRequest request = new ImageRequest(activity);
        request.setContext(activity);
        return request;
    }

    public static ImageRequest with(@NonNull Context context) {
        ImageRequest request = new ImageRequest(context);
        request.setContext(context);
        return request;
    }

    public static ImageRequest with(@NonNull Fragment context) {
        ImageRequest request = new ImageRequest(context);
        request.setContext(context.getContext());
        return request;
    }

    public ImageRequest loadResource(Integer source) {
        this.source = source;
        return this;
    }

    public ImageRequest loadUrl(String url) {
        this.source = url;
        return this;
    }

    public ImageRequest loadFile(File source) {
        this.source = source;
        return this;
    }

    public ImageRequest setSkipMemoryCache(Boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache != null && skipMemoryCache;
    }

    public ImageRequest setFadeIn(Boolean fadeIn) {
        this.fadeIn = fadeIn;
        return this;
    }

    public boolean isFadeIn() {
        return fadeIn != null && fadeIn;
    }

    public ImageRequest setAsBitmap(Boolean asBitmap) {
        this.asBitmap = asBitmap;
        return this;
    }

    public boolean isAsBitmap() {
        return asBitmap != null && asBitmap;
    }

    public ImageRequest setCircleCrop(Boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    public boolean isCircleCrop() {
        return circleCrop != null && circleCrop;
    }

    public ImageRequest setCallback(ImageLoaderCallBack callback) {
        this.callback = callback;
        return this;
    }

    public ImageRequest setSize(int width, int height) {
        this.size = new ImageSize(width, height);
        return this;
    }

    public ImageRequest setPlaceholderRes(@DrawableRes int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }


    public ImageRequest setErrorRes(@DrawableRes int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    public ImageRequest setRotation(@IntRange(from = 0) int rotation) {
        this.rotation = rotation;
        return this;
    }

    public ImageRequest setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    /**
     * Width arrives in dp and is stored in px using the display density, so 2 dp at density 3.0
     * stores 6.0f; the color is stored unchanged.
     */
    public ImageRequest setBorder(float borderWidth, @ColorInt int borderColor) {
        this.borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, context.getResources().getDisplayMetrics());//px
        this.borderColor = borderColor;
        return this;
    }

    /**
     * The int dp value is converted the same way, so 8 dp at density 2.0 stores 16.0f.
     */
    public ImageRequest setCornerRadius(@Dimension(unit = Dimension.DP) int cornerRadius) {
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, context.getResources().getDisplayMetrics());//px
        return this;
    }

    public ImageRequest setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public final void setContext(Context context) {
        this.context = context;
    }


    public ImageRequest setCornerPosition(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        this.cornerPosition = new CornerPosition(topLeft, topRight, bottomRight, bottomLeft);
        return this;
    }

    public int getRotation() {
        return rotation;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public CornerPosition getCornerPosition() {
        return cornerPosition;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public ImageSize getSize() {
        return size;
    }

    public Object getSource() {
        return source;
    }

    public ImageLoaderCallBack getCallback() {
        return callback;
    }

    /**
     * Returns host, not the context field.
     */
    public Object getContext() {
        return host;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }


    /**
     * DEFAULT is the only value merge treats as unspecified.
     */
    public enum DiskCacheStrategy {
        All,
        NONE,
        SOURCE,
        RESULT,
        DEFAULT
    }

    /**
     * Returns a clone of this request with every field that request has set copied over, leaving
     * this unchanged; a null request yields a plain clone. For example, if this has placeholderRes
     * 5 and request has -1, the result keeps 5; if request has 7, the result gets 7.
     */
    public ImageRequest merge(ImageRequest request) {
        ImageRequest controller = this.clone();
        if (request != null) {
            if (request.host != null) {
                controller.host = request.host;
            }

            if (request.source != null) {
                controller.source = request.source;
            }

            if (request.size != null) {
                controller.size = request.size;
            }

            // Only positive ids count, so a resource id of 0 is treated as unset too.
            if (request.placeholderRes > 0) {
                controller.placeholderRes = request.placeholderRes;
            }

            if (request.errorRes > 0) {
                controller.errorRes = request.errorRes;
            }

            if (request.rotation >= 0) {
                controller.rotation = request.rotation;
            }

            // A radius of 0 counts as set and overrides this request's radius; only the -1
            // sentinel is skipped.
            if (request.cornerRadius >= 0f) {
                controller.cornerRadius = request.cornerRadius;
            }

            if (request.cornerPosition != null) {
                controller.cornerPosition = request.cornerPosition;
            }

            // Border color travels with the width: it is copied only when the width is set, so a
            // color given alone never overrides.
            if (request.borderWidth >= 0) {
                controller.borderWidth = request.borderWidth;
                controller.borderColor = request.borderColor;
            }

            if (request.diskCacheStrategy != DiskCacheStrategy.DEFAULT) {
                controller.diskCacheStrategy = request.diskCacheStrategy;
            }

            if (request.callback != null) {
                controller.callback = request.callback;
            }

            if (request.skipMemoryCache != null) {
                controller.skipMemoryCache = request.skipMemoryCache;
            }

            if (request.asBitmap != null) {
                controller.asBitmap = request.asBitmap;
            }

            if (request.fadeIn != null) {
                controller.fadeIn = request.fadeIn;
            }

            if (request.circleCrop != null) {
                controller.circleCrop = request.circleCrop;
            }

            // scaleType has no unset sentinel, so request's value always wins, including its
            // CENTER_INSIDE default.
            controller.scaleType = request.scaleType;

        }
        return controller;
    }

    @NonNull
    @Override
    public ImageRequest clone() {
        try {
            return (ImageRequest) super.clone();
        } catch (Exception e) {
            return this;
        }
    }
}
