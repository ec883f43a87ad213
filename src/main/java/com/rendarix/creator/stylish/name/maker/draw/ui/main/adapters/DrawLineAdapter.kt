/*
 * Shows brush-line images, each tinted with one picked color and sized to a seventh of the screen
 * width. Each row index maps to a brush size from a fixed seven-entry list. At bind time, the row
 * whose size equals the default shows a marker. Tapping a row hides the last marker, shows its
 * own, and reports that row's size and image resource to OnDrawLineSelect, without rebinding the
 * list.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutPickDrawLineBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.logError

class DrawLineAdapter(
    private val fContext: Context,
    private val mList: List<Int>,
    private val defaultCheckedSize: Float,
    private val pickedColor: Int,
    private val selectedDrawLine: OnDrawLineSelect
) :
    BaseBindingRecyclerViewAdapter<Int, LayoutPickDrawLineBinding>(mList) {

    /**
     * Holds the marker view currently shown, so a tap can hide it directly.
     */
    private var lastSelectedIV: ImageView? = null
    /**
     * These sizes line up with rows by index: row 0 is 0.02 and row 3 is 0.08. mList must have at
     * most seven entries, because a tap indexes this list by row.
     */
    private val brushSizeList = listOf(0.02f, 0.04f, 0.06f, 0.08f, 0.10f, 0.12f, 0.14f)

    override fun bind(
        holder: BaseBindingRecyclerViewAdapter.ViewHolder<LayoutPickDrawLineBinding>,
        item: Int,
        position: Int
    ) {
        try {
            val metrics = DisplayMetrics()
            val windowManager = fContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(metrics)

            val width = metrics.widthPixels

            // Integer division: a 1080-pixel-wide screen gives 154-pixel cells.
            holder.binding.root.layoutParams.width = width / 7
        } catch (e: Exception) {
            logError(fContext, e.message.toString())
        }

        holder.binding.apply {
            ivDrawLine.setImageResource(item)
            ivDrawLine.setColorFilter(pickedColor, PorterDuff.Mode.SRC_IN)

            // indexOf uses exact Float equality, so a default size not in the list gives -1 and no
            // row is pre-marked.
            if (position == brushSizeList.indexOf(defaultCheckedSize)) {
                lastSelectedIV = selectedPoint
                selectedPoint.beVisible()
            }

            llDrawLine.setOnClickListener {
                lastSelectedIV?.let { iv ->
                    iv.beGone()
                }

                selectedPoint.beVisible()

                lastSelectedIV = selectedPoint

                // The size is looked up from the position captured when this row was bound.
                selectedDrawLine.selectLine(brushSizeList[position], item)
            }

        }
    }

    interface OnDrawLineSelect {
        fun selectLine(size: Float, drawLine: Int)
    }

    override fun createBinding(parent: ViewGroup): LayoutPickDrawLineBinding =
        LayoutPickDrawLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)

}
