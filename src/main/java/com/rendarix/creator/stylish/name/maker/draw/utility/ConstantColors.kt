/*
 * Derives shades of a color by blending each RGB channel toward white or black. subColors returns
 * a fixed palette of twelve shades ordered from lightest to darkest, each keeping the input's
 * alpha.
 */
package com.rendarix.creator.stylish.name.maker.draw.utility

import android.graphics.Color
import kotlin.math.roundToInt

fun hexColors(p: Double, color: Int): Int {
    val hex = String.format("#%06X", 0xFFFFFF and color)
    val num = hex.substring(1).toLong(16)

    val t = if (p < 0) 0.0 else 255.0
    // Negative factors darken towards black by their magnitude
    val amount = if (p < 0) p * -1.0 else p
    val r = num shr 16 and 0xFF
    val g = num shr 8 and 0xFF
    val b = num and 0xFF

    // Each channel moves the fraction amount of its distance to t: red 100 with p 0.5 gives 100 +
    // round(0.5 × 155) = 178, and with p −0.25 gives 100 − 25 = 75.
    val newR = ((amount * (t - r)).roundToInt() + r).toInt()
    val newG = ((amount * (t - g)).roundToInt() + g).toInt()
    val newB = ((amount * (t - b)).roundToInt() + b).toInt()

    return Color.argb(Color.alpha(color), newR, newG, newB)
}

fun subColors(color: Int): List<Int> {
    val newColors = mutableListOf<Int>()
    newColors.add(hexColors(0.9, color))
    newColors.add(hexColors(0.7, color))
    newColors.add(hexColors(0.5, color))
    newColors.add(hexColors(0.333, color))
    newColors.add(hexColors(0.166, color))
    newColors.add(hexColors(-0.125, color))
    newColors.add(hexColors(-0.250, color))
    newColors.add(hexColors(-0.375, color))
    newColors.add(hexColors(-0.500, color))
    newColors.add(hexColors(-0.675, color))
    newColors.add(hexColors(-0.700, color))
    newColors.add(hexColors(-0.775, color))

    return newColors
}
