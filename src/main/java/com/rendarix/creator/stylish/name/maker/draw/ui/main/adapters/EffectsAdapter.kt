/*
 * Shows filter preview thumbnails that fade in, labels each row by position from a fixed name
 * array, and highlights one selected row. A thumbnail tap passes the row's name, index and Filter
 * to onFilterClick. It then refreshes the old and new selected rows, so both rebind with the
 * correct background. The selected background depends on fromScanSign: one drawable for scan-sign
 * use, another otherwise.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nineoldandroids.view.ViewHelper
import com.nineoldandroids.view.ViewPropertyAnimator
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.EffectItem
import com.zomato.photofilters.imageprocessors.Filter

/**
 * A [RecyclerView.Adapter] to handle image thumbnails for applying
 * filters
 */
class EffectsAdapter(
    private val dataSet: List<EffectItem>,
    private val defaultSelection: Int,
    private val fromScanSign: Boolean = false,
    private val onFilterClick: (filter: String, pos: Int, filterItem: Filter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Labels are read by row index, so dataSet must have no more than six entries.
     */
    private val filterName = arrayOf("None", "Fresh", "Retro", "Dew", "Sunny", "Cloudy")
    /**
     * Starts at the caller's defaultSelection, which is used as given.
     */
    private var selectPosition = defaultSelection

    class EffectsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var thumbnail: ImageView = v.findViewById(R.id.thumbnail)
        var llRootView: ConstraintLayout = v.findViewById(R.id.llRootView)
        var tvFilterName: TextView = v.findViewById(R.id.tvFilterName)
    }

    companion object {
        private val TAG = "THUMBNAILS_ADAPTER"
        /**
         * The last position at which the animation ran.
         */
        private var lastPosition = -1
    }

    /**
     * Animate the given view by providing an alpha transition
     *
     * @param viewToAnimate view which has to be animated
     * @param position      position of the current view
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // Every bind restarts the fade from fully transparent over 250 ms, including rebinds
        // caused by selection changes.
        ViewHelper.setAlpha(viewToAnimate, 0.0f)
        ViewPropertyAnimator.animate(viewToAnimate).alpha(1f).setDuration(250).start()
        lastPosition = position
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val convertedBitmap = dataSet[pos]
        val resultBit = convertedBitmap.image
        Log.v(TAG, "On Bind View Called")
        // This cast holds because onCreateViewHolder only creates EffectsViewHolder.
        val view = holder as EffectsViewHolder
        view.thumbnail.setImageBitmap(resultBit)
        view.thumbnail.scaleType = ImageView.ScaleType.FIT_START
        setAnimation(view.thumbnail, pos)
        view.tvFilterName.text = filterName[pos]

        // The selected row gets the scan-sign or date selection drawable depending on
        // fromScanSign; every other row gets the plain date background.
        view.llRootView.background =
            ContextCompat.getDrawable(holder.itemView.context, if (selectPosition == pos) if (fromScanSign) R.drawable.scan_sign_select_background else R.drawable.date_select_background else R.drawable.date_background)

        view.thumbnail.setOnClickListener {
            // The name and Filter both come from the position captured at bind time.
            val filter = this.filterName[pos]
            onFilterClick(filter, pos, convertedBitmap.filter)
            // Called while selectPosition still holds the old index so that row is refreshed; the
            // rebinds run later and read the updated index.
            notifyItemChanged(selectPosition)
            notifyItemChanged(pos)
            selectPosition = pos
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        Log.v(TAG, "On Create View Holder Called")
        val v =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.list_thumbnail_item, viewGroup, false)
        return EffectsViewHolder(v)
    }
}
