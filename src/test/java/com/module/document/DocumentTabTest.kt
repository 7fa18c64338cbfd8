/*
 * Checks the document tab against the Room database behind DocumentDBHelper. Rows saved through
 * the helper must show in the list, and the search field filters them. Renaming or deleting a row
 * must change both the database and the list. Before each test, the static AppDatabase and DAO
 * singletons are cleared so a new database is opened; rows are then saved before the fragment is
 * built through DocumentService. A second test taps every row and checks that each document type
 * opens its own info screen holding that row's id and title.
 */
package com.module.document

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.base.AppDatabase
import com.comm.entity.DocumentEntity
import com.comm.helper.DocumentDBHelper
import com.module.document.adpater.DocumentAdapter
import com.module.document.ui.fragment.DocumentFragment
import com.renbera.pdf.ui.FileConvertInfoActivity
import com.renbera.scan.ui.IdentifyObjectDetailActivity
import com.renbera.scan.ui.IdentifyTextDetailActivity
import com.renbera.scan.ui.ScanDetailActivity
import com.renbera.scan.ui.ScanTranslateDetailActivity
import com.sdk.common.base.activity.BaseDocumentInfoActivity
import com.sdk.common.dialog.CommonBottomDialog
import com.sdk.common.dialog.EditBottomDialog
import com.service.document.DocumentService
import com.takecaresm.rdkj.AppTestBase
import com.takecaresm.rdkj.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The document tab over the Room database: list, search, rename, delete, open. */
class DocumentTabTest : AppTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var host: AppCompatActivity
    private lateinit var fragment: DocumentFragment

    @Before
    fun freshDatabase() {
        // Resets the database singleton and the helper's cached DAO together, so rows from another
        // test do not carry over.
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "instance", null)
        ReflectionHelpers.setStaticField(DocumentDBHelper::class.java, "documentDao", null)
    }

    /**
     * Every row gets the same date, so the list order cannot come from the date; data defaults to
     * an empty JSON object.
     */
    private fun save(title: String, type: String, data: String = "{}") =
        DocumentDBHelper.addDocumentData(app, DocumentEntity(title = title, date = "2026-12-15", type = type, data = data))

    private fun documentTab(): RecyclerView {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so the fragment's views inflate with AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        host = controller.setup().get()
        fragment = ARouter.getInstance().navigation(DocumentService::class.java).provideDocumentFragment() as DocumentFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment.binding.recyclerView
    }

    /**
     * Titles in the adapter's current order, whether or not the rows are scrolled into view.
     */
    private fun RecyclerView.titles() = (adapter as DocumentAdapter).getList()!!.map { it.title }

    private fun RecyclerView.row(position: Int): View {
        // Scrolls and then idles so the holder for this position is bound;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun savedRowsShowAndSearchRenameDeleteWorkOnTheDatabase() {
        save("合同扫描", "SCAN_PAPER")
        save("发票文字", "IDENTIFY_TEXT")
        save("年度报告", "FILE_PDF_WORD")
        val list = documentTab()
        // Rows come back newest first, the three saves in reverse order.
        assertEquals(listOf("年度报告", "发票文字", "合同扫描"), list.titles())

        // Typing a substring of one title filters the list to that row; clearing the field
        // restores all three.
        fragment.binding.etSearchCityContent.setText("发票")
        idle()
        assertEquals(listOf("发票文字"), list.titles())
        fragment.binding.etSearchCityContent.setText("")
        idle()
        assertEquals(3, list.titles().size)

        // Row 0 is the last one saved; renaming it changes database row 0 and the first list
        // title.
        click(list.row(0).findViewById(R.id.lyReName))
        val rename = ShadowDialog.getLatestDialog() as EditBottomDialog
        rename.edContent!!.setText("年度报告终稿")
        click(rename.vConfirm!!)
        idle()
        assertEquals("年度报告终稿", DocumentDBHelper.queryAllIdent(app)[0].title)
        assertEquals("年度报告终稿", list.titles()[0])

        // Row 2 is the first one saved; after the delete is confirmed it is gone from both the
        // database and the adapter.
        click(list.row(2).findViewById(R.id.lyDelect))
        click((ShadowDialog.getLatestDialog() as CommonBottomDialog).vConfirm!!)
        idle()
        assertEquals(listOf("年度报告终稿", "发票文字"), DocumentDBHelper.queryAllIdent(app).map { it.title })
        assertEquals(listOf("年度报告终稿", "发票文字"), list.titles())
    }

    @Test
    fun aRowOpensTheInfoScreenOfItsType() {
        // A linked map keeps insertion order, so documents are saved in this order; each type maps
        // to the screen its row must open.
        val screens = linkedMapOf(
            "FILE_PDF_WORD" to FileConvertInfoActivity::class.java,
            "IDENTIFY_OBJECT" to IdentifyObjectDetailActivity::class.java,
            "IDENTIFY_TEXT" to IdentifyTextDetailActivity::class.java,
            "SCAN_PAPER" to ScanDetailActivity::class.java,
            "SCAN_TRANSLATE" to ScanTranslateDetailActivity::class.java)
        // The id returned by each save is kept per type, so it can be matched against the opened
        // screen.
        val ids = screens.keys.associateWith { save("文档 $it", it) }
        val list = documentTab()
        // Iterates in adapter order, not map order, and looks up the expected screen by each row's
        // type.
        for ((position, entity) in (list.adapter as DocumentAdapter).getList()!!.withIndex()) {
            click(list.row(position))
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(screens[entity.type]!!.name, intent.component!!.className)
            // Builds the started screen to confirm it loaded the tapped row by id.
            val screen = Robolectric.buildActivity(screens[entity.type]!!, intent).setup().get() as BaseDocumentInfoActivity<*, *>
            assertEquals(ids[entity.type], screen.documentEntity.id)
            assertEquals("文档 ${entity.type}", screen.documentEntity.title)
        }
    }
}
