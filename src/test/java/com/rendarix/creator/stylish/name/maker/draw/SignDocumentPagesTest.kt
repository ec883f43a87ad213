/*
 * These Robolectric tests walk the Sign Document flow from the home screen to the editor and check
 * the pages that arrive there. Each screen hands the pages on through the shared imageBitmaps
 * static, so the tests read and seed that list directly, and reset clears it after every test.
 * next checks each screen switch and returns the started intent, which the test then builds into
 * the next screen. In the gallery path, crop, filter and page grid are driven in order. In the PDF
 * path, pages are chosen from a written PDF. The last test covers the free-version limits.
 */
package com.rendarix.creator.stylish.name.maker.draw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rendarix.creator.stylish.name.maker.draw.activity.MainActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.SingleCropActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX.CameraActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toBitmap
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toByteArray
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.ApplyFilterActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.HintScreenActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.MultipleSelectActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.PdfPageActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.AppPermissionRequester
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.telriro.premiumhelper.ui.offer.PhPremiumOfferingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Sign a document, part 1: pages from the gallery (crop, filter, page grid) or from a PDF reach the editor. */
@RunWith(RobolectricTestRunner::class)
class SignDocumentPagesTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so this holds the theme as it was before the test;
     * reset writes it back.
     */
    private val theme = MyConstants.themeName to MyConstants.themeColor

    @After
    fun reset() {
        // The pages stay in statics between tests; without this, single() and the page counts
        // below would see the previous test's pages.
        resetDocumentPages()
        MyConstants.cropBitmap = null
        MyConstants.themeName = theme.first
        MyConstants.themeColor = theme.second
        // Cleared along with the other statics, so the next grid screen starts without it.
        MultipleSelectActivity.instance = null
    }

    @Test
    fun galleryImageGoesThroughCropFilterAndGridIntoTheEditor() {
        val camera = openCamera()
        val photo = File(app.cacheDir, "page.png")
        // The photo is landscape (300x200), so a single 90° turn in the crop screen must make the
        // page taller than it is wide.
        photo.outputStream().use { solid(300, 200, Color.rgb(200, 60, 60)).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // pick taps the button and answers the picker request with this file's uri as a successful
        // result.
        pick(camera, R.id.btnOpenGallery, Uri.fromFile(photo))

        // next also asserts that the crop screen is the very next one started; its intent carries
        // the extras the screen is built with.
        val toCrop = next(camera, SingleCropActivity::class.java)
        val crop = Robolectric.buildActivity(SingleCropActivity::class.java, toCrop).setup().visible().get()
        waitFor { crop.findViewById<ImageView>(R.id.cropImageView).drawable != null } // Glide loads the picture
        crop.findViewById<View>(R.id.layRight).performClick() // rotate 90°: the page turns portrait
        crop.findViewById<View>(R.id.layNext).performClick()
        // Moves the main looper on 2 s, so the crop's posted work can write the page into
        // imageBitmaps.
        idle(2)
        // single() also fails if the crop left anything other than exactly one page.
        val page = imageBitmaps.single().toBitmap()
        assertTrue("cropped page is portrait: ${page.width}x${page.height}", page.height > page.width)

        val filter = Robolectric.buildActivity(ApplyFilterActivity::class.java, next(crop, ApplyFilterActivity::class.java)).setup().visible().get()
        idle(1)
        // Binds the effect at position 2 and taps its thumbnail to apply it to the page.
        filter.findViewById<RecyclerView>(R.id.rvEffects).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.thumbnail).performClick()
        idle(2)
        filter.findViewById<View>(R.id.ivNext).performClick()
        idle(2)
        // The centre pixel starts as (200, 60, 60); the filter must have changed it.
        assertNotEquals(page.getPixel(page.width / 2, page.height / 2), imageBitmaps.single().toBitmap().let { it.getPixel(it.width / 2, it.height / 2) })

        val grid = Robolectric.buildActivity(MultipleSelectActivity::class.java, next(filter, MultipleSelectActivity::class.java)).setup().visible().get()
        val cells = grid.findViewById<RecyclerView>(R.id.rvMultipleImage)
        assertEquals(2, cells.adapter!!.itemCount) // the page and the add tile
        // The page's thumbnail must be laid out at a real size, more than 100 px tall, not
        // collapsed.
        assertTrue(cells.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivScanImage).height > 100)
        idle(2)
        grid.findViewById<View>(R.id.ivSave).performClick()
        idle(2)
        val toEditor = next(grid, SignDocumentActivity::class.java)
        // The grid tells the editor where its pages came from through this extra.
        assertTrue(toEditor.getBooleanExtra("fromMultiPage", false))
        assertEquals(1, imageBitmaps.size)
        // The editor's pager must show one item per page, here 1.
        openEditor(toEditor, 1)
    }

    @Test
    fun pdfOfThreePagesGivesThreeSelectablePagesAndTheChosenOnesReachTheEditor() {
        // Each page is filled with one colour, so a pixel shows which page it came from.
        val colours = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
        val pdf = writePdf(colours)
        val camera = openCamera()
        pick(camera, R.id.btnPickPdf, Uri.fromFile(pdf))

        val pages = Robolectric.buildActivity(PdfPageActivity::class.java, next(camera, PdfPageActivity::class.java)).setup().visible().get()
        val grid = pages.findViewById<RecyclerView>(R.id.pdfPageShow)
        // The pages are rendered in the background; this polls the looper until all 3 are listed.
        waitFor { grid.adapter?.itemCount == 3 }
        idle(1)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Position 2 may not be bound yet; scrolling binds it, so findViewHolderForAdapterPosition
        // does not return null.
        grid.scrollToPosition(2)
        idle(1)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        pages.findViewById<View>(R.id.ivNext).performClick()

        val toEditor = next(pages, SignDocumentActivity::class.java)
        assertTrue(toEditor.getBooleanExtra("fromSelectedPdf", false))
        // With pages 1 and 3 selected, only red and blue arrive, in order; green, the unselected
        // page, must be absent.
        assertEquals(listOf(Color.RED, Color.BLUE), imageBitmaps.map { it.toBitmap().getPixel(10, 10) })
        openEditor(toEditor, 2)
    }

    @Test
    fun freeUserPageLimits() {
        // a PDF past maxAddPageWithPremium (10) pages is refused, with the message and the offering
        val camera = openCamera()
        // 11 pages is one more than the free limit of 10.
        pick(camera, R.id.btnPickPdf, Uri.fromFile(writePdf(IntArray(11) { Color.GRAY })))
        idle(1)
        next(camera, PhPremiumOfferingActivity::class.java)
        // texts gathers the text of every TextView in the window, so the refusal message is found
        // wherever it is shown.
        assertTrue(texts(camera.window.decorView).contains("Pdf Pages must be lower than 10 pages for free version"))
        // The refusal keeps the user on the camera screen.
        assertFalse(camera.isFinishing)

        // more than addPageWithoutPremium (5) PDF pages selected: the lock, the upgrade dialog, and Next opens the offering
        val pdf = Intent(app, PdfPageActivity::class.java).putExtra("PdfUri", Uri.fromFile(writePdf(IntArray(6) { Color.GRAY })).toString())
        val pages = Robolectric.buildActivity(PdfPageActivity::class.java, pdf).setup().visible().get()
        waitFor { pages.findViewById<RecyclerView>(R.id.pdfPageShow).adapter?.itemCount == 6 }
        // Selecting all 6 goes over the free limit of 5 selected pages.
        pages.findViewById<View>(R.id.llSelectAll).performClick()
        assertEquals(View.VISIBLE, pages.findViewById<View>(R.id.savePremium).visibility)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUpgradeNow).isShown)
        idle(2)
        pages.findViewById<View>(R.id.ivNext).performClick()
        next(pages, PhPremiumOfferingActivity::class.java)

        // a grid of 5 pages: the add slot is the pro tile, which opens the offering
        repeat(5) { imageBitmaps.add(solid(30, 40, Color.WHITE).toByteArray()) }
        val grid = Robolectric.buildActivity(MultipleSelectActivity::class.java).setup().visible().get()
        val cells = grid.findViewById<RecyclerView>(R.id.rvMultipleImage)
        // Position 5 is the slot after the five pages; it must be scrolled into view before it can
        // be found.
        cells.scrollToPosition(5)
        idle(1)
        val slot = cells.findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals(View.GONE, slot.findViewById<View>(R.id.clAddImage).visibility)
        slot.findViewById<View>(R.id.clProAddImage).performClick()
        next(grid, PhPremiumOfferingActivity::class.java)
    }

    /** Home → Sign Document (permission granted) → the camera screen, which shows the how-to hint on the first visit. */
    private fun openCamera(): CameraActivity {
        // With the permissions granted, the home screen starts no permission request, so the
        // camera is the next screen.
        shadowOf(app).grantPermissions(*AppPermissionRequester.permissions)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        home.findViewById<View>(R.id.btnSignDocument).performClick()
        val toCamera = next(home, CameraActivity::class.java)
        assertEquals("SIGN_DOCUMENT", toCamera.getStringExtra("from"))
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera).setup().visible().get()
        // On the first visit the camera screen starts the hint screen first; consuming it here
        // lets later next calls see the screens after it.
        assertEquals("SignDocumentActivity", next(camera, HintScreenActivity::class.java).getStringExtra("from"))
        idle(2)
        return camera
    }

    private fun pick(activity: Activity, button: Int, uri: Uri) {
        activity.findViewById<View>(button).performClick()
        // The picker request that was just started; answering it with the same intent routes the
        // result back to this screen.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Builds the editor from the intent the previous screen started and checks its pager's page
     * count.
     */
    private fun openEditor(intent: Intent, pages: Int) {
        val editor = Robolectric.buildActivity(SignDocumentActivity::class.java, intent).setup().visible().get()
        idle(1)
        assertEquals(pages, editor.findViewById<ViewPager2>(R.id.pdfPageVP2).adapter!!.itemCount)
    }

    private fun writePdf(colours: IntArray): File {
        val doc = PdfDocument()
        for ((i, colour) in colours.withIndex()) {
            // Each page is 200x280 points, numbered from 1, and filled wholly with its colour.
            val page = doc.startPage(PdfDocument.PageInfo.Builder(200, 280, i + 1).create())
            page.canvas.drawColor(colour)
            doc.finishPage(page)
        }
        // The file is named by page count, so the 11-page and 6-page PDFs in one test stay
        // separate files; the document is closed once written.
        return File(app.cacheDir, "doc${colours.size}.pdf").also { f -> f.outputStream().use { doc.writeTo(it) }; doc.close() }
    }

    /**
     * TextView is tested first, so EditTexts and Buttons give their text. Other groups are walked
     * child by child, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * An ARGB_8888 bitmap of the given size, filled with one colour.
     */
    private fun solid(w: Int, h: Int, colour: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
}
