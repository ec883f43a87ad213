/*
 * Runs the sign-document editor under Robolectric, from page images to a saved PDF. The page
 * images go into the shared imageBitmaps list, and a signature PNG is written under the app's Draw
 * folder before the screen starts. A text and the signature are then added, and the save dialog's
 * name rules are checked. The view model's coroutines are joined, and the PDF is read back through
 * PdfRenderer, which in these tests runs on the host PDF shadows.
 */
package com.rendarix.creator.stylish.name.maker.draw

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toByteArray
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.MyLoadFilesHelper
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Sign a document: pages in, a text and a saved signature on page one, Save under a typed name, a PDF out. */
@RunWith(RobolectricTestRunner::class)
class SignDocumentEditorTest {

    /**
     * Clears the page list and the image file shared through statics, so the next test starts
     * without them.
     */
    @After
    fun reset() {
        resetDocumentPages()
        MyConstants.imageFile = null
    }

    @Test
    fun textAndSavedSignatureOnPageOneSaveATwoPagePdf() {
        val app = RuntimeEnvironment.getApplication()
        // An opaque colour other than white; opaque pixels pass through the PDF writer's blend
        // over white unchanged, so exact matches can be counted on the rendered page.
        val paper = 0xFFFFF8E1.toInt()
        // Two 300×400 pages filled with that colour, added before the editor is built.
        repeat(2) { imageBitmaps.add(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(paper) }.toByteArray()) }
        // a signature saved earlier by the Draw screen: a blue stroke on a transparent PNG
        val signature = File(MyLoadFilesHelper.folderPathAbove30(app), "Draw/Draw_1.png").apply { parentFile!!.mkdirs() }
        Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888).apply {
            // A 12-pixel blue line from (10, 100) to (290, 20) on an otherwise transparent bitmap.
            Canvas(this).drawLine(10f, 100f, 290f, 20f, Paint().apply { color = Color.BLUE; strokeWidth = 12f })
            signature.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        val editor = Robolectric.buildActivity(SignDocumentActivity::class.java,
            Intent(app, SignDocumentActivity::class.java).putExtra("fromMultiPage", true)).setup().visible().get()
        idle()
        editor.findViewById<View>(R.id.rlText).performClick()
        ShadowDialog.getLatestDialog().run {
            // The text added to page one; it should render dark, as checked at the end.
            findViewById<EditText>(R.id.etTextName).setText("Approved")
            tap(findViewById(R.id.btnAdd))
        }
        idle()
        editor.findViewById<View>(R.id.rlSigns).performClick()
        idle()
        val signs = editor.findViewById<RecyclerView>(R.id.rvSignImage)
        // The signature list's entry at position 1 is chosen.
        signs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.clSignImage).performClick()
        idle()

        // Documents/Signature Creator, where the saved PDF is expected.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Signature Creator")
        // A file with a PDF name but plain-text content, which shows later whether it was
        // overwritten.
        val older = File(folder, "Old lease.pdf").apply { parentFile!!.mkdirs(); writeText("an earlier document") }
        editor.findViewById<View>(R.id.ivSave).performClick()
        val saveDialog = ShadowDialog.getLatestDialog()
        val name = saveDialog.findViewById<EditText>(R.id.etFileName)
        name.setText("_lease") // must start with a letter or digit
        tap(saveDialog.findViewById(R.id.btnSave))
        // A name that starts with an underscore is refused, and the dialog stays open.
        assertTrue(saveDialog.isShowing)

        name.setText("Old lease.pdf") // saved as "Old lease"
        tap(saveDialog.findViewById(R.id.btnSave))
        assertTrue(saveDialog.isShowing)
        // The clashing name is refused, and the earlier file keeps its content.
        assertEquals("an earlier document", older.readText())

        name.setText("Signed lease")
        tap(saveDialog.findViewById(R.id.btnSave))
        // ViewModelProvider on the same activity returns the view model that activity already
        // holds.
        val viewModel = ViewModelProvider(editor)[SignDocumentViewModel::class.java]
        // Blocks until every child job of viewModelScope has finished, so the save's coroutines
        // are done before the main looper is idled for what they post back.
        runBlocking { viewModel.viewModelScope.coroutineContext.job.children.toList().joinAll() }
        idle(3)
        val preview = shadowOf(editor).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        // The preview is told that the file is a scanned document.
        assertTrue(preview.getBooleanExtra("ScanDoc", false))

        val pdf = File(folder, "Signed lease.pdf")
        // Opens the PDF read-only; in these tests its pages come from ShadowPdfProcessor.
        val renderer = PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY))
        assertEquals(2, renderer.pageCount)
        val first = renderer.openPage(0).run {
            // The bitmap is the size of the page and is rendered with no clip or transform, so the
            // page maps onto it 1:1.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY); close() }
        }
        renderer.close()
        val pixels = IntArray(first.width * first.height).also { first.getPixels(it, 0, first.width, 0, 0, first.width, first.height) }
        // the page, and over it the black text and the blue signature
        assertTrue(pixels.count { it == paper } > 1000)
        // Dark pixels where the text is drawn.
        assertTrue(pixels.count { Color.red(it) < 80 && Color.green(it) < 80 && Color.blue(it) < 80 } > 20)
        // Strongly blue pixels where the signature is drawn.
        assertTrue(pixels.count { Color.red(it) < 60 && Color.green(it) < 60 && Color.blue(it) > 200 } > 20)
    }
}
