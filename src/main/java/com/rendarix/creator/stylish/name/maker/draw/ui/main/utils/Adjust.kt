package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix

object Adjust {

    /**
     * Returns a new bitmap with the saturation changed by [saturation] (-1 grey .. 0 unchanged
     * .. 1 doubled), then the contrast scaled by [contrast] around mid-grey and [brightness]
     * (-255..255) added to each channel. Alpha is kept.
     */
    fun adjustImage(bitmap: Bitmap, brightness: Float, contrast: Float, saturation: Float): Bitmap {
        val matrix = ColorMatrix().apply { setSaturation(1f + saturation) }
        val offset = 128f * (1f - contrast) + brightness
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    contrast, 0f, 0f, 0f, offset,
                    0f, contrast, 0f, 0f, offset,
                    0f, 0f, contrast, 0f, offset,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        val m = matrix.array
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            val c = pixels[i]
            val r = Color.red(c).toFloat()
            val g = Color.green(c).toFloat()
            val b = Color.blue(c).toFloat()
            pixels[i] = Color.argb(
                Color.alpha(c), channel(m, 0, r, g, b), channel(m, 5, r, g, b), channel(m, 10, r, g, b)
            )
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }

    private fun channel(m: FloatArray, row: Int, r: Float, g: Float, b: Float) =
        (m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 4]).toInt().coerceIn(0, 255)
}
