/*
 * Shows a legacy android.hardware.Camera preview in a TextureView that is laid out larger than
 * this FrameLayout, so the frame fills the view and its overflow is clipped. When the texture's
 * surface becomes available, initCamera opens the camera through applyParams. applyParams stores
 * the largest preview size in params, swaps it to view orientation, picks FIT_WIDTH or FIT_HEIGHT
 * and posts a relayout, and onLayout then offsets the TextureView from those values. Preview
 * frames pass through one reused buffer to previewCallBack, and photos are rotated by
 * params.previewRotation. The two map methods convert rectangles between view and frame
 * coordinates with the same offset arithmetic as onLayout.
 */
package com.comm.camera.inlet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.comm.camera.CPCallBack
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.abs

class NewCameraPreview : FrameLayout, TextureView.SurfaceTextureListener {

    /**
     * Used only to post requestLayout from applyParams onto the main thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Replaced wholesale by setupCameraParams. Its frame size stays zero until applyParams fills
     * it, and the zero guards in onLayout and the map methods rely on that.
     */
    private var params = Params()

    /**
     * applyParams overwrites this with FIT_WIDTH or FIT_HEIGHT each time it opens the camera;
     * CROP_INSIDE is only resolved on the fly by resolveScaleType.
     */
    var scaleType = ScaleType.CROP_INSIDE

    var previewCallBack: Camera.PreviewCallback? = null

    /**
     * Null whenever no camera is open; releaseCamera resets it so initCamera and resumeCamera
     * reopen it.
     */
    var mCamera: Camera? = null

    /**
     * Kept from onSurfaceTextureAvailable and handed to setPreviewTexture in initCamera.
     */
    private var surface: SurfaceTexture? = null

    private var mCallback: CPCallBack? = null

    lateinit var textureView: TextureView

    /**
     * Allocated once in initCamera and kept across releaseCamera; it is the only buffer queued for
     * preview frames.
     */
    private var mPreviewBuffer:ByteArray? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // The TextureView is the only child, and this view listens for its surface events, which
        // drive opening and releasing the camera.
        textureView = TextureView(context)
        textureView.surfaceTextureListener = this
        addView(textureView)
    }

    fun focus() {
        try {
            // With no open camera the safe call does nothing, and any exception thrown by the
            // camera is dropped.
            mCamera?.autoFocus(null)
        } catch (e: Exception) {
        }
    }

    fun takePhoto(pictureCallback: Camera.PictureCallback?) {
        try {
            // The JPEG bytes are rotated inside the camera's picture callback before they reach
            // pictureCallback; a null camera makes this a no-op.
            mCamera?.takePicture(null, null, Camera.PictureCallback { data, camera ->
                val realData = rotateImageIfRequired(data, params.previewRotation)
                pictureCallback?.onPictureTaken(realData, camera)
            })
        } catch (e: Exception) {
        }
    }

    /**
     * 同步方法，注意方法回调不要在主线程
     */
    private fun rotateImageIfRequired(src: ByteArray?, rotate: Float): ByteArray? {
        if (src == null) {
            return null
        }
        // Decodes the JPEG, rotates it clockwise by rotate degrees through the matrix, and
        // re-encodes it at quality 100. Both bitmaps are recycled once the bytes are written.
        val anImageSrc = BitmapFactory.decodeByteArray(src, 0, src.size)
        val matrix = Matrix()
        matrix.postRotate(rotate)
        val anImageRotated = Bitmap.createBitmap(
            anImageSrc,
            0,
            0,
            anImageSrc.width,
            anImageSrc.height,
            matrix,
            true
        )
        val bOut = ByteArrayOutputStream()
        anImageRotated.compress(Bitmap.CompressFormat.JPEG, 100, bOut)
        anImageRotated.recycle()
        anImageSrc.recycle()
        return bOut.toByteArray()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.surface = surface
        // Each time a surface appears, the camera is set up again, because
        // onSurfaceTextureDestroyed released it.
        initCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {


    }


    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surface.release()
        // Releasing here means a later surface reopens the camera through
        // onSurfaceTextureAvailable.
        releaseCamera()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    fun startPreview() {
        mCamera?.startPreview()
    }

    fun stopCamera() {
        mCamera?.stopPreview()
    }

    fun releaseCamera() {
        // Callbacks are detached before stopPreview and release, so no frame callback runs against
        // a released camera.
        mCamera?.setPreviewCallbackWithBuffer(null)
        mCamera?.addCallbackBuffer(null)
        mCamera?.setPreviewCallback(null)
        mCamera?.stopPreview()
        mCamera?.release()
        mCamera = null
    }

    /**
     * @description
     * 调整预览接口，考虑横竖、镜像翻转和水平竖直缩放时，绘制到TextureView raw上的图像是
     * 原始图像数据进行旋转、水平竖直缩放后的结果。我们需要把一个Rect或者Point
     * 映射到这个变换上去，使用本方法
     */
    fun mapToOriginalRect(rect: RectF) {
        // Converts view coordinates to frame coordinates: shift by the clipped offset, then scale
        // down. Example for FIT_HEIGHT with a 1080x1920 view and a 1080x1440 frame: width in view
        // is 1440, offset 180, scale 0.75, so view x 0 maps to (0+180)*0.75 = 135.
        val viewWidth = width
        val viewHeight = height
        if (params.frameWidth == 0 || params.frameHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return
        }
        val matrix = Matrix()
        val scaleType = resolveScaleType()
        if (scaleType == ScaleType.FIT_HEIGHT) {
            val rawImageWidthInView: Int =
                viewHeight * params.frameWidth / params.frameHeight
            val offset = (rawImageWidthInView - viewWidth) / 2
            val scale = params.frameHeight * 1.0f / viewHeight
            matrix.postTranslate(offset.toFloat(), 0f)
            matrix.postScale(scale, scale)
        } else {
            val rawImageHeightInView: Int =
                viewWidth * params.frameHeight / params.frameWidth
            val offset = (rawImageHeightInView - viewHeight) / 2
            val scale = params.frameWidth * 1.0f / viewWidth
            matrix.postTranslate(0f, offset.toFloat())
            matrix.postScale(scale, scale)
        }
        matrix.mapRect(rect)
    }

    fun switchFlashLight(): Boolean {
        // Returns true only when the flash was OFF and is now TORCH. Any other mode, or no open
        // camera (null parameters), goes to the OFF branch and returns false.
        val parameter = mCamera?.parameters
        var result = false
        if (parameter?.flashMode == Camera.Parameters.FLASH_MODE_OFF) {
            result = true
            parameter.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            mCamera?.parameters = parameter
        } else {
            parameter?.flashMode = Camera.Parameters.FLASH_MODE_OFF
            mCamera?.parameters = parameter
        }
        return result
    }
    /**
     * @description
     * 调整预览接口，考虑横竖、镜像翻转和水平竖直缩放时，把一个原始图像的坐标映射到
     * 当前TextureView中的坐标。
     */
    fun mapFromOriginalRect(rectF: RectF, rawImgWeight: Int, rawImgHeight: Int) {
        // Inverse of mapToOriginalRect: scale up, then shift back by the offset. The scale type
        // still comes from params' frame size, not from rawImgWeight and rawImgHeight. Example for
        // FIT_WIDTH with a 1080x1500 view and a 540x960 image: height in view is 1920, offset 210,
        // scale 2, so raw y 105 maps to 210-210 = 0.
        val viewWidth = width
        val viewHeight = height
        if (rawImgWeight == 0 || rawImgHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return
        }
        val matrix = Matrix()
        val scaleType = resolveScaleType()
        if (scaleType == ScaleType.FIT_HEIGHT) {
            val rawImageWidthInView: Int = viewHeight * rawImgWeight / rawImgHeight
            val offset = (rawImageWidthInView - viewWidth) / 2
            val scale = viewHeight * 1.0f / rawImgHeight
            matrix.postScale(scale, scale)
            matrix.postTranslate(-offset.toFloat(), 0f)
        } else {
            val rawImageHeightInView: Int = viewWidth * rawImgHeight / rawImgWeight
            val offset = (rawImageHeightInView - viewHeight) / 2
            val scale = viewWidth * 1.0f / rawImgWeight
            matrix.postScale(scale, scale)
            matrix.postTranslate(0f, -offset.toFloat())
        }
        matrix.mapRect(rectF)
        // 如果镜像反转，则把x的位置也反转。
        if (params.isHorizontalMirrored) {
            // Reflects the rect across the view's width. For a 1080-wide view, left 100 and right
            // 300 become 780 and 980, matching the scaleX of -1 set in applyParams.
            val rawX = viewWidth - rectF.right
            val rawRight = rawX + rectF.width()
            rectF.left = rawX.toFloat()
            rectF.right = rawRight
        }
    }
    private fun resolveScaleType(): ScaleType {
        // For CROP_INSIDE, a view wider in ratio than the frame fits width, otherwise height.
        // Example: a 1080x1500 view (0.72) against a 1080x1920 frame (0.5625) gives FIT_WIDTH.
        val viewRatio = width * 1.0f / height
        val frameRatio = params.frameWidth * 1.0f / params.frameHeight
        return if (scaleType == ScaleType.CROP_INSIDE) {
            if (viewRatio > frameRatio) {
                ScaleType.FIT_WIDTH
            } else {
                ScaleType.FIT_HEIGHT
            }
        } else {
            scaleType
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val viewWidth = width
        val viewHeight = height
        // Until the camera sets the frame size, the TextureView keeps the plain fill layout from
        // super.onLayout.
        if (params.frameWidth == 0 || params.frameHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return
        }
        val scaleType = resolveScaleType()
        if (scaleType == ScaleType.FIT_HEIGHT) {
            val rawImageWidthInView: Int =
                viewHeight * params.frameWidth / params.frameHeight
            // Makes the texture wider than the view by the same amount on each side. For example,
            // a 1080x1920 view with a 1080x1440 frame gives 1440 in view, offset 180, and the
            // texture spans -180 to 1260.
            val offset = (rawImageWidthInView - viewWidth) / 2
            textureView.layout(
                -offset,
                0,
                viewWidth + offset,
                viewHeight
            )
        } else {
            // Makes the texture taller than this view by the same amount above and below, so the
            // frame stays centred and its overflow is clipped. For example, a 1080x1500 view with
            // a 1080x1920 frame gives 1920 in view, offset 210, and the texture spans -210 to
            // 1710 in this view's own coordinates.
            val rawImageHeightInView: Int =
                viewWidth * params.frameHeight / params.frameWidth
            val offset = (rawImageHeightInView - viewHeight) / 2
            textureView.layout(
                0,
                -offset,
                viewWidth,
                viewHeight + offset
            )
        }
    }

    fun initCamera() {
        // applyParams runs only when no camera is open, so resuming an open camera keeps its
        // settings.
        if (mCamera == null) {
            applyParams()
        }
        try {
            if (mPreviewBuffer == null) {
                // Two bytes per pixel covers the width*height*3/2 bytes of an NV21 frame, the
                // platform's default preview format. For example, 1920x1080 gives 4,147,200 bytes,
                // and the later swap of frame dimensions leaves the product unchanged.
                mPreviewBuffer = ByteArray(params.frameWidth * params.frameHeight * 2)
            }

            mCamera?.addCallbackBuffer(mPreviewBuffer)
            mCamera?.setPreviewCallbackWithBuffer { data, camera ->
                previewCallBack?.onPreviewFrame(data, camera)
                // Re-queuing the single buffer after each frame is what keeps frames arriving;
                // without it, delivery stops after the first frame.
                camera?.addCallbackBuffer(mPreviewBuffer)
            }
            mCamera?.setPreviewTexture(surface)
            mCamera?.startPreview()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
    fun resumeCamera() {
        if (mCamera == null) {
            // After releaseCamera the camera is null, so resuming goes through a full reopen
            // instead of a plain startPreview.
            initCamera()
            return
        }
        try {
            mCamera?.startPreview()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    fun onDestroy() {
    }

    fun setCallBack(callback: CPCallBack) {
        mCallback = callback
    }

    /**
     * 设置相机预览的参数
     *
     * @param params 参数
     */
    fun setupCameraParams(params: Params) {
        this.params = params
    }

    /**
     * 应用参数
     */
    private fun applyParams() {
        // 相机选定和打开
        if (mCamera == null) {
            mCamera = Camera.open(params.cameraId)
        }
        // 设置自动对焦
        val cameraParams = mCamera!!.parameters
        if (cameraParams.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
            cameraParams.focusMode = Camera.Parameters.FOCUS_MODE_AUTO // 自动对焦
        }

        cameraParams.set("iso","100")

        cameraParams.set("shutter-speed","1/60") //手动设置快门速度

        if (cameraParams.isVideoStabilizationSupported) {
            cameraParams.videoStabilization = true //开启录像稳定
        }

        // 设置预览尺寸和显示旋转角度，取面积最大的预览尺寸
        val previewSize = cameraParams.supportedPreviewSizes.maxByOrNull {
            it.width * it.height
        }

        params.frameWidth = previewSize?.width ?: width
        params.frameHeight = previewSize?.height ?: height

        cameraParams.setPreviewSize(params.frameWidth, params.frameHeight)
        // The picture size is set only when the camera supports one equal to the preview size, so
        // photos otherwise keep the camera's current picture size.
        if (cameraParams.supportedPictureSizes?.any { it.width == params.frameWidth && it.height == params.frameHeight } == true) {
            cameraParams.setPictureSize(params.frameWidth, params.frameHeight)
        }
        mCamera?.parameters = cameraParams
        // mCallback receives callbackHeight three times in order: the camera frame width, the
        // camera frame height, and then the height after the swap below.
        mCallback?.callbackHeight(params.frameWidth)
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(params.cameraId, info)
        // Any orientation other than 90, 180 or 270 is treated as 0 for setDisplayOrientation.
        val rotation = when (info.orientation) {
            90 -> 90
            180 -> 180
            270 -> 270
            else -> 0
        }
        mCamera?.setDisplayOrientation(rotation)
        mCallback?.callbackHeight(params.frameHeight)
        // 设置视图镜像反转
        if (params.isHorizontalMirrored) {
            // Flips the whole view, texture included, which mapFromOriginalRect compensates for.
            scaleX = -1f
        }
        //相机默认是横屏会顺时针转90度
        val isPortrait = params.previewRotation % 360 == 90f || params.previewRotation % 360 == 270f
        // Both branches exchange frameWidth and frameHeight, so from here on they hold the frame
        // as shown in the view, for example 1920x1080 becomes 1080x1920.
        if (!isPortrait) {
            val w = params.frameWidth
            params.frameWidth = params.frameHeight
            params.frameHeight = w
        } else {
            val h = params.frameHeight
            params.frameHeight = params.frameWidth
            params.frameWidth = h
        }
        mCallback?.callbackHeight(params.frameHeight)

        // Example: a 1080x1920 frame (1.78) against a 1080x1500 view (1.39) gives FIT_WIDTH, the
        // case traced in onLayout.
        if (params.frameHeight * 1.0 / params.frameWidth >= height * 1.0 / width) {
            scaleType = ScaleType.FIT_WIDTH
        } else {
            scaleType = ScaleType.FIT_HEIGHT
        }
        // 需要重新layout
        mHandler.post { requestLayout() }
    }

    /**
     * 从相机所支持的预览尺寸中获取符合要求的预览尺寸
     * 1. 如果有与预览宽高相等的分辨率，则直接返回;
     * 2. 如果没有，则返回宽高比最接近的分辨率
     *
     * @param isPortrait       是否竖屏
     * @param surfaceWidth     预览控件的宽度
     * @param surfaceHeight    预览控件的高度
     * @param preSizeList      相机所支持的分辨率列表
     */
    private fun getCloselyPreSize(
        isPortrait: Boolean,
        surfaceWidth: Int,
        surfaceHeight: Int,
        preSizeList: List<Camera.Size>
    ): Camera.Size? {
        // 得到原始预览的宽高值
        var previewWidth: Int = surfaceWidth // 默认横屏
        var previewHeight: Int = surfaceHeight
        if (isPortrait) { // 如果是竖屏
            // In portrait the surface's sides are exchanged to match the camera's landscape sizes.
            // For example, a 1080x1920 surface is matched as 1920x1080, so a 1280x720 size (1.778)
            // beats 640x480 (1.333). An empty list returns null.
            previewHeight = previewWidth
            previewWidth = surfaceHeight
        }
        // 找到等于预览宽高的分辨率
        for (rv in preSizeList) {
            if (rv.width == previewWidth && rv.height == previewHeight) {
                return rv
            }
        }
        val whRatio =
            previewWidth.toFloat() / previewHeight // 预览宽高比值
        return preSizeList.minByOrNull {
            abs(whRatio - it.width / it.height.toFloat()) // 最接近原始宽高比
        }
    }

    class Params {
        var cameraId: Int = 0
        var frameWidth: Int = 0
        var frameHeight: Int = 0
        var isHorizontalMirrored: Boolean = false
        /**
         * 图片期望的顺时针旋转角度,单位是度,如是0,则图片是横向的,默认是90度.
         */
        var previewRotation = 90f
        var isPortrait: Boolean = true // 竖向
    }

    enum class ScaleType {
        /**
         * 以宽为基准缩放
         */
        FIT_WIDTH,

        /**
         * 以高为基准缩放
         */
        FIT_HEIGHT,

        /**
         * 裁剪以充满, 自动选择宽或高为基准
         */
        CROP_INSIDE,
    }
}
