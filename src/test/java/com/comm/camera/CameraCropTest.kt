/*
 * Runs the camera screen under Robolectric with a fake back camera, feeds it album pictures and
 * follows what the crop result starts next. Each test builds the screen for a take type and title,
 * then plays the album pick and the crop confirmation before reading the started intent. The cases
 * cover the hand-on to area measuring, the two-sided ID card rounds, and the pay page that
 * replaces the hand-on when the VIP switch is on.
 */
package com.comm.camera

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.view.View
import com.alnerio.common.net.config.bean.SwitchEntity
import com.comm.camera.ui.CameraActivity
import com.comm.camera.ui.CropResultActivity
import com.renbera.scan.ScanTestBase
import com.renbera.self.area.AreaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import unnamed.ConfigEntityStore

/** The camera screen, its crop and the hand-on from the crop result. */
class CameraCropTest : ScanTestBase() {

    private fun camera(type: String, title: String): CameraActivity {
        // Registers camera 0 as back-facing with the shadow camera, so the screen has a camera to
        // open during setup.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // take_type picks the flow, e.g. TOOLS_MEASURE_AREA goes on to area measuring and
        // IDCAMERA_SFZ asks for two sides.
        val start = Intent(app, CameraActivity::class.java).putExtra("take_type", type).putExtra("take_title", title)
        return Robolectric.buildActivity(CameraActivity::class.java, start).setup().get()
    }

    /** Imports a picture from the album and confirms its crop. */
    private fun importAndConfirm(camera: CameraActivity, name: String) {
        click(camera.binding.lyAlbum)
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The pick is cleared from the queue, so the next started activity a test reads is the one
        // the confirmation starts.
        shadowOf(camera).clearNextStartedActivities()
        // Answers the pick as the gallery would: RESULT_OK with a file URI to a generated blue
        // picture.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(name, Color.BLUE))))
        // Lets the screen load the picked picture before OK is pressed.
        idle()
        click(camera.binding.cameraResultOk)
        idle()
    }

    // Album import -> whole-picture crop saved as JPEG -> CropResultActivity -> OK hands on to area measuring.
    @Test
    fun importedPictureIsCroppedAndHandedOn() {
        val camera = camera("TOOLS_MEASURE_AREA", "测量面积")
        importAndConfirm(camera, "album.png")
        val cropped = shadowOf(camera).nextStartedActivity
        assertEquals(CropResultActivity::class.java.name, cropped.component!!.className)
        val path = cropped.getStringArrayListExtra("image_path")!!.single()
        val saved = BitmapFactory.decodeFile(path)
        // The expected 900 by 120 is the size of the whole picture, since the crop keeps all of
        // it.
        assertEquals(900 to 120, saved.width to saved.height)

        // Started from the very intent the camera sent, so it reads the same image_path list.
        val result = Robolectric.buildActivity(CropResultActivity::class.java, cropped).setup().get()
        click(result.binding.tvOk)
        val area = shadowOf(result).nextStartedActivity
        assertEquals(AreaActivity::class.java.name, area.component!!.className)
        // The area screen gets the same saved path under pathUri.
        assertEquals(path, area.getStringExtra("pathUri"))
    }

    // ID card: the front, then the back, go on together; back on the camera, the next card starts at its front.
    @Test
    fun idCardHandsOnFrontAndBackEachRound() {
        val camera = camera("IDCAMERA_SFZ", "身份证")
        // A second round shows that the front/back state starts over after each card.
        repeat(2) { round ->
            importAndConfirm(camera, "front$round.png")
            // After the front alone nothing is started yet.
            assertNull(shadowOf(camera).nextStartedActivity)
            importAndConfirm(camera, "back$round.png")
            // Both sides go on together in one image_path list of size 2.
            assertEquals(2, shadowOf(camera).nextStartedActivity.getStringArrayListExtra("image_path")!!.size)
        }
    }

    // VIP switch on, no free trial for the type, not VIP: OK opens the VIP pay page and hands nothing on.
    @Test
    fun okBehindClosedFreeTrialOpensThePayPage() {
        // Only the switch entity is stored, with aov true. The test expects no free trial for
        // IDENTIFY_TEXT and a user who is not VIP.
        ConfigEntityStore.get().saveSwitchEntity(SwitchEntity().apply { aov = true })
        val intent = Intent(app, CropResultActivity::class.java)
            .putExtra("take_type", "IDENTIFY_TEXT").putExtra("take_title", "文字识别").putExtra("source_title", "home")
            .putStringArrayListExtra("image_path", arrayListOf(picture("page.png", Color.WHITE, "TEXT").path))
        val result = Robolectric.buildActivity(CropResultActivity::class.java, intent).setup().get()
        click(result.binding.tvOk)
        val pay = shadowOf(result).nextStartedActivity
        // The pay page URL carries the percent-encoded path scanVip?fromPage=home&fromFunc=
        // followed by the take_title, built from source_title and take_title.
        assertTrue(pay.getStringExtra("url")!!.contains("scanVip%3FfromPage%3Dhome%26fromFunc%3D文字识别"))
        // Nothing else was started, so the image was not handed on.
        assertNull(shadowOf(result).nextStartedActivity)
        // The lottie view is still GONE after OK.
        assertEquals(View.GONE, result.binding.lottie.visibility)
    }
}
