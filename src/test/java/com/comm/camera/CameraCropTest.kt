package com.comm.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.comm.camera.ui.CameraActivity
import com.comm.camera.ui.CropResultActivity
import com.renbera.self.area.AreaActivity
import com.sdk.common.bean.VipData
import com.takecaresm.rdkj.AppTestBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Issue 6 (J7): the camera screen, its crop and the hand-on from the crop result. */
class CameraCropTest : AppTestBase() {

    @After
    fun notVip() {
        VipData.isVips = false
    }

    /** A picture file as the album would give it: 400 x 300, blue. */
    private fun picture(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "album.png")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    // Album import -> whole-picture crop saved as JPEG -> CropResultActivity -> OK hands on to area measuring.
    @Test
    fun importedPictureIsCroppedAndHandedOn() {
        VipData.isVips = true
        val start = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java)
            .putExtra("take_type", "TOOLS_MEASURE_AREA").putExtra("take_title", "测量面积")
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo().apply { facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK })
        val camera = Robolectric.buildActivity(CameraActivity::class.java, start).setup().get()
        click(camera.binding.lyAlbum)
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        idle()
        click(camera.binding.cameraResultOk)
        idle()
        val cropped = shadowOf(camera).nextStartedActivity
        assertEquals(CropResultActivity::class.java.name, cropped.component!!.className)
        val path = cropped.getStringArrayListExtra("image_path")!!.single()
        val saved = BitmapFactory.decodeFile(path)
        assertEquals(400, saved.width)
        assertEquals(300, saved.height)

        val result = Robolectric.buildActivity(CropResultActivity::class.java, cropped).setup().get()
        click(result.binding.tvOk)
        val area = shadowOf(result).nextStartedActivity
        assertEquals(AreaActivity::class.java.name, area.component!!.className)
        assertEquals(path, area.getStringExtra("pathUri"))
    }

    // Free trial used up, no VIP: OK opens the VIP pay page and hands nothing on.
    @Test
    fun okBehindClosedFreeTrialOpensThePayPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CropResultActivity::class.java)
            .putExtra("take_type", "IDENTIFY_TEXT").putExtra("take_title", "文字识别").putExtra("source_title", "home")
            .putStringArrayListExtra("image_path", arrayListOf(picture().path))
        val result = Robolectric.buildActivity(CropResultActivity::class.java, intent).setup().get()
        click(result.binding.tvOk)
        val pay = shadowOf(result).nextStartedActivity
        assertTrue(pay.getStringExtra("url")!!.contains("scanVip%3FfromPage%3Dhome%26fromFunc%3D文字识别"))
        assertNull(shadowOf(result).nextStartedActivity)
        assertEquals(android.view.View.GONE, result.binding.lottie.visibility)
    }
}
