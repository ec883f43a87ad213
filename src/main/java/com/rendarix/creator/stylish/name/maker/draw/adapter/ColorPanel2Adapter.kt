/*
 * Binds a secondary row of colour swatches and reports the tapped colour through a callback. Like
 * the main palette, it keeps no selection of its own. It writes the tapped index to
 * MyConstants.selectedMainColor and shows the tick only when that index matches and
 * MyConstants.colorPanel is 2. The tick's tint depends on how bright the swatch is, as measured by
 * getColorAlpha, so the tick stays visible on both dark and light colours.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.AdapterColorPanel1Binding
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible

class ColorPanel2Adapter(
    private val subColors: List<Int>,
    private val onItemClick: (View?, Int) -> Unit
) : BaseBindingRecyclerViewAdapter<Int, AdapterColorPanel1Binding>(subColors) {

    override fun createBinding(parent: ViewGroup): AdapterColorPanel1Binding {
        return AdapterColorPanel1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(
        holder: ViewHolder<AdapterColorPanel1Binding>,
        item: Int,
        position: Int
    ) {
        holder.setIsRecyclable(false)
        with(holder.binding) {
            if (MyConstants.selectedMainColor != position || MyConstants.colorPanel != 2) {
                imageTick.beGone()
            } else {
                imageTick.beVisible()
                // Dark, mostly opaque swatches keep the tick's own colour, while light or
                // translucent ones tint it black. Pure red has luminance 0.2126 and alpha 255, so
                // the filter is cleared. Pure white has luminance 1.0 and gets a black tick.
                if (getColorAlpha(item) < 0.65 && Color.alpha(item) > 165) {
                    imageTick.setColorFilter(null)
                } else {
                    imageTick.setColorFilter(ViewCompat.MEASURED_STATE_MASK, PorterDuff.Mode.SRC_IN)
                }
            }
            imageView.setColorFilter(item)
            root.setOnClickListener {
                MyConstants.selectedMainColor = position
                if (it != null) {
                    onItemClick(it, item)
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Selects index 7 without touching colorPanel, so the tick appears there only if colorPanel is
     * already 2; no rows are redrawn here.
     */
    fun defaultSelection() {
        MyConstants.selectedMainColor = 7
    }

    override fun getItemCount(): Int {
        return subColors.size
    }

    // Relative luminance (CIE XYZ Y component) of the color, in the range 0..1
    private fun getColorAlpha(color: Int): Double {
        // A per-thread three-element scratch array is reused instead of allocating on every bind;
        // the first call on each thread creates it.
        var xyz = xyzBuffer.get()
        if (xyz == null) {
            xyz = DoubleArray(3)
            xyzBuffer.set(xyz)
        }
        val rf: Double
        val bf: Double
        val gf: Double
        val result: Double = if (xyz.size == 3) {
            var r = Color.red(color).toDouble() / 255.0
            var g = Color.green(color).toDouble() / 255.0
            var b = Color.blue(color).toDouble() / 255.0
            // Each channel is gamma-expanded with the sRGB curve and then scaled to 0..100. Values
            // under 0.04045 are divided by 12.92, and the rest go through ((c + 0.055) /
            // 1.055)^2.4.
            b = if (b < 0.04045) {
                b / 12.92
            } else {
                Math.pow((b + 0.055) / 1.055, 2.4)
            }
            b *= 100.0
            g = if (g < 0.04045) {
                g / 12.92
            } else {
                Math.pow((g + 0.055) / 1.055, 2.4)
            }
            g *= 100.0
            r = if (r < 0.04045) {
                r / 12.92
            } else {
                Math.pow((r + 0.055) / 1.055, 2.4)
            }
            r *= 100.0
            rf = r * 0.4124
            bf = b * 0.1805
            xyz[0] = rf + g * 0.3576 + bf
            gf = b * 0.0722
            // Only Y is returned. It weights green most: full green alone gives 71.52, which
            // becomes 0.7152 after the final division.
            xyz[1] = r * 0.2126 + g * 0.7152 + gf
            xyz[2] = r * 0.0193 + g * 0.1192 + b * 0.9505
            xyz[1]
        } else {
            0.0
        }
        return result / 100.0
    }

    companion object {
        val xyzBuffer: ThreadLocal<DoubleArray> = ThreadLocal()
    }


}
