/*
 * Pager adapter that decodes each byte-array page into a bitmap and shows it. For every bound page
 * it records the sticker, drawing and home views in three public maps keyed by adapter position,
 * so other code can reach a page's overlays. Releasing a touch on the home view reports the point
 * to HomeClick. The sticker view's touch listener only logs and lets its own handling run.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.annotation.SuppressLint
import android.graphics.PointF
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.drawingView.DrawingView
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutPageArrayAdapterBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toBitmap
import com.rendarix.creator.stylish.name.maker.draw.utility.logInfo
import com.xiaopo.sticker.StickerView

class PdfPagePagerAdapter(
    private val mImages: MutableList<ByteArray>,
    private val homeClick : HomeClick
) : BaseBindingRecyclerViewAdapter<ByteArray, LayoutPageArrayAdapterBinding>(
    mImages
) {

    /**
     * Each bind overwrites the entry for its position. When a recycled holder is rebound to a new
     * position, the same view objects also stay mapped under the old key.
     */
    val listOfStickerView: MutableMap<Int, StickerView> = mutableMapOf<Int, StickerView>()
    val listOfDrawingView: MutableMap<Int, DrawingView> = mutableMapOf<Int, DrawingView>()
    val listOfHomeView: MutableMap<Int, View> = mutableMapOf<Int, View>()

    interface HomeClick {
        fun onSingleClick(tappedPoint: PointF)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(
        holder: ViewHolder<LayoutPageArrayAdapterBinding>,
        item: ByteArray,
        position: Int,
    ) {
        val binding = holder.binding
        val context = binding.root.context

        listOfStickerView.put(position, binding.scanDocStickerView)
        listOfDrawingView.put(position, binding.drawView)
        listOfHomeView.put(position, binding.homeView)

        binding.ivShowPage.setImageBitmap(item.toBitmap())
        // The reported point is relative to homeView. The listener returns true for every event,
        // which is also what lets it receive the ACTION_UP after ACTION_DOWN.
        binding.homeView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                homeClick.onSingleClick(PointF(event.x, event.y))
                Log.i("Mr_Avery", "bind: Adapter :homeView : ${PointF(event.x, event.y)}" )
            }
                true

        }

        // Returning false for every event leaves touches to StickerView's own handling, so
        // stickers can still be dragged.
        binding.scanDocStickerView.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                context.logInfo("bind: Adapter :StickerView : ${PointF(event.x, event.y)}")
                false
            } else false
        }

        context.logInfo(
            "Draw View Object: ${binding.drawView}"
        )

        context.logInfo(
            "StickerView:  ${binding.scanDocStickerView.isLocked}" +
                    "\n Position: $position" +
                    "\n Object: ${binding.scanDocStickerView}"
        )

    }

    override fun createBinding(parent: ViewGroup): LayoutPageArrayAdapterBinding {
        return LayoutPageArrayAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    }

    /**
     * Registers a page's views like bind does, then trims all three maps once more than 10 pages
     * are held.
     */
    private fun addDataInList(
        position: Int,
        stickerVW: StickerView,
        drwView: DrawingView,
        view: View
    ) {

        listOfStickerView.put(position, stickerVW)
        listOfDrawingView.put(position, drwView)
        listOfHomeView.put(position, view)

        // Drops some cached page views once more than 10 pages are tracked
        if (listOfStickerView.size > 10) {
            // keys is a live view in insertion order (mutableMapOf keeps order), and elementAt is
            // re-evaluated after each removal. With 11 keys k0..k10, the loop removes k1, k3, k5,
            // k7 and k9, and skips an index equal to position.
            val set = listOfHomeView.keys
            (1..5).forEach {
                if (it != position) {
                    listOfStickerView.remove(set.elementAt(it))
                    listOfDrawingView.remove(set.elementAt(it))
                    listOfHomeView.remove(set.elementAt(it))
                }
            }
        }
    }

}
