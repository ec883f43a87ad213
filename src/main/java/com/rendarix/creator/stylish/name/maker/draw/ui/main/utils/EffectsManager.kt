package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.content.Context
import android.graphics.Bitmap
import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.EffectItem

/**
 * Collects effect thumbnails and renders each one through its filter.
 */
object EffectsManager {
    private val thumbs = mutableListOf<EffectItem>()

    fun clearThumbs() = thumbs.clear()

    fun addThumb(item: EffectItem) {
        thumbs.add(item)
    }

    /**
     * Scales every thumb's image to a 100 dp wide copy and applies its filter to that copy.
     */
    fun processThumbs(context: Context): List<EffectItem> {
        val width = (100 * context.resources.displayMetrics.density).toInt()
        thumbs.forEach { item ->
            item.image?.let {
                val height = (width.toLong() * it.height / it.width).toInt().coerceAtLeast(1)
                item.image = item.filter.processFilter(Bitmap.createScaledBitmap(it, width, height, true))
            }
        }
        return thumbs.toList()
    }
}
