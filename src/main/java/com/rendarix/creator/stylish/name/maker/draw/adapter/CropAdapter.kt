/*
 * Shows crop-mode names as a text list and passes the tapped entry's crop mode to the callback.
 * The selected entry is coloured with the theme colour and the rest black. The selected index is
 * held here, and every tap redraws all rows so the previous highlight clears.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.isseiaoki.simplecropview.CropImageView
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.data.model.CropMenu
import com.rendarix.creator.stylish.name.maker.draw.databinding.AdapterCropBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants

class CropAdapter(
    private var arrayList: List<CropMenu>,
    private val onItemClick: (CropImageView.CropMode) -> Unit
) : BaseBindingRecyclerViewAdapter<CropMenu, AdapterCropBinding>(arrayList) {
    /**
     * Public so the caller can preset the highlight; the default of 0 marks the first entry before
     * any tap.
     */
    var selection: Int = 0

    override fun createBinding(parent: ViewGroup): AdapterCropBinding {
        return AdapterCropBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
    }

    override fun bind(holder: ViewHolder<AdapterCropBinding>, item: CropMenu, position: Int) {
        holder.setIsRecyclable(false)
        with(holder.binding) {
            textView.setTextColor(
                    if (selection == position) {
                        MyConstants.themeColor
                    } else {
                        Color.BLACK
                    }
            )
            textView.text = item.name

            root.setOnClickListener {
                selection = position

                // Reads the mode from the list by position, which is the same entry as item for
                // this bind.
                val cropMode = arrayList[position].cropMode
                onItemClick(cropMode)
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
