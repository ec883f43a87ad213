/*
 * Builds a horizontal strip of filter previews for one bitmap. initHorizontalList sets up the
 * RecyclerView's layout and then calls bindDataToAdapter. bindDataToAdapter posts to the main
 * thread, where it fills the shared EffectsManager thumb list with six entries of the same image
 * (one without a filter and five with preset filters). It then processes that list and installs an
 * EffectsAdapter that passes taps back to the caller's callback.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.EffectItem
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.EffectsManager
import com.zomato.photofilters.SampleFilters
import com.zomato.photofilters.imageprocessors.Filter

fun Context.initHorizontalList(
    rv: RecyclerView,
    defaultSelection: Int,
    bitmap: Bitmap,
    fromScanSign: Boolean = false,
    onFilterClick: (FlName: String, Position: Int, filter: Filter) -> Unit
) {
    rv.apply {
        layoutManager = LinearLayoutManager(this@initHorizontalList).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            scrollToPosition(0)
        }
        // The RecyclerView's own size is declared independent of its contents, so item changes
        // don't trigger a re-measure of the list itself.
        setHasFixedSize(true)
    }
    bindDataToAdapter(rv, defaultSelection, bitmap, fromScanSign, onFilterClick)
}

private fun Context.bindDataToAdapter(
    rv: RecyclerView,
    defaultSelection: Int,
    thumbImage: Bitmap,
    fromScanSign: Boolean,
    onFilterClick: (FlName: String, Position: Int, filter: Filter) -> Unit
) {
    // Posting defers the work to a later main-thread message, so the adapter is set only after
    // initHorizontalList has returned, even when it is called on the main thread.
    Handler(Looper.getMainLooper()).post {
        // No filter is assigned to this entry, so the first thumbnail, added before the filtered
        // ones, shows the bitmap as it is.
        val originalThumb = EffectItem().apply { image = thumbImage }
        val thumb1 = EffectItem().apply { image = thumbImage }
        val thumb2 = EffectItem().apply { image = thumbImage }
        val thumb3 = EffectItem().apply { image = thumbImage }
        val thumb4 = EffectItem().apply { image = thumbImage }
        val thumb5 = EffectItem().apply { image = thumbImage }

        // EffectsManager holds the thumbs outside this function, so the list is cleared before
        // refilling; without this, a second call would process the earlier entries as well.
        EffectsManager.clearThumbs()
        EffectsManager.addThumb(originalThumb)
        thumb1.filter = SampleFilters.getStarLitFilter()
        EffectsManager.addThumb(thumb1)
        thumb2.filter = SampleFilters.getBlueMessFilter()
        EffectsManager.addThumb(thumb2)
        thumb3.filter = SampleFilters.getAweStruckVibeFilter()
        EffectsManager.addThumb(thumb3)
        thumb4.filter = SampleFilters.getLimeStutterFilter()
        EffectsManager.addThumb(thumb4)
        thumb5.filter = SampleFilters.getNightWhisperFilter()
        EffectsManager.addThumb(thumb5)

        // Inside the posted lambda, `this` is the Context receiver of bindDataToAdapter.
        EffectsManager.processThumbs(this).let { thumbs ->
            val adapter = EffectsAdapter(
                thumbs, defaultSelection, fromScanSign,
                onFilterClick = { flName, position, filter ->
                    onFilterClick(flName, position, filter)
                })
            rv.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

}
