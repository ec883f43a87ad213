package com.rendarix.creator.stylish.name.maker.draw.ui.main.model

import android.graphics.Bitmap

/**
 * One entry of the scan-signature undo history: the picture as shown, the slider values it was
 * made with, the selected effect and whether it came from drawing.
 */
data class ScanStack(
    val bitmap: Bitmap,
    val brightness: Float,
    val contrast: Float,
    val saturation: Float,
    val selectedEffect: Int,
    val isDraw: Boolean
)
