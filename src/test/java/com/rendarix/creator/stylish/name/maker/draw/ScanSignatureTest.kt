/*
 * Exercises the scan-signature screens under Robolectric, from the home button through the camera
 * screen's gallery pick and the corner crop to ScanSignatureActivity and its save dialog. It then
 * checks the images saved in Pictures/Signature Creator/Scan. The screens hand images and flags to
 * each other through static fields, so scanScreen can start at the scan screen by putting a
 * picture into ScanActivity.resultCroppedBitmap. resetStatics clears those fields and the undo
 * stack after each test. The picture is 400×300 with a dark diagonal stroke whose middle lies at
 * (200, 150), the pixel most checks read.
 */
package com.rendarix.creator.stylish.name.maker.draw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drawingView.DrawSignatureDrawingView
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX.CameraActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoScanStack
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.ScanSignatureActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.WatermarkActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.scanlibrary.ScanActivity
import com.telriro.premiumhelper.ui.offer.PhPremiumOfferingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Scan signature: Home → Scan Sign → camera screen → gallery picture → corner crop → clean → save. */
@RunWith(RobolectricTestRunner::class)
class ScanSignatureTest {

    /**
     * Resolves the application anew on each read.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved on every read, so it follows the storage paths of the running test.
     */
    private val scanDir get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Signature Creator/Scan")
    /**
     * The stroke colour; the checks compare saved strokes against thresholds near it, red under 60
     * and blue under 120.
     */
    private val ink = Color.rgb(20, 20, 60)

    /**
     * These statics and UndoRedoScanStack outlive the activities in the process. If left set, one
     * test's scan or undo history would reach the next test, which the last test checks for undo.
     */
    @After
    fun resetStatics() {
        ScanActivity.imgScanBitmap = null; ScanActivity.resultCroppedBitmap = null; ScanActivity.returnScanActivity = false
        ScanSignatureActivity.scanImage = null; ScanSignatureActivity.croppedBitmap = null; ScanSignatureActivity.fromDialog = false
        UndoRedoScanStack.removeAll()
        WatermarkActivity.previewWmImage = null
        resetSignatureStatics()
        MyConstants.deleteImage = false; MyConstants.finalBitmap = null
    }

    /**
     * The picker returns the picture and the crop keeps its corners at the edges. Saving as a
     * transparent PNG then opens the preview, and the folder holds exactly one file.
     */
    @Test
    fun galleryPictureThroughTheCornerCropIsSavedAsTransparentPngInScanFolder() {
        val home = homeWithPermissions()
        home.findViewById<View>(R.id.btnScanSign).performClick()
        val camera = Robolectric.buildActivity(CameraActivity::class.java, nextStarted(home, CameraActivity::class.java)).setup()
        idle()
        camera.get().findViewById<View>(R.id.btnOpenGallery).performClick()
        val pick = shadowOf(camera.get()).nextStartedActivityForResult.intent
        // The result is handed straight to the camera screen, as if the picker had returned the
        // picture's URI.
        shadowOf(camera.get()).receiveResult(pick, Activity.RESULT_OK, Intent().setData(galleryPicture(picture())))

        val crop = Robolectric.buildActivity(ScanActivity::class.java, nextStarted(camera.get(), ScanActivity::class.java)).setup().visible().get()
        idle()
        crop.findViewById<View>(R.id.btnSave).performClick() // the corners as placed: the picture's edges
        camera.pause().resume() // back from the crop screen
        // After the return from the crop, the camera screen starts the scan screen, which is built
        // from that intent.
        val sign = Robolectric.buildActivity(ScanSignatureActivity::class.java, nextStarted(camera.get(), ScanSignatureActivity::class.java)).setup().visible().get()
        save(sign, R.id.btnSaveTransparent)

        nextStarted(sign, ImagePreviewActivity::class.java)
        val png = scanDir.listFiles()!!.single()
        // The name must be Scan_Sign_, then eight digits, an underscore, six digits, and .png.
        assertTrue(png.name, png.name.matches(Regex("Scan_Sign_\\d{8}_\\d{6}\\.png")))
        val saved = BitmapFactory.decodeFile(png.path)
        // The crop may lose a few pixels at the edges, so a small range of sizes is accepted.
        assertTrue(saved.width in 395..400 && saved.height in 295..300)
        assertEquals(0, Color.alpha(saved.getPixel(10, 10))) // the paper
        // (300, 250) is off the stroke: the line from (40, 250) to (360, 50) is at y = 87.5 where
        // x = 300, so this paper pixel must be cleared too.
        assertEquals(0, Color.alpha(saved.getPixel(300, 250)))
        // At x = 200 the line's y is 250 − 160·200/320 = 150, so (200, 150) lies on the stroke's
        // centre.
        val stroke = saved.getPixel(200, 150)
        assertEquals(255, Color.alpha(stroke))
        // The stroke stays fully opaque and dark; the hex string is the failure message.
        assertTrue(Integer.toHexString(stroke), Color.red(stroke) < 60 && Color.blue(stroke) < 120)
    }

    /**
     * Applies an effect, undoes it and saves with the background; the JPEG must show the undone
     * state.
     */
    @Test
    fun effectUndoneThenSavedWithBackgroundAsJpeg() {
        val sign = scanScreen().get()
        // The stroke's centre pixel before any effect is applied.
        val before = sign.currentShowingBitmap!!.getPixel(200, 150)
        sign.findViewById<View>(R.id.rlEffects).performClick()
        idle()
        val effects = sign.findViewById<RecyclerView>(R.id.rvEffects)
        effects.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.thumbnail).performClick() // blue cast
        val tinted = sign.currentShowingBitmap!!.getPixel(200, 150)
        // The effect must raise blue by more than 30 at that pixel.
        assertTrue(Integer.toHexString(tinted), Color.blue(tinted) > Color.blue(before) + 30)
        sign.findViewById<View>(R.id.llUndo).performClick()
        // Undo restores the exact pixel.
        assertEquals(before, sign.currentShowingBitmap!!.getPixel(200, 150))

        save(sign, R.id.btnSaveBG)
        val jpeg = scanDir.listFiles()!!.single()
        assertTrue(jpeg.name, jpeg.name.endsWith(".jpeg"))
        val saved = BitmapFactory.decodeFile(jpeg.path)
        // OR-ing 0x0F0F0F sets the low four bits of each channel, so any channel of 0xF0 or more
        // becomes 0xFF; for example, 0xFFF4F8FB becomes 0xFFFFFFFF, which equals WHITE. A decoded
        // JPEG is opaque, so its alpha is already 0xFF.
        assertEquals(Color.WHITE, saved.getPixel(10, 10) or 0x0F0F0F) // white paper kept, within JPEG's rounding
        val stroke = saved.getPixel(200, 150)
        // Blue well below the tinted value shows that the effect was not saved.
        assertTrue(Integer.toHexString(stroke), Color.blue(stroke) < Color.blue(tinted) - 30)
    }

    /**
     * Opened from the watermark flow, the scan screen asks for a source, takes the gallery picture
     * and saves. It then finishes and hands the file path back through
     * WatermarkActivity.previewWmImage instead of opening the preview.
     */
    @Test
    fun fromWatermarkTheSavedPathIsHandedBackWithoutPreview() {
        // AddSignatureDialog starts the screen this way; its source picker offers camera or gallery
        val sign = Robolectric.buildActivity(ScanSignatureActivity::class.java,
            Intent(app, ScanSignatureActivity::class.java).putExtra("fromWatermark", true)).setup().visible().get()
        // The source dialog is the latest dialog once the screen is set up.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llGallery).performClick()
        val pick = shadowOf(sign).nextStartedActivityForResult.intent
        shadowOf(sign).receiveResult(pick, Activity.RESULT_OK, Intent().setData(galleryPicture(picture())))
        save(sign, R.id.btnSaveTransparent)

        val png = scanDir.listFiles()!!.single()
        assertEquals(png.path, WatermarkActivity.previewWmImage)
        assertTrue(sign.isFinishing)
        // generateSequence drains the shadow's queue until nextStartedActivity returns null, so
        // every started intent is checked against the preview.
        assertTrue(generateSequence { shadowOf(sign).nextStartedActivity }.none { it.component?.className == ImagePreviewActivity::class.java.name })
        // This is a transparent save, so the paper is cleared here too.
        assertEquals(0, Color.alpha(BitmapFactory.decodeFile(png.path).getPixel(10, 10)))
    }

    /**
     * Picks a line size from the draw panel, then a plain colour that starts nothing, then the
     * entry at position 0, which must open the premium offer.
     */
    @Test
    fun drawPanelPicksALineSizeAndOnlyTheColourWheelAsksForPremium() {
        val sign = scanScreen().get()
        sign.findViewById<View>(R.id.rlDraw).performClick()
        idle()
        sign.findViewById<View>(R.id.ivDrawStroke).performClick()
        tap(item(sign, R.id.rvDrawLineColors, 3).findViewById(R.id.llDrawLine))
        // Entry 3 of the size list sets the brush size to exactly 0.08; a delta of 0 allows no
        // rounding.
        assertEquals(0.08f, sign.findViewById<DrawSignatureDrawingView>(R.id.drawingView).brushSettings.selectedBrushSize, 0f)
        sign.findViewById<View>(R.id.ivPickMultiColors).performClick()
        idle()
        val colours = sign.findViewById<RecyclerView>(R.id.colorPanel1)
        // The colour at position 3 must start no activity.
        colours.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertNull(shadowOf(sign).nextStartedActivity)
        // Idling between the taps runs the first tap's posted work.
        idle()
        colours.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        next(sign, PhPremiumOfferingActivity::class.java)
    }

    /**
     * A first scan on red paper is discarded through the back dialog, then a second scan on white
     * is undone three times. Each undo must keep white at (10, 10), so no red bitmap from the
     * discarded scan comes back.
     */
    @Test
    fun undoInANewScanDoesNotReachADiscardedOne() {
        val first = scanScreen(Color.RED)
        first.get().findViewById<View>(R.id.btnBack).performClick()
        val discard = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDiscardOky).also { idle() }
        // After idle, the dialog's button is drawn into a bitmap of its own size, so its laid-out
        // look can be read.
        val drawn = Bitmap.createBitmap(discard.width, discard.height, Bitmap.Config.ARGB_8888).also { discard.draw(Canvas(it)) }
        // The pixel at x = 2, half way down the button, must be the scanColor resource; comparing
        // hex strings makes a failure show both colours.
        assertEquals(Integer.toHexString(app.getColor(R.color.scanColor)), Integer.toHexString(drawn.getPixel(2, discard.height / 2)))
        tap(discard)
        // The first scan screen is taken all the way to destroy before the second one starts.
        first.pause().stop().destroy()
        val second = scanScreen().get()
        repeat(3) {
            second.findViewById<View>(R.id.llUndo).performClick()
            assertEquals(Color.WHITE, second.currentShowingBitmap!!.getPixel(10, 10))
        }
    }

    /** The scan screen as CameraActivity opens it once the crop screen has left its result. */
    private fun scanScreen(paper: Int = Color.WHITE): ActivityController<ScanSignatureActivity> {
        // The scan screen reads its input from this static, the same one the crop screen fills.
        ScanActivity.resultCroppedBitmap = picture(paper)
        return Robolectric.buildActivity(ScanSignatureActivity::class.java, Intent(app, ScanSignatureActivity::class.java)).setup().visible()
            .also { idle() }
    }

    /** A dark stroke on white paper. */
    private fun picture(paper: Int = Color.WHITE) = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply {
        eraseColor(paper)
        Canvas(this).drawLine(40f, 250f, 360f, 50f, Paint().apply { color = ink; strokeWidth = 12f })
    }

    /**
     * Taps the save icon, chooses the output in the dialog by the button id kind, then idles so
     * the save's queued work runs before the folder is read.
     */
    private fun save(sign: ScanSignatureActivity, kind: Int) {
        idle() // Save ignores taps within 1.5 s of the last
        sign.findViewById<View>(R.id.ivSave).performClick()
        // The save dialog is the latest one shown.
        ShadowDialog.getLatestDialog().findViewById<View>(kind).performClick()
        idle()
    }
}

