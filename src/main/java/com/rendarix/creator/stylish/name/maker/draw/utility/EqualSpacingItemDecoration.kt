package com.rendarix.creator.stylish.name.maker.draw.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendarix.creator.stylish.name.maker.draw.recyclerview.setGridMargins

/**
 * The same gap of [spacing] px around and between items. [displayMode] 0 lays the gaps out for
 * items flowing in rows (a grid or vertical list); any other value for a single horizontal row.
 */
class EqualSpacingItemDecoration(private val spacing: Int, private val displayMode: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (displayMode != 0) {
            outRect.set(if (position == 0) spacing else 0, spacing, spacing, spacing)
            return
        }
        outRect.setGridMargins(position, (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1, spacing)
    }
}
