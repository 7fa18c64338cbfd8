/*
 * Follows each scan feature from the crop result screen to its result screen and saved record,
 * against the ScanTestBase server. cropResult opens CropResultActivity with a type, a title and
 * one picture. handOn taps OK and checks that the processing animation shows, then hides once the
 * next screen starts. It builds that screen and checks the row's type and title prefix. Tests then
 * read the result views, the requests the server recorded and the stored data. Separate tests
 * cover a failed request and the detail screen's rename and delete.
 */
package com.renbera.scan

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.camera.ui.CropResultActivity
import com.comm.helper.DocumentDBHelper
import com.renbera.scan.ui.IdentifyObjectResultActivity
import com.renbera.scan.ui.IdentifyTextDetailActivity
import com.renbera.scan.ui.IdentifyTextResultActivity
import com.renbera.scan.ui.ScanResultActivity
import com.renbera.scan.ui.ScanTranslateResultActivity
import com.sdk.common.base.activity.BaseScanResultActivity
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.EditBottomDialog
import com.service.bean.ScanTranslateResult
import com.takecaresm.rdkj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** From the crop result's hand-on through the server stand-in to the result and detail screens. */
class ScanFeaturesTest : ScanTestBase() {

    private fun cropResult(type: String, title: String, picture: File): CropResultActivity {
        // The crop screen takes a list of image paths; a single path is passed.
        val intent = Intent(app, CropResultActivity::class.java).putExtra("take_type", type).putExtra("take_title", title)
            .putStringArrayListExtra("image_path", arrayListOf(picture.path))
        return Robolectric.buildActivity(CropResultActivity::class.java, intent).setup().get()
    }

    /** Taps OK, waits for the result screen the hand-on opens and starts it; the processing animation has ended. */
    private fun <A : BaseScanResultActivity<*, *>> handOn(type: String, title: String, picture: File, screen: Class<A>): A {
        val crop = cropResult(type, title, picture)
        click(crop.binding.tvOk)
        // The animation shows right after the tap; the check after the wait expects it hidden.
        assertEquals(View.VISIBLE, crop.binding.lottie.visibility)
        // peek leaves the intent queued, so nextStartedActivity below still returns it.
        waitFor("result screen") { shadowOf(crop).peekNextStartedActivity() != null }
        assertEquals(View.GONE, crop.binding.lottie.visibility)
        val intent = shadowOf(crop).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        val result = Robolectric.buildActivity(screen, intent).setup().get()
        val row = DocumentDBHelper.queryByIdent(app, result.documentEntity.id)
        assertEquals(type, row.type)
        // Saved titles start with the given title followed by an underscore.
        assertTrue(row.title.startsWith(title + "_"))
        return result
    }

    @Test
    fun photoTranslationShowsTheTextAndRepostsForAnotherLanguage() {
        val result = handOn("SCAN_TRANSLATE", "拍照翻译", picture("en.png", Color.WHITE, "HELLO WORLD"), ScanTranslateResultActivity::class.java)
        assertTrue(result.binding.vResult.binding.tvSumSrc.text.contains("HELLO WORLD"))
        assertEquals("中文", result.binding.vResult.binding.tvTo.text)

        click(result.binding.vt.binding.tvTo)
        // The language list in the dialog is laid out by hand so that position 2 has a holder.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 日语
        // Waits until the result data's target language is jp, which shows that the re-posted
        // answer was applied.
        waitFor("re-posted translation") { (result.resultData as ScanTranslateResult).to == "jp" }
        assertEquals("日语", result.binding.vResult.binding.tvTo.text)
        // The new request names jp, and the stored record's data carries "to":"jp".
        assertTrue(server.received("/scan/ai/pt").last().bodyText().contains("jp"))
        assertTrue(DocumentDBHelper.queryByIdent(app, result.documentEntity.id).data.contains("\"to\":\"jp\""))
    }

    @Test
    fun documentScanShowsTheScannedPage() {
        val result = handOn("SCAN_DOCUMENT", "扫描证件", picture("doc.png", Color.rgb(230, 225, 200), "PAGE"), ScanResultActivity::class.java)
        // The scanned page is read back from the record's imgPath.
        val page = BitmapFactory.decodeFile(result.documentEntity.imgPath)
        assertTrue(page.width > 0)
        // Samples a pixel five in from the right and bottom edges.
        val pixel = page.getPixel(page.width - 5, page.height - 5)
        assertEquals(Color.red(pixel), Color.blue(pixel)) // the stand-in's scan is grey
    }

    @Test
    fun identificationListsWhatTheServerFound() {
        val result = handOn("IDENTIFY_PLANT", "植物识别", picture("leaf.png", Color.GREEN), IdentifyObjectResultActivity::class.java)
        // The request body names plant, and the record's data holds the server's answer.
        assertTrue(server.received("/scan/ai/icf").last().bodyText().contains("\"plant\""))
        assertTrue(result.documentEntity.data.contains("绿色植物"))
    }

    @Test
    fun textRecognitionShowsTheRecognisedText() {
        val result = handOn("IDENTIFY_TEXT", "文字识别", picture("text.png", Color.WHITE, "SCAN 2026", "TEXT LINE"), IdentifyTextResultActivity::class.java)
        // Both drawn lines must appear in the recognised text, which also serves as the failure
        // message.
        val text = result.binding.vResult.sumDstText!!
        assertTrue(text, text.contains("SCAN 2026") && text.contains("TEXT LINE"))
    }

    @Test
    fun failedRequestEndsTheAnimationAndSaysSo() {
        // Every /scan/ai/goc request now gets 500 with "busy"; the text recognition hand-on uses
        // that path.
        server.answerError("/scan/ai/goc", 500, "busy")
        val crop = cropResult("IDENTIFY_TEXT", "文字识别", picture("fail.png", Color.WHITE, "X"))
        click(crop.binding.tvOk)
        waitFor("processing ended") { crop.binding.lottie.visibility == View.GONE }
        assertEquals("文字识别失败", ShadowToast.getTextOfLatestToast())
        // After the failure OK is enabled again and no screen has been started.
        assertTrue(crop.binding.tvOk.isEnabled)
        assertNull(shadowOf(crop).nextStartedActivity)
    }

    @Test
    fun detailScreenRenamesAndDeletesTheRecord() {
        val saved = handOn("IDENTIFY_TEXT", "文字识别", picture("detail.png", Color.WHITE, "DETAIL"), IdentifyTextResultActivity::class.java)
        val id = saved.documentEntity.id
        // jumpActivity starts the detail screen from the result screen, and the test reads it back
        // from that screen's queue.
        IdentifyTextDetailActivity.jumpActivity(saved, id)
        val detail = Robolectric.buildActivity(IdentifyTextDetailActivity::class.java, shadowOf(saved).nextStartedActivity).setup().get()
        assertTrue(detail.binding.vResult.sumDstText!!.contains("DETAIL"))

        click(detail.bottomView!!.binding.lyReName)
        val rename = ShadowDialog.getLatestDialog() as EditBottomDialog
        rename.edContent!!.setText("我的文字")
        click(rename.vConfirm!!)
        // The rename reaches the database without an idle.
        assertEquals("我的文字", DocumentDBHelper.queryByIdent(app, id).title)

        click(detail.bottomView!!.binding.lyDelect)
        click((ShadowDialog.getLatestDialog() as CommonBottomDialog).vConfirm!!)
        // A confirmed delete finishes the detail screen and removes the row.
        assertTrue(detail.isFinishing)
        assertFalse(DocumentDBHelper.queryAllIdent(app).any { it.id == id })
    }
}
