/*
 * Singleton that has Glide load a URL into a view, skipping null views and empty URLs.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads ad images into views (Glide).
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(ImageView imageView, String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Glide.with(imageView) ties the request to the view's host lifecycle.
        Glide.with(imageView).load(url).into(imageView);
    }
}
