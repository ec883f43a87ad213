package com.rendarix.creator.stylish.name.maker.draw.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal [spacing] px margins around the cells of a grid of [spanCount] columns.
 */
class LayoutMarginDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        outRect.setGridMargins(parent.getChildAdapterPosition(view), spanCount, spacing)
}

/** The margins of the cell at [position] in a grid of [spanCount] columns with [spacing] px gaps. */
internal fun Rect.setGridMargins(position: Int, spanCount: Int, spacing: Int) {
    val column = position % spanCount
    left = spacing - column * spacing / spanCount
    right = (column + 1) * spacing / spanCount
    top = if (position < spanCount) spacing else 0
    bottom = spacing
}
