/*
 * Binds the text colour palette, a grid of colour tiles whose first entry opens a colour picker on
 * the hosting screen. The selection is not held here but in MyConstants.selectedMainColor together
 * with MyConstants.colorPanel. The tick shows only when the index matches and colorPanel is 0, so
 * another palette writing the same index does not tick this one. A tap records the index, then
 * either opens the picker or passes the colour to the listener and redraws. In both cases it
 * finally reports the position.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.rendarix.creator.stylish.name.maker.draw.activity.AutoSignActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.DrawSignActivity
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.AdapterColorPanel1Binding
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium

/**
 * The text colour palette: entry 0 is the colour-wheel tile, then the background palette's colours
 * past its three picker tiles (1 black, 16 yellow).
 */
val mainColors: List<Int> = listOf(0) + BackgroundPanel1Adapter.mainColors.drop(3)

class ColorPanel1Adapter(
    val context: Context,
    private val mOnItemClickListener: OnItemClickListener,
    mList: List<Int> = mainColors
) : BaseBindingRecyclerViewAdapter<Int, AdapterColorPanel1Binding>(mList) {

    // Set by the caller; when true and the user is not premium, the picker tile gets a premium
    // badge.
    var isFromSignDoc: Boolean = false

    override fun createBinding(parent: ViewGroup): AdapterColorPanel1Binding {
        return AdapterColorPanel1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, color: Int)
        fun onItemClickPosition(position: Int)
    }

    override fun bind(
        holder: ViewHolder<AdapterColorPanel1Binding>,
        item: Int,
        position: Int
    ) {
        holder.setIsRecyclable(false)
        with(holder.binding) {
            // Item 0 is the picker tile: it shows no tick and draws the picker icon over a fixed
            // neutral tint.
            if (item == 0) {
                imageTick.beGone()
                imageViewPicker.beVisible()
                imageView.setColorFilter(Color.parseColor("#EDEDED"))
                if (isFromSignDoc && context.isNotPremium())
                    ivPremium.beVisible()
            } else {
                imageViewPicker.beGone()
                val generateColor = MyConstants.generateColor(item)
                imageView.setColorFilter(generateColor)
                // Position 16 gets a black tick, because MEASURED_STATE_MASK is opaque black.
                // Every other colour gets a white one, since -1 is 0xFFFFFFFF as an ARGB int.
                if (position == 16 && MyConstants.colorPanel == 0) {
                    imageTick.setColorFilter(ViewCompat.MEASURED_STATE_MASK)
                } else {
                    imageTick.setColorFilter(-1)
                }
                if (MyConstants.selectedMainColor != position || MyConstants.colorPanel != 0)
                    imageTick.beGone()
                else imageTick.beVisible()
            }

            root.setOnClickListener {
                MyConstants.selectedMainColor = position
                if (item == 0) {
                    // Only these two activities are handled. From any other context the picker
                    // tile does nothing beyond recording the index and reporting the position.
                    when (context) {
                        is AutoSignActivity -> {
                            context.colorPicker()
                        }
                        is DrawSignActivity -> {
                            context.colorPicker()
                        }
                    }
                } else {
                    mOnItemClickListener.onItemClick(it, item)
                    notifyDataSetChanged()
                }
                mOnItemClickListener.onItemClickPosition(position)
            }
        }
    }

}
