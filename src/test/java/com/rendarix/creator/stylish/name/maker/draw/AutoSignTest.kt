package com.rendarix.creator.stylish.name.maker.draw

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.rendarix.creator.stylish.name.maker.draw.activity.AutoSignActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.MainActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.telriro.premiumhelper.ui.offer.PhPremiumOfferingActivity
import com.xiaopo.sticker.StickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Auto signature: home → Auto Sign, type a name, style it, save it as JPEG or transparent PNG. */
@RunWith(RobolectricTestRunner::class)
class AutoSignTest {

    private val autoDir get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Signature Creator/Auto")

    @After
    fun resetStatics() {
        resetSignatureStatics()
        AutoSignActivity.instance = null
    }

    @Test
    fun typedNameSavesJpegWithBackgroundThenPreviewAndTransparentPng() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val auto = openAutoSign(home)
        auto.findViewById<View>(R.id.btnContinue).performClick() // the first visit shows the how-to overlay
        auto.findViewById<EditText>(R.id.et_auto_name).setText("Jane Doe")
        auto.findViewById<View>(R.id.relBackground).performClick()
        item(auto, R.id.backgroundPanel1, 4).performClick() // red swatch
        val toPreview = save(auto, R.id.btnSaveBG)

        val jpeg = MyConstants.imageFile
        assertEquals(autoDir, jpeg.parentFile)
        assertTrue(jpeg.name, jpeg.name.startsWith("Auto_Signature_") && jpeg.name.endsWith(".jpg"))
        val bg = BitmapFactory.decodeFile(jpeg.path)
        val pixels = IntArray(bg.width * bg.height).also { bg.getPixels(it, 0, bg.width, 0, 0, bg.width, bg.height) }
        assertTrue("one colour only", pixels.distinct().size > 1)
        val corner = bg.getPixel(1, 1)
        assertTrue(Integer.toHexString(corner), Color.red(corner) > 200 && Color.green(corner) < 110) // the red background
        assertEquals(ImagePreviewActivity::class.java.name, toPreview.component!!.className)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, toPreview).setup().get()
        val shown = (preview.findViewById<ImageView>(R.id.imageView).drawable as BitmapDrawable).bitmap
        assertEquals(bg.width to bg.height, shown.width to shown.height)

        val again = openAutoSign(home)
        again.findViewById<EditText>(R.id.et_auto_name).setText("John Smith")
        save(again, R.id.btnSaveTransparent)
        val png = MyConstants.imageFile
        assertEquals(autoDir, png.parentFile)
        assertTrue(png.name, png.name.endsWith(".png"))
        val sign = BitmapFactory.decodeFile(png.path)
        val alphas = IntArray(sign.width * sign.height).also { sign.getPixels(it, 0, sign.width, 0, 0, sign.width, sign.height) }.map { Color.alpha(it) }
        assertTrue("no transparent pixel", alphas.contains(0))
        assertTrue("the name is missing", alphas.contains(255))
    }

    @Test
    fun emptyNameAndPremiumItemsStopTheSaveWhileFreeFontsSave() {
        val auto = openAutoSign(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val name = auto.findViewById<EditText>(R.id.et_auto_name)
        name.setText("")
        auto.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Please write sign first", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        name.setText("Pat")
        auto.findViewById<View>(R.id.relColor).performClick()
        next(auto, PhPremiumOfferingActivity::class.java)
        auto.findViewById<View>(R.id.relSign).performClick()
        item(auto, R.id.recyclerViewSign, 50).findViewById<View>(R.id.textView).performClick()
        idle()
        auto.findViewById<View>(R.id.btnSave).performClick()
        next(auto, PhPremiumOfferingActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
        item(auto, R.id.recyclerViewSign, 49).findViewById<View>(R.id.textView).performClick()
        idle()
        auto.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun premiumSwashStopsTheSaveUntilDraggedAndDeletedByItsCornerIcon() {
        val auto = openAutoSign(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        auto.findViewById<EditText>(R.id.et_auto_name).setText("Pat")
        auto.findViewById<View>(R.id.relSwash).performClick()
        item(auto, R.id.recyclerViewSwash, 15).performClick()
        idle()
        auto.findViewById<View>(R.id.btnSave).performClick()
        next(auto, PhPremiumOfferingActivity::class.java)

        val stickers = auto.findViewById<StickerView>(R.id.stickerView)
        val swash = stickers.currentSticker!!
        val (centre, corner) = listOf(floatArrayOf(swash.width / 2f, swash.height / 2f), floatArrayOf(0f, 0f))
            .map { p -> p.also { swash.matrix.mapPoints(it) } }
        fun touch(action: Int, x: Float, y: Float) = stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]) // drag the swash 60 px right and down
        touch(MotionEvent.ACTION_MOVE, centre[0] + 60, centre[1] + 60)
        touch(MotionEvent.ACTION_UP, centre[0] + 60, centre[1] + 60)
        touch(MotionEvent.ACTION_DOWN, corner[0] + 60, corner[1] + 60) // its delete icon went with it
        touch(MotionEvent.ACTION_UP, corner[0] + 60, corner[1] + 60)
        assertNull(stickers.currentSticker)
        idle()
        auto.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun fromSignDocumentSavesTransparentPngAndHandsItsPathBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoSignActivity::class.java).putExtra("fromSignDoc", true)
        val auto = Robolectric.buildActivity(AutoSignActivity::class.java, intent).setup().get()
        auto.findViewById<EditText>(R.id.et_auto_name).setText("Jane Doe")
        autoDir.parentFile!!.mkdirs()
        autoDir.writeText("") // a file where the folder belongs: the save can't write
        idle()
        auto.findViewById<View>(R.id.btnSave).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Image could not be saved" }
        assertFalse(auto.isFinishing)
        assertNull(SignDocumentActivity.fromSignToDrawImage)
        autoDir.delete()
        idle()
        auto.findViewById<View>(R.id.btnSave).performClick()
        waitFor { auto.isFinishing }
        val path = SignDocumentActivity.fromSignToDrawImage!!
        assertEquals(File(autoDir, MyConstants.imageFile.name).path, path)
        assertTrue(path, path.endsWith(".png") && File(path).length() > 0)
    }

    private fun openAutoSign(home: MainActivity): AutoSignActivity {
        idle() // home ignores taps within 1.5 s of the last
        home.findViewById<View>(R.id.btnAutoSign).performClick()
        return Robolectric.buildActivity(AutoSignActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
    }

    /** Save, pick the kind in the preview dialog, wait for the file task; returns the next screen's intent. */
    private fun save(auto: Activity, kind: Int): Intent {
        idle() // the screen ignores a save within 1 s of the last tap
        auto.findViewById<View>(R.id.btnSave).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(kind).performClick()
        waitFor { auto.isFinishing } // the save's end finishes the screen, then starts the next one
        return shadowOf(auto).nextStartedActivity
    }
}
