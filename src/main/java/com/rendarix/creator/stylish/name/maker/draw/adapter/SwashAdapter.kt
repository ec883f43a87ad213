/*
 * Shows a grid of swash drawables, given as resource ids, and tracks one selected index. A tap
 * stores the position in lastSwash, reports it through onItemClick and redraws every row, so only
 * that row gets the selected background. refreshData clears the selection. Rows after index 14
 * show a pro badge when isNotPremium is true.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.AdapterSwashBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.putDrawable

class SwashAdapter(
    private var context: Context,
    private var swashArrayList: MutableList<Int>,
    private val onItemClick: (position: Int) -> Unit
) : BaseBindingRecyclerViewAdapter<Int, AdapterSwashBinding>(swashArrayList) {
    /**
     * Index of the selected row, or -1 for none; it stores a position, not a resource id.
     */
    private var lastSwash: Int = -1
    override fun createBinding(parent: ViewGroup): AdapterSwashBinding {
        return AdapterSwashBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(holder: ViewHolder<AdapterSwashBinding>, item: Int, position: Int) {

    // Keeps this holder from being reused for another position.
    holder.setIsRecyclable(false)


        holder.binding.run {
            // The sixteenth item onward gets the badge; the click is not blocked here.
            if (isNotPremium(context) && position>14){
                ivProImgAdapter.beVisible()
            }else
                ivProImgAdapter.beGone()

            relView.background =  if (lastSwash == position) context.putDrawable(R.drawable.sign_selected_auto) else context.putDrawable(R.drawable.sign_normal)
            imageView.setImageResource(item)
            // The position is captured at bind time. A full redraw is needed because both the old
            // and the new selected rows must change background.
            holder.itemView.setOnClickListener {
                Log.d("LastSelected", "bind: $position ")
                lastSwash = position
                onItemClick(position)
                notifyDataSetChanged()
            }
        }
    }

    fun getLastSwash(): Int {
        return lastSwash
    }

    /**
     * Clears the selection and redraws all rows with the normal background.
     */
    fun refreshData() {
        lastSwash = -1
        notifyDataSetChanged()
    }


}
