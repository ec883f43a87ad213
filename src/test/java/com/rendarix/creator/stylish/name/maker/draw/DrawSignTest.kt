package com.rendarix.creator.stylish.name.maker.draw

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.drawingView.DrawSignatureDrawingView
import com.rendarix.creator.stylish.name.maker.draw.activity.DrawSignActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.MainActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.WallpaperActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.telriro.premiumhelper.ui.offer.PhPremiumOfferingActivity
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

/** Draw signature: home → Draw Sign, draw by finger, save as JPEG with background or transparent PNG. */
@RunWith(RobolectricTestRunner::class)
class DrawSignTest {

    private val drawDir get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Signature Creator/Draw")

    @After
    fun resetStatics() {
        resetSignatureStatics()
        MyConstants.backgroundPosition = -1; MyConstants.bgBitmap = null
        DrawSignActivity.instance = null
    }

    @Test
    fun strokeDrawnByTouchIsSavedInDrawFolderAsJpegAndTransparentPng() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for ((kind, ext) in listOf(R.id.btnSaveBG to ".jpg", R.id.btnSaveTransparent to ".png")) {
            val draw = openFromHome(home)
            stroke(draw, 50f)
            idle() // the screen ignores a save within 2 s of the last guarded tap
            draw.findViewById<View>(R.id.btnSave).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(kind).performClick()
            waitFor { draw.isFinishing } // the save's end finishes the screen, then starts the preview
            next(draw, ImagePreviewActivity::class.java)

            val file = MyConstants.imageFile
            assertEquals(drawDir, file.parentFile)
            assertTrue(file.name, file.name.startsWith("Draw_Signature_") && file.name.endsWith(ext))
            val saved = BitmapFactory.decodeFile(file.path)
            val ink = saved.getPixel(saved.width / 2, 50)
            assertTrue(Integer.toHexString(ink), Color.alpha(ink) == 255 && Color.red(ink) < 80)
            val away = saved.getPixel(saved.width / 2, 150)
            if (ext == ".jpg") assertTrue(Integer.toHexString(away), Color.red(away) > 240) // white background
            else assertEquals(0, Color.alpha(away))
        }
    }

    @Test
    fun undoAfterOneStrokeLeavesNothingToSaveUntilRedo() {
        val draw = openFromHome(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        stroke(draw, 50f)
        draw.findViewById<SeekBar>(R.id.seekEraser).progress = 39 // a 64 px pointer, its picture's own size
        assertFalse((draw.findViewById<ImageView>(R.id.eraserPointer).drawable as BitmapDrawable).bitmap.isRecycled)
        draw.findViewById<View>(R.id.layUndo).performClick()
        idle()
        draw.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Please draw signature", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        draw.findViewById<View>(R.id.layRedo).performClick()
        idle()
        draw.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun colourToolBrushTwoAndLateWallpapersOpenTheOffering() {
        val draw = openFromHome(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        stroke(draw, 50f)
        draw.findViewById<View>(R.id.relColor).performClick()
        next(draw, PhPremiumOfferingActivity::class.java)
        draw.findViewById<View>(R.id.relBrush).performClick()
        item(draw, R.id.recyclerViewBrushStyle, 2).performClick()
        next(draw, PhPremiumOfferingActivity::class.java)
        assertEquals(0, draw.findViewById<DrawSignatureDrawingView>(R.id.mDrawingView).brushSettings.selectedBrush)

        draw.findViewById<View>(R.id.relBackground).performClick()
        item(draw, R.id.backgroundPanel1, 2).performClick() // the wallpaper tile
        val toWallpapers = shadowOf(draw).nextStartedActivityForResult.intent
        val wallpapers = Robolectric.buildActivity(WallpaperActivity::class.java, toWallpapers).setup().visible().get()
        item(wallpapers, R.id.recyclerView, 40).performClick()
        shadowOf(draw).receiveResult(toWallpapers, Activity.RESULT_OK, null)
        idle()
        draw.findViewById<View>(R.id.btnSave).performClick()
        next(draw, PhPremiumOfferingActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun fromSignDocumentSavesTransparentPngAndHandsItsPathBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DrawSignActivity::class.java).putExtra("fromSignDoc", true)
        val draw = Robolectric.buildActivity(DrawSignActivity::class.java, intent).setup().visible().get()
        draw.findViewById<View>(R.id.btnContinue).performClick()
        stroke(draw, 50f)
        idle()
        draw.findViewById<View>(R.id.btnSave).performClick()
        waitFor { draw.isFinishing }
        val path = SignDocumentActivity.fromSignToDrawImage!!
        assertEquals(File(drawDir, MyConstants.imageFile.name).path, path)
        assertTrue(path, path.endsWith(".png") && File(path).length() > 0)
    }

    /** Home's Draw Sign button, then the screen it starts, past its first-visit how-to overlay. */
    private fun openFromHome(home: MainActivity): DrawSignActivity {
        idle() // home ignores taps within 1.5 s of the last
        home.findViewById<View>(R.id.btnDrawSign).performClick()
        val draw = Robolectric.buildActivity(DrawSignActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        draw.findViewById<View>(R.id.btnContinue).performClick()
        return draw
    }

    /** A finger dragged across the drawing at height y (drawing px), sent to the window as the device would. */
    private fun stroke(draw: Activity, y: Float) {
        val view = draw.findViewById<View>(R.id.mDrawingView)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = draw.window.decorView
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, dt: Long) =
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, at[0] + x, at[1] + y, 0))
        send(MotionEvent.ACTION_DOWN, 20f, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, 20f + (view.width - 40f) * i / 10, i * 10L)
        send(MotionEvent.ACTION_UP, view.width - 20f, 120)
    }
}
