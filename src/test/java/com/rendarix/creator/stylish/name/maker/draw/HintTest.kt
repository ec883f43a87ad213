package com.rendarix.creator.stylish.name.maker.draw

import android.view.View
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.ui.PlayerView
import com.rendarix.creator.stylish.name.maker.draw.activity.AutoSignActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.MainActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX.CameraActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.HintScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** How-to hints: the hint screen on the first entry to scan, the overlay and its info button in the editors. */
@RunWith(RobolectricTestRunner::class)
class HintTest {

    @After
    fun resetStatics() {
        resetSignatureStatics()
        AutoSignActivity.instance = null
    }

    @Test
    fun firstEntryToScanOpensTheScanHintScreenOnce() {
        val home = homeWithPermissions()
        home.findViewById<View>(R.id.btnScanSign).performClick()
        val camera = Robolectric.buildActivity(CameraActivity::class.java, nextStarted(home, CameraActivity::class.java)).setup().get()
        val toHint = shadowOf(camera).nextStartedActivity
        assertEquals(HintScreenActivity::class.java.name, toHint.component!!.className)

        val hint = Robolectric.buildActivity(HintScreenActivity::class.java, toHint).setup().visible().get()
        assertEquals(View.VISIBLE, hint.findViewById<View>(R.id.howToUse).visibility)
        val player = hint.findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.scan_hint), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
        hint.findViewById<View>(R.id.btnContinue).performClick()
        assertTrue(hint.isFinishing)

        camera.finish()
        idle()
        home.findViewById<View>(R.id.btnScanSign).performClick()
        Robolectric.buildActivity(CameraActivity::class.java, nextStarted(home, CameraActivity::class.java)).setup()
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == HintScreenActivity::class.java.name })
    }

    @Test
    fun autoSignatureShowsItsHintOnceAndTheInfoButtonPlaysItAgain() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        home.findViewById<View>(R.id.btnAutoSign).performClick()
        val auto = Robolectric.buildActivity(AutoSignActivity::class.java, nextStarted(home, AutoSignActivity::class.java)).setup().visible().get()
        val overlay = auto.findViewById<View>(R.id.howToUse)
        assertEquals(View.VISIBLE, overlay.visibility)
        auto.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(View.GONE, overlay.visibility)
        val player = auto.findViewById<PlayerView>(R.id.playerView).player!!
        assertFalse(player.playWhenReady)

        auto.findViewById<View>(R.id.ivInfo).performClick()
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.auto_hint), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)

        idle()
        home.findViewById<View>(R.id.btnAutoSign).performClick()
        val again = Robolectric.buildActivity(AutoSignActivity::class.java, nextStarted(home, AutoSignActivity::class.java)).setup().visible().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.howToUse).visibility)
    }
}
