/*
 * Centered dialog that loads the image at path into a PhotoView through GlideUtil.loadAdImage and
 * dismisses itself when the image is tapped. Unlike the loading dialogs, it enables touch-outside
 * and cancel.
 */
package com.sdk.common.dialog

import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import com.github.chrisbanes.photoview.PhotoView
import com.sdk.common.utils.GlideUtil
import com.takecaresm.rdkj.R

class CommonPhotoDialog(activity: ComponentActivity, path: String,@LayoutRes resId: Int = R.layout.dialog_common_photo) : BaseCenterDialogLife(activity, resId) {

    val photoView: PhotoView? by lazy { findViewById(R.id.photoViewCommon) }

    init {
        // Reading photoView here runs the lazy lookup during construction; if the layout lacks the
        // view, no image loads and tapping cannot dismiss.
        photoView?.let {
            GlideUtil.loadAdImage(context, it,path)
            it.setOnClickListener {
                dismiss()
            }
        }
        setTouchOut(true)
        setCancel(true)
    }
}
