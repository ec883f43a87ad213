/*
 * Shows a row of brush thumbnails, outlines the chosen one and reports taps with the brush's
 * value. The selected index lives only in this adapter. A tap updates it and redraws every row
 * through notifyDataSetChanged, so bind reads the current index each time. For users who are not
 * premium, the tile at position 2 carries a pro badge, and tapping it leaves the selection where
 * it was.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.data.model.BrushType
import com.rendarix.creator.stylish.name.maker.draw.databinding.AdapterBrushBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium

class BrushAdapter(
        private val arrayList: ArrayList<BrushType>,
        private val onItemClick: (View, Int) -> Unit
) : BaseBindingRecyclerViewAdapter<BrushType, AdapterBrushBinding>(arrayList) {
    /**
     * Index of the outlined tile; it starts at 0, so the first brush is highlighted before any
     * tap.
     */
    private var selection: Int = 0

    override fun createBinding(parent: ViewGroup): AdapterBrushBinding {
        return AdapterBrushBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
    }

    override fun bind(holder: ViewHolder<AdapterBrushBinding>, item: BrushType, position: Int) {
        holder.setIsRecyclable(false)
        with(holder.binding) {
            val context = root.context
            if (context.isNotPremium() && position < arrayList.size && position == 2) {
                ivProImgAdapter.beVisible()
            } else {
                ivProImgAdapter.beGone()
            }

            relView.background = ContextCompat.getDrawable(context,
                    if (selection != position) {
                        R.drawable.sign_normal
                    } else {
                        R.drawable.sign_selected_draw
                    }
            )

            imageView.setImageResource(item.image)

            holder.itemView.setOnClickListener {
                // A locked tile (user not premium, position 2) never becomes selected, but
                // onItemClick below still runs for it, so the caller hears about every tap.
                if (!context.isNotPremium() || position >= arrayList.size || position != 2) {
                    selection = position
                    notifyDataSetChanged()
                }
                onItemClick(it, item.value)
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
