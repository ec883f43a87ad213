/*
 * Shows picked images as cells, each half the screen wide. A non-null entry loads its bytes into
 * the image view with Glide and reports long presses to the listener. A null entry becomes an add
 * cell. It calls addImage while the list size is within a limit stored in SharedPrefs, and beyond
 * that it shows a pro variant that opens a subscription screen.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutMultipleImageSelectRvBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.openSubScreen

class MultipleImageSelectAdapter(
    val context: Context,
    private val mImageList: List<ByteArray?>,
    private val addImageSelectListener: ImageSelectListener
) : BaseBindingRecyclerViewAdapter<ByteArray?, LayoutMultipleImageSelectRvBinding>(
    mImageList
) {

    /**
     * lazy reads the stored limit once, on the first bind, and keeps that value for the life of
     * this adapter instance.
     */
    private val addPageWithOutPremium by lazy {
        SharedPrefs.getInt(context, "addPageWithoutPremium")
    }

    interface ImageSelectListener {
        fun addImage()
        fun onImageLongClickListener(image: ByteArray?, position: Int)
    }

    override fun bind(
        holder: ViewHolder<LayoutMultipleImageSelectRvBinding>,
        item: ByteArray?,
        position: Int,
    ) {
        try {
            val metrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(metrics)
            // Each cell is set to half the display width, for example 540 px on a 1080 px wide
            // screen. Any exception here is only printed, and binding goes on with the cell's
            // existing width.
            holder.binding.root.layoutParams.width = metrics.widthPixels / 2
        } catch (e: Exception) {
            e.printStackTrace()
        }

        with(holder) {
            with(binding) {
                logDebug(context, "PageWithOutPremium: $addPageWithOutPremium")
                if (item == null) {
                    ivScanImage.beGone()
                    // The size includes the null add entry itself. With a limit of 3, two images
                    // plus the add entry (size 3) show the free add cell, while three images plus
                    // the add entry (size 4) show the pro cell.
                    if (mImageList.size <= addPageWithOutPremium) {
                        clAddImage.beVisible()
                        clProAddImage.beGone()
                    } else {
                        clAddImage.beGone()
                        clProAddImage.beVisible()
                    }
                    // Both add cells get listeners whatever their visibility; only the visible one
                    // can be tapped.
                    clAddImage.setOnClickListener {
                        addImageSelectListener.addImage()
                    }

                    clProAddImage.setOnClickListener {
                        // The context must be an Activity here, or the cast throws.
                        openSubScreen(context as Activity, "sign_multiple_images")
                    }

                } else {
                    // Recycled holders may still show the add cells from an earlier null binding,
                    // so both are hidden explicitly.
                    clAddImage.beGone()
                    clProAddImage.beGone()
                    ivScanImage.beVisible()
                    Glide.with(context)
                        .asBitmap()
                        .load(item)
                        .into(binding.ivScanImage)

                    // The position is captured at bind time. Returning true consumes the long
                    // press, so no click is sent after it.
                    binding.ivScanImage.setOnLongClickListener {
                        addImageSelectListener.onImageLongClickListener(item, position)
                        true
                    }
                }
            }
        }
    }

    override fun createBinding(parent: ViewGroup): LayoutMultipleImageSelectRvBinding {
        return LayoutMultipleImageSelectRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
