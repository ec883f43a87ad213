/*
 * Shows a list of stamp drawable resources in which positions above 9 are locked for users who are
 * not premium. Tapping an unlocked stamp stores selectedStamp, passes the position and resource id
 * to OnStampSelected, and rebinds every row so only that stamp is highlighted. Tapping a locked
 * stamp calls SignDocumentActivity.handleIsPremium instead. refreshData resets the selection
 * without rebinding.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutStampAdapterBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium

class StampAdapter(
    val context: Context,
    private val mList: MutableList<Int>,
    private val stampSelected: OnStampSelected
) :
    BaseBindingRecyclerViewAdapter<Int, LayoutStampAdapterBinding>(mList) {

    /**
     * -1 matches no position, so nothing is highlighted.
     */
    var selectedStamp = -1

    override fun bind(holder: ViewHolder<LayoutStampAdapterBinding>, item: Int, position: Int) {
        holder.binding.apply {
            // Positions 0 to 9, the first 10 stamps, are free; the click handler repeats this
            // test.
            if (context.isNotPremium() && position > 9) {
                ivPremium.beVisible()
            } else {
                ivPremium.beGone()
            }
            if (selectedStamp == position) {
                // A locked stamp never gets the highlight, even if selectedStamp equals its
                // position.
                if (ivPremium.visibility != View.VISIBLE) {
                    clStamp.background =
                        context.resources.getDrawable(R.drawable.date_select_background)
                }
            } else {
                clStamp.background = context.resources.getDrawable(R.drawable.date_background)
            }

            ivStamp.setImageResource(item)

            clStamp.setOnClickListener {
                if (context.isNotPremium() && position > 9) {
                    SignDocumentActivity.handleIsPremium(context, "premium_stamp")
                } else {
                    selectedStamp = position
                    // Runs before notifyDataSetChanged, so the listener sees the new position
                    // before the rows are redrawn.
                    stampSelected.selectedStamp(position, item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun createBinding(parent: ViewGroup): LayoutStampAdapterBinding {
        return LayoutStampAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Rows already on screen keep their highlight until they are next bound.
     */
    fun refreshData() {
        selectedStamp = -1
    }

    interface OnStampSelected {
        fun selectedStamp(position: Int, item: Int)
    }

}
