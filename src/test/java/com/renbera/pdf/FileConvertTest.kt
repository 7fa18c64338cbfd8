/*
 * Runs file conversion from picking files to the result screen and its database record, against
 * ScanTestBase's server. choose opens FileSelectActivity for a conversion type and answers its
 * picker, using data for one file and clipData for several. converted waits for
 * FileConvertResultActivity, builds it and checks the saved record's type. PDFs are written with
 * PDFBox, and PdfRenderer is shadowed to count pages with PDFBox too. The import-list test
 * registers a SQLite-backed provider under the media authority so that WxSelectActivity lists real
 * files.
 */
package com.renbera.pdf

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.helper.DocumentDBHelper
import com.renbera.pdf.ui.FileConvertResultActivity
import com.renbera.pdf.ui.FileSelectActivity
import com.renbera.pdf.ui.WxSelectActivity
import com.renbera.scan.ScanTestBase
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile

/** File conversion from the chosen file to the result screen and its record; the import list. */
@Config(shadows = [FileConvertTest.ShadowPdfRenderer::class])
class FileConvertTest : ScanTestBase() {

    @Before
    fun storageAllowed() {
        // Grants the storage and phone-state permissions the screens may check, and adds an
        // external dir so storage calls have a path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
    }

    /** The device's PDF renderer (native on a device), counting pages with PDFBox. */
    @Implements(PdfRenderer::class)
    class ShadowPdfRenderer {
        private var pages = 0
        @Implementation
        fun __constructor__(input: ParcelFileDescriptor) {
            // Reads the page count once, at construction; getPageCount then returns that number.
            pages = PDDocument.load(FileInputStream(input.fileDescriptor)).use { it.numberOfPages }
        }
        @Implementation
        fun getPageCount() = pages
        @Implementation
        fun close() {}
    }

    private fun pdf(text: String, pages: Int = 1): File {
        // The name depends only on the page count, so two one-page PDFs share a file and the later
        // call overwrites the earlier one.
        val file = File(app.cacheDir, "letter$pages.pdf")
        PDDocument().use { doc ->
            val page = PDPage().also { doc.addPage(it) }
            PDPageContentStream(doc, page).use {
                // Draws the text at 72,700 in Helvetica 18 on the first page, so the conversion
                // has text to extract.
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 18f); it.newLineAtOffset(72f, 700f); it.showText(text); it.endText()
            }
            // The extra pages are blank.
            repeat(pages - 1) { doc.addPage(PDPage()) }
            doc.save(file)
        }
        return file
    }

    /** Opens the import screen for the type, taps "from the phone" and answers the picker with the files. */
    private fun choose(type: String, title: String, vararg files: File): FileSelectActivity {
        val intent = Intent(app, FileSelectActivity::class.java).putExtra("CONVERT_TYPE", type).putExtra("CONVERT_TITLE", title)
        val select = Robolectric.buildActivity(FileSelectActivity::class.java, intent).setup().get()
        // rlyFile is the from-the-phone option; idle() lets it start the picker.
        click(select.binding.rlyFile)
        idle()
        val picker = shadowOf(select).nextStartedActivityForResult
        val answer = Intent()
        // One file goes in as data; several go in as clipData, the first as the raw URI and the
        // rest added as items.
        if (files.size == 1) answer.data = Uri.fromFile(files[0])
        else answer.clipData = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        // Delivers the answer to the select screen as the picker's result.
        shadowOf(select).receiveResult(picker.intent, Activity.RESULT_OK, answer)
        return select
    }

    /** Waits for the result screen, starts it and checks its database record; gives the converted file. */
    private fun converted(select: Activity, type: String): File {
        var next: Intent? = null
        // Each poll pops one started intent; any that is not FileConvertResultActivity is
        // discarded, and the first match is kept.
        waitFor("result screen") { next = shadowOf(select).nextStartedActivity?.takeIf { it.component?.className == FileConvertResultActivity::class.java.name }; next != null }
        val result = Robolectric.buildActivity(FileConvertResultActivity::class.java, next).setup().get()
        // The record is found by the id the result screen holds, and its imgPath is where the
        // converted file is.
        val row = DocumentDBHelper.queryByIdent(app, result.documentEntity.id)
        assertEquals(type, row.type)
        // The select screen is finishing once the result screen has been started.
        assertTrue(select.isFinishing)
        return File(row.imgPath)
    }

    @Test
    fun pdfBecomesWord() {
        val select = choose("FILE_PDF_WORD", "PDF转Word", pdf("Quarterly report"))
        // The converting overlay is visible while the request runs.
        assertEquals(View.VISIBLE, select.binding.flConvert.visibility)
        val word = converted(select, "FILE_PDF_WORD")
        assertTrue(word.name.endsWith(".docx"))
        // POI reads the docx back to confirm that the PDF's text survived the conversion.
        val text = XWPFWordExtractor(XWPFDocument(word.inputStream())).text
        assertTrue(text, text.contains("Quarterly report"))
    }

    @Test
    fun imagesBecomeOnePdfPageEach() {
        // Two pictures must become a two-page PDF.
        val select = choose("FILE_IMG_PDF", "图片转PDF", picture("a.png", Color.RED), picture("b.png", Color.BLUE))
        val pdf = converted(select, "FILE_IMG_PDF")
        assertEquals(2, PDDocument.load(pdf).use { it.numberOfPages })
    }

    @Test
    fun fileOverTheLimitIsRefusedBeforeAnyRequest() {
        val big = File(app.cacheDir, "big.docx")
        // Sets the length to 21 × 1024 × 1024 = 22,020,096 bytes without writing content, which is
        // over the 20M limit the toast names.
        RandomAccessFile(big, "rw").use { it.setLength(21L * 1024 * 1024) }
        // The count before is compared after the attempt to show that no conversion request was
        // sent.
        val before = server.received("/scan/ai/fc").size
        val select = choose("FILE_WORD_PDF", "Word转PDF", big)
        idle()
        assertEquals("请选择20M以下的文件!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, select.binding.flConvert.visibility)
        assertEquals(before, server.received("/scan/ai/fc").size)
    }

    /** The device's MediaStore files table, queried with the app's own selection. */
    class MediaFiles : ContentProvider() {
        /**
         * A temp-file SQLite table with the columns the query may use; the tests fill only _data.
         */
        val db: SQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(File.createTempFile("media", ".db"), null).apply { execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, mime_type TEXT, _size INTEGER, date_modified INTEGER, _data TEXT)") }
        override fun onCreate() = true
        /**
         * Projection, selection and sort order go straight to SQLite, so the app's own query
         * decides which rows come back.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            db.query("files", projection, selection, args, null, null, order)
        /**
         * Returns the URI it was given, not a row URI.
         */
        override fun insert(uri: Uri, values: ContentValues?) = uri.also { db.insert("files", null, values) }
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun importListShowsTheDevicesFilesOfTheKindAndConvertsTheTappedOne() {
        // Registered under the authority media, so the list's queries on that authority reach this
        // table.
        val media = Robolectric.setupContentProvider(MediaFiles::class.java, "media")
        val long = pdf("Twelve pages", 12)
        val pdf = pdf("From the list")
        val docx = File(app.cacheDir, "other.docx").apply { writeText("x") }
        // Only _data is inserted; mime_type, size and date stay null.
        listOf(long, pdf, docx).forEach { media.insert(Uri.EMPTY, ContentValues().apply { put("_data", it.path) }) }
        val intent = Intent(app, WxSelectActivity::class.java).putExtra("CONVERT_TYPE", "FILE_PDF_WORD").putExtra("CONVERT_TITLE", "PDF转Word")
        val list = Robolectric.buildActivity(WxSelectActivity::class.java, intent).setup().get()
        waitFor("file list") { list.mAdapter != null }
        val rows: RecyclerView = list.binding.recyclerView
        // Measured and laid out by hand so that holders exist for positions 0 and 1.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // Only two of the three files are listed: the two PDFs, with the docx left out for
        // FILE_PDF_WORD.
        assertEquals(2, rows.adapter!!.itemCount)
        val before = server.received("/scan/ai/fc").size
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        idle()
        // Row 0 is the twelve-page PDF, over the 10-page limit, so it is refused with a toast, the
        // list stays shown and no request goes out.
        assertEquals("请选择10页以下的PDF!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, list.binding.rlList.visibility)
        assertEquals(before, server.received("/scan/ai/fc").size)
        // Row 1 is the one-page PDF, which converts.
        click(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(converted(list, "FILE_PDF_WORD").name.endsWith(".docx"))
    }
}
