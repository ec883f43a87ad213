// Device stand-in for a camera: where the app runs without a camera device (Robolectric has none),
// CameraX.captureImage hands over this test card instead of a photo, so the capture path runs on.
package com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

object DeviceStandIn {

    /** A 640×480 white card (landscape, as a sensor delivers it) with a black frame and a stroke. */
    fun testCard(): Bitmap {
        val card = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        card.eraseColor(Color.WHITE)
        val ink = Paint().apply { color = Color.BLACK; style = Paint.Style.STROKE; strokeWidth = 8f }
        Canvas(card).apply {
            drawRect(40f, 40f, 600f, 440f, ink)
            drawLine(120f, 320f, 520f, 160f, ink)
        }
        return card
    }
}
