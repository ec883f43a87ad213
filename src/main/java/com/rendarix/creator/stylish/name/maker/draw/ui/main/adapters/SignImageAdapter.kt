/*
 * Lists signature images, given as URI strings, in cells 40% of the screen wide, with position 0
 * always used as an add tile instead of an image. Tapping the add tile or an image passes the
 * string and position to signImageClick; tapping an image also stores selectedPosition and rebinds
 * every row to move the highlight. fromWatermark chooses the highlight drawable and tints the add
 * tile with the watermark colour, and it is read during bind, so it takes effect only on rows
 * bound after it is set.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutSignImageRvBinding

class SignImageAdapter(
    private val mContext: Context,
    private val listOfBitmaps: MutableList<String>,
    private val signImageClick: (String, Int) -> Unit
) :
    BaseBindingRecyclerViewAdapter<String, LayoutSignImageRvBinding>(listOfBitmaps) {
    /**
     * -1 highlights nothing. Position 0 never becomes selected, because the add tile's click does
     * not set this.
     */
    var selectedPosition = -1
    /**
     * Read only in bind, both to choose the highlight and to decide whether the add tile is
     * tinted.
     */
    var fromWatermark = false
    override fun bind(
        holder: ViewHolder<LayoutSignImageRvBinding>,
        item: String,
        position: Int
    ) {
        val displayMetrics = DisplayMetrics()
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width: Int = displayMetrics.widthPixels

        holder.binding.apply {
            // Cell width is the screen width divided by 2.5, truncated: 1080 px gives 432.
            root.layoutParams.width = (width / 2.5).toInt()

            if (fromWatermark) {
                // The tint is applied only when fromWatermark is true; this method does nothing to
                // clear it.
                watermarkPickImage(this)
            }
            clSignImage.apply {
                background = if (selectedPosition == position)
                    ContextCompat.getDrawable(
                        mContext,
                        if (fromWatermark) R.drawable.watermark_selected_sign_back
                        else R.drawable.date_select_background
                    )
                else ContextCompat.getDrawable(mContext, R.drawable.date_background)

                // The item at position 0 goes to the callback unchanged and is never parsed as a
                // URI.
                if (position == 0) {
                    visibility=View.GONE
                    clAddSignImage.visibility=View.VISIBLE
                    clAddSignImage.setOnClickListener {
                        signImageClick(item, position)
                    }
                } else {
                    visibility=View.VISIBLE
                    clAddSignImage.visibility=View.GONE
                    // The image is loaded from the URI again on every bind.
                    ivSignImage.setImageURI(Uri.parse(item))
                    clSignImage.setOnClickListener {
                        selectedPosition = position
                        signImageClick(item, position)
                        notifyDataSetChanged()
                    }
                }

            }
        }
    }


    override fun createBinding(parent: ViewGroup): LayoutSignImageRvBinding {
        return LayoutSignImageRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


    /**
     * Colours the add tile's background through an SRC_IN filter, plus its label and plus icon,
     * all with watermarkColor.
     */
    private fun watermarkPickImage(binding: LayoutSignImageRvBinding) {
        val color = ContextCompat.getColor(mContext, R.color.watermarkColor)
        binding.apply {
            clAddSignImage.background
                .setColorFilter(
                    color,
                    PorterDuff.Mode.SRC_IN
                )
            imageView1.setTextColor(color)
            ivPlusIcon.drawable
                .setTint(color)
        }

    }

}
