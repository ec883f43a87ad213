/*
 * These Robolectric tests drive the watermark screen and inspect the JPEG it saves. One test
 * applies typed red text at the top left to a gallery picture. Another places a drawn signature
 * bottom right at half alpha. A third checks that premium choices and overlong text leave the
 * watermark unchanged. Pixel checks compare the saved file with the plain picture the screen
 * started from. savedJpeg waits for the file written on an IO thread and checks its folder, name
 * and shape. Statics of MyConstants and WatermarkActivity are captured at construction and
 * restored after each test, as the screens leave values there.
 */
package com.rendarix.creator.stylish.name.maker.draw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import com.rendarix.creator.stylish.name.maker.draw.activity.DrawSignActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX.CameraActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.WatermarkActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.telriro.premiumhelper.ui.offer.PhPremiumOfferingActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.reflect.Modifier
import kotlin.math.abs

/** Watermark: Home → camera screen → gallery picture → WatermarkActivity → JPEG in the Watermark folder. */
@RunWith(RobolectricTestRunner::class)
class WatermarkTest {

    /**
     * A snapshot, taken before the test runs, of every static non-final field of MyConstants with
     * its value.
     */
    private val constants = MyConstants::class.java.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
        .associateWith { it.get(null) }

    @After
    fun resetStatics() {
        // Writes each captured value back, undoing whatever the screens changed.
        constants.forEach { (field, value) -> field.set(null, value) }
        WatermarkActivity.backgroundImage = null
        WatermarkActivity.previewWmImage = null
        // Zeroes the double-tap guard's last-click time, so the next test's first tap is not
        // dropped.
        resetClickGuard()
    }

    @Test
    fun galleryPictureWithTypedTextAtTopLeftIsSavedInWatermarkFolder() {
        val home = homeWithPermissions()
        home.findViewById<View>(R.id.btnWatermark).performClick()
        val camera = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        camera.findViewById<View>(R.id.btnOpenGallery).performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult.intent
        val photo = galleryPicture(Bitmap.createBitmap(500, 360, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        // Answers the picker with a MediaStore uri, the way a gallery pick arrives.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        // The camera screen sets this on receiving the picture; it is kept as the unmarked
        // original to compare against.
        val plain = WatermarkActivity.backgroundImage!!

        val wm = Robolectric.buildActivity(WatermarkActivity::class.java, shadowOf(camera).nextStartedActivity).setup().visible().get()
        assertTrue(wm.defaultViewModelProviderFactory is HiltViewModelFactory)
        idle()
        wm.findViewById<View>(R.id.rlType).performClick()
        wm.findViewById<EditText>(R.id.etWatermarkText).setText("Hello")
        wm.findViewById<View>(R.id.rlColor).performClick()
        clickItem(wm, R.id.colorPanel1, 2, 0) // red
        wm.findViewById<View>(R.id.rlAlign).performClick()
        clickItem(wm, R.id.rvAlign, 1, 0) // Top Left
        wm.findViewById<View>(R.id.llSave).performClick()
        val saved = savedJpeg(wm, plain)
        // the plain picture at the saved size, against the saved JPEG
        val expected = Bitmap.createScaledBitmap(plain, saved.width, saved.height, true)
        var changed = 0
        for (y in 0 until saved.height) for (x in 0 until saved.width) {
            val a = saved.getPixel(x, y)
            val b = expected.getPixel(x, y)
            // A pixel counts as changed when its summed channel difference exceeds 90 of a
            // possible 765, so JPEG noise on white does not count; red text (255, 0, 0) on white
            // differs by 510.
            if (abs(Color.red(a) - Color.red(b)) + abs(Color.green(a) - Color.green(b)) + abs(Color.blue(a) - Color.blue(b)) > 90) {
                changed++
                // only near the picture's top left corner
                assertTrue(x < saved.width * 0.4f && y < saved.height * 0.4f)
            }
        }
        // The text must have marked at least 20 pixels but under 5% of the picture; for a 500x360
        // save, that is fewer than 9000.
        assertTrue("changed pixels: $changed", changed in 20 until saved.width * saved.height / 20)
    }

    @Test
    fun newSignatureFromAddDialogIsPlacedBottomRightAtHalfAlphaAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        val plain = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // The picture is set directly, so the screen opens without the camera flow.
        WatermarkActivity.backgroundImage = plain
        // The controller is kept so the screen can later be paused and resumed.
        val screen = Robolectric.buildActivity(WatermarkActivity::class.java, Intent(app, WatermarkActivity::class.java)).setup().visible()
        val wm = screen.get()
        idle()
        wm.findViewById<View>(R.id.rlType).performClick()
        wm.findViewById<View>(R.id.tvWatermarkImage).performClick()
        clickItem(wm, R.id.rvWatermarkImage, 0, R.id.clAddSignImage) // "+"
        // In the dialog, choosing to draw a signature and continuing should start
        // DrawSignActivity.
        ShadowDialog.getLatestDialog().apply {
            findViewById<View>(R.id.llDrawSign).performClick()
            findViewById<View>(R.id.btnContinue).performClick()
        }
        val toDraw = shadowOf(wm).nextStartedActivity
        assertEquals(DrawSignActivity::class.java.name, toDraw.component!!.className)
        assertTrue(toDraw.getBooleanExtra("fromWatermark", false))

        // DrawSignActivity saves the new signature, hands its path over and finishes
        val sign = File(app.cacheDir, "sign.png")
        sign.outputStream().use { Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        WatermarkActivity.previewWmImage = sign.path
        // Resuming lets the screen take up the handed-back path, after which it shows the include
        // dialog.
        screen.pause().resume()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnContinue).performClick() // IncludeSignDialog
        wm.findViewById<View>(R.id.rlAlign).performClick()
        clickItem(wm, R.id.rvAlign, 9, 0) // Bottom Right
        // At angle 0 the signature stays upright, within the corner checked below.
        wm.findViewById<SeekBar>(R.id.skAngle).progress = 0
        wm.findViewById<SeekBar>(R.id.skTransAlpha).progress = 61 // alpha 128
        wm.findViewById<View>(R.id.llSave).performClick()
        val saved = savedJpeg(wm, plain)

        var blue = 0
        var strongest = 0
        for (y in 0 until saved.height) for (x in 0 until saved.width) {
            val c = saved.getPixel(x, y)
            // White has blue minus red of 0, so only signature pixels pass 60.
            if (Color.blue(c) - Color.red(c) > 60) {
                blue++
                strongest = maxOf(strongest, Color.blue(c) - Color.red(c))
                // Every such pixel must lie in the bottom right, past 75% of the width and of the
                // height.
                assertTrue(x > saved.width * 0.75f && y > saved.height * 0.75f)
            }
        }
        assertTrue("signature pixels: $blue", blue > 100)
        // Full blue at half alpha over white gives about (127, 127, 255), a difference near 128;
        // 110..150 allows for JPEG error.
        assertTrue("half alpha over white: $strongest", strongest in 110..150)
    }

    /** After Save: the preview opens and the JPEG (written on an IO thread) is in the Watermark folder, the picture's shape with no bands. */
    private fun savedJpeg(wm: Activity, picture: Bitmap): Bitmap {
        idle() // the file is written after 1 s, the preview opens after 2 s
        next(wm, ImagePreviewActivity::class.java)
        // The save records its output file in this static.
        val file = MyConstants.imageFile
        assertEquals("Watermark", file.parentFile!!.name)
        // For example Watermark_ then 8 digits, an underscore, 6 digits and .jpg.
        assertTrue(file.name.matches(Regex("Watermark_\\d{8}_\\d{6}\\.jpg")))
        // Polls up to 50 times, 100 ms apart, since the IO thread may not have finished the file;
        // an empty or undecodable file is tried again.
        for (i in 0 until 50) {
            val bytes = file.takeIf { it.length() > 0 }?.readBytes()
            bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let {
                // The aspect ratio must match within 0.02, for example 500/360 ≈ 1.389, so a
                // stretched or banded save fails.
                assertEquals(picture.width.toFloat() / picture.height, it.width.toFloat() / it.height, 0.02f)
                return it
            }
            Thread.sleep(100)
        }
        throw AssertionError("no picture in $file")
    }

    @Test
    fun premiumFontAndColourWheelOpenTheOfferingAndTextStopsAt25() {
        WatermarkActivity.backgroundImage = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val wm = Robolectric.buildActivity(WatermarkActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WatermarkActivity::class.java))
            .setup().visible().get()
        idle()
        // Reads the preview's current bitmap; assertSame below checks that no new bitmap replaced
        // it.
        val shown = { (wm.findViewById<ImageView>(R.id.ivTextWatermark).drawable as BitmapDrawable).bitmap }
        val before = shown()
        wm.findViewById<View>(R.id.rlType).performClick()
        // The style at position 50 is tapped through its text view and must open the offering, not
        // apply.
        clickItem(wm, R.id.rvWatermarkStyle, 50, R.id.textView)
        next(wm, PhPremiumOfferingActivity::class.java)
        wm.findViewById<View>(R.id.rlColor).performClick()
        // Position 0 of the first colour panel must also open the offering.
        clickItem(wm, R.id.colorPanel1, 0, 0)
        next(wm, PhPremiumOfferingActivity::class.java)
        assertSame(before, shown()) // neither the font nor a colour was applied

        val text = wm.findViewById<EditText>(R.id.etWatermarkText)
        text.setText("A watermark text longer than 25 characters")
        // The 42-character text is cut to 25 characters and an error is set on the field.
        assertEquals(25, text.text.length)
        assertNotNull(text.error)
        assertSame(before, shown()) // refused: the watermark keeps its text
    }

    /**
     * With id 0 the whole item is tapped, otherwise the child view with that id. Idling before
     * lets the list lay out, and idling after lets the tap's posted work run.
     */
    private fun clickItem(wm: Activity, list: Int, position: Int, id: Int) {
        idle()
        val item = item(wm, list, position)
        (if (id == 0) item else item.findViewById(id)).performClick()
        idle()
    }
}
