/*
 * Context extensions that turn color, drawable and dimension resource ids into values ready to use
 * in views.
 */
package comm.common_res.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * Context colorRes 转换
 *
 * @receiver Context
 * @param id Int
 * @return Int
 */
fun Context.color(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.drawable(@DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(this, id)
}

fun Context.px(@DimenRes id: Int): Int {
    // Returns the dimension in pixels truncated to an int, so 10.7px becomes 10.
    return resources.getDimensionPixelOffset(id)
}
