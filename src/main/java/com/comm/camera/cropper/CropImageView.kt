/*
 * Frame layout that stacks an ImageView and a CropOverlayView inflated from crop_image_view.
 * setImageBitmap gives the same bitmap to both children, loading the image view through Glide.
 * crop and setCropReset delegate to the overlay, while setImageRotation turns only the image view.
 */
package com.comm.camera.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.takecaresm.rdkj.R

class CropImageView : FrameLayout {
    private var mImageView: ImageView? = null

    private var mCropOverlayView: CropOverlayView? = null

    /**
     * Inflates no layout, so both children stay null; only the attrs constructor sets them up.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.crop_image_view, this, true)
        mImageView = view.findViewById<View>(R.id.img_crop) as ImageView
        mCropOverlayView = view.findViewById<View>(R.id.overlay_crop) as CropOverlayView
    }

    fun crop(listener: CropListener?, needStretch: Boolean) {
        // A null listener makes crop return without reaching the overlay.
        if (listener == null) return
        mCropOverlayView!!.crop(listener, needStretch)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun setCropReset() {
        mCropOverlayView!!.reset()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        Glide.with(this).load(bitmap).into(mImageView!!)
        mCropOverlayView!!.setBitmap(bitmap)
    }

    fun setImageRotation(angle: Float) {
        mImageView!!.rotation = angle
    }
}
