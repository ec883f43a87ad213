package com.rendarix.creator.stylish.name.maker.draw.utility

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Trims the fully transparent border of a bitmap. A bitmap with no visible pixel throws
 * (Bitmap.createBitmap gets a zero size); callers then show the original.
 */
class CropTransparent {

    fun crop(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        var left = width
        var top = height
        var right = -1
        var bottom = -1
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    bottom = y
                }
            }
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }
}
