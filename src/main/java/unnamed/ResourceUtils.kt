/*
 * Static lookups of colors, dimensions, drawables and strings by resource id, using the context
 * held by the TsCommonLibrary singleton. Each call throws NullPointerException if that context is
 * null, and Resources throws NotFoundException for an unknown id.
 */
package unnamed

import android.graphics.drawable.Drawable

import com.zalrilor.libary.TsCommonLibrary

class ResourceUtils {

    companion object {
        @JvmStatic
        fun getColor(id: Int): Int =
            TsCommonLibrary.getInstance().context!!.resources.getColor(id)

        @JvmStatic
        fun getDimension(id: Int): Float =
            TsCommonLibrary.getInstance().context!!.resources.getDimension(id)

        @JvmStatic
        fun getDrawable(id: Int): Drawable =
            TsCommonLibrary.getInstance().context!!.resources.getDrawable(id)

        @JvmStatic
        fun getString(id: Int): String =
            TsCommonLibrary.getInstance().context!!.resources.getString(id)
    }
}
