package com.rendarix.creator.stylish.name.maker.draw

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.rendarix.creator.stylish.name.maker.draw.activity.IntroScreenActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.MainActivity
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.ui.offer.PhPremiumOfferingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The app's start as Android runs it: the application, then the manifest's launcher activity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunShowsIntroThenStartOpensHomeWithPremiumButton() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        val toIntro = shadowOf(launcher).nextStartedActivity
        assertEquals(IntroScreenActivity::class.java.name, toIntro.component!!.className)

        val introScreen = Robolectric.buildActivity(IntroScreenActivity::class.java, toIntro).setup().visible()
        snapshot(introScreen.get(), "target/start.png")
        val intro = introScreen.recreate().get() // turning the phone rebuilds the intro's pages
        intro.findViewById<View>(R.id.btnStart).performClick()
        val toHome = shadowOf(intro).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toHome.component!!.className)

        val home = Robolectric.buildActivity(MainActivity::class.java, toHome).setup().visible().get()
        snapshot(home, "target/home.png")
        for (id in intArrayOf(R.id.btnAutoSign, R.id.btnDrawSign, R.id.btnScanSign, R.id.btnSignDocument, R.id.btnWatermark, R.id.btnCreation, R.id.settings)) {
            assertTrue(home.findViewById<View>(id).hasOnClickListeners())
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // home ignores taps within 1.5 s of the last
        val premium = home.findViewById<View>(R.id.btnPremium)
        assertEquals(View.VISIBLE, premium.visibility)
        premium.performClick()
        next(home, PhPremiumOfferingActivity::class.java)

        // the intro is now complete: the next start goes straight home
        val again = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        next(again, MainActivity::class.java)
    }

    @Test
    fun paidUserSeesNoPremiumButton() {
        val paid = Premium::class.java.getDeclaredField("activePurchase").apply { isAccessible = true }
        paid.setBoolean(null, true)
        try {
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(View.GONE, home.findViewById<View>(R.id.btnPremium).visibility)
        } finally {
            paid.setBoolean(null, false)
        }
    }

    private fun snapshot(activity: Activity, path: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
