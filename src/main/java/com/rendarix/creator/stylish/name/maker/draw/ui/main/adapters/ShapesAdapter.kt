/*
 * Shows a grid of shape drawable resources in cells one sixth of the screen wide and 85% as tall,
 * with positions above 14 locked for users who are not premium. Tapping an unlocked cell stores
 * selectedShape, passes the position and resource id to OnShapeSelected, and rebinds every cell so
 * only the chosen one is highlighted. Tapping a locked cell calls
 * SignDocumentActivity.handleIsPremium instead.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutShapeAdapterBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium

class ShapesAdapter(
    val context: Context,
    private val mList: MutableList<Int>,
    private val onShapeSelect: OnShapeSelected
) :
    BaseBindingRecyclerViewAdapter<Int, LayoutShapeAdapterBinding>(mList) {

    /**
     * -1 matches no position, so no cell is highlighted.
     */
    var selectedShape = -1

    override fun bind(holder: ViewHolder<LayoutShapeAdapterBinding>, item: Int, position: Int) {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width: Int = displayMetrics.widthPixels

        holder.binding.apply {
            // Positions 0 to 14, the first 15 shapes, are free; the same test guards the click
            // below.
            if (context.isNotPremium() && position > 14) {
                ivPremium.beVisible()
            } else {
                ivPremium.beGone()
            }
            if (selectedShape == position) {
                // A locked cell never gets the highlight, even if selectedShape equals its
                // position.
                if (ivPremium.visibility != View.VISIBLE) {
                    clSelectedIcon.background =
                        context.resources.getDrawable(R.drawable.date_select_background)
                }
            } else {
                clSelectedIcon.background =
                    context.resources.getDrawable(R.drawable.date_background)
            }

            ivShape.setImageResource(item)

            // Integer maths truncates at each step: a 1080 px screen gives cells 180 px wide and
            // 180 * 85 / 100 = 153 px high.
            val shapeHeight = (width / 6 * 85 / 100);
            val shapeWidth = width / 6;

            root.layoutParams.width = shapeWidth
            root.layoutParams.height = shapeHeight

            clSelectedIcon.setOnClickListener {
                if (context.isNotPremium() && position > 14) {
                    SignDocumentActivity.handleIsPremium(context, "premium_icon")
                } else {
                    // The position is stored before the listener runs and the rebind follows, so
                    // the highlight moves only after the callback returns.
                    selectedShape = position
                    onShapeSelect.isShapeSelected(position, item)
                    notifyDataSetChanged()
                }

            }
        }
    }

    override fun createBinding(parent: ViewGroup): LayoutShapeAdapterBinding {
        return LayoutShapeAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Clears the selection but does not rebind, so shown cells keep their highlight until they are
     * next bound.
     */
    fun refreshData() {
        selectedShape = -1
    }

    interface OnShapeSelected {
        fun isShapeSelected(position: Int, item: Int)
    }

}
