/*
 * Lists the keys of a map from names to coordinate pairs as tappable text rows and keeps one
 * selected index. Tapping a row stores its index, builds a WatermarkPosition from that key's pair
 * and passes both to alignSelected. It then rebinds every row so only the selected one shows the
 * accent color.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutAlignBinding
import com.watermark.androidwm.bean.WatermarkPosition

class AlignAdapter(
    private val alignList: Map<String, Pair<Double, Double>>,
    private val alignSelected: (pos: Int, position: WatermarkPosition) -> Unit
) :
    RecyclerView.Adapter<AlignAdapter.AlignViewHolder>() {

    /**
     * Keys are copied once, in the map's iteration order, so a row index can be turned back into
     * its map key.
     */
    private val keys = arrayListOf<String>()

    init {
        keys.addAll(alignList.keys)
    }

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedPosition = 0


    inner class AlignViewHolder(val binding: LayoutAlignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
    }

    override fun onBindViewHolder(holder: AlignViewHolder, position: Int) {
        val key = keys[position]

        holder.binding.tvAlign.text = key

        holder.binding.tvAlign.setTextColor(
            if (selectedPosition == position) {
                ContextCompat.getColor(holder.context, R.color.watermarkColor)
            } else {
                Color.BLACK
            }
        )

        holder.binding.root.setOnClickListener {
            selectedPosition = position

            // The pair's first value becomes WatermarkPosition's first argument and the second its
            // second; if the key were absent, the callback would be skipped.
            alignList[key]?.let { it1 -> alignSelected.invoke(position, WatermarkPosition(it1.first, it1.second)) }

            // A full rebind is needed so the previously selected row goes back to black.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlignViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return AlignViewHolder(LayoutAlignBinding.inflate(layoutInflater, parent, false))
    }

    /**
     * This equals keys.size, because map keys are unique.
     */
    override fun getItemCount(): Int = alignList.size
}
