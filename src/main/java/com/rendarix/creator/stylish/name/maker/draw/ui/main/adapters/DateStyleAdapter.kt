/*
 * Shows each date-format string as a card half the screen wide, and keeps one selected index. For
 * non-premium users, entries after index 4 carry a premium badge. Tapping such a locked entry
 * calls SignDocumentActivity.handleIsPremium instead of selecting it. Tapping any other entry
 * stores its index, reports the index and string to OnDateSelected, and rebinds every row so the
 * backgrounds match the new selection.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRecyclerViewAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutDateStyleAdapterBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium

class DateStyleAdapter(
    private val context: Context,
    private val mList: List<String>,
    private val dateSelected: OnDateSelected
) :
    BaseBindingRecyclerViewAdapter<String, LayoutDateStyleAdapterBinding>(mList) {

    /**
     * -1 means nothing is selected, so no card gets the selected background until the first tap.
     */
    var selectedDate = -1

    override fun bind(
        holder: BaseBindingRecyclerViewAdapter.ViewHolder<LayoutDateStyleAdapterBinding>,
        date: String,
        position: Int
    ) {
        // Screen width is read again on every bind; for example, a 1080-pixel-wide display gives
        // 540-pixel cards.
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)

        val width = metrics.widthPixels

        holder.binding.apply {

            root.layoutParams.width = width/2

            tvDateFormat.text = date

            // Indices 0 to 4 are always free; from index 5 on, entries are locked unless the user
            // is premium.
            if (isNotPremium(context) && position > 4) {
                ivPremium.beVisible()
            } else {
                ivPremium.beGone()
            }

            if (selectedDate == position) {
                // A selected row that is locked skips the selected background, so it keeps
                // whatever background its recycled view last had.
                if (ivPremium.visibility != View.VISIBLE) {
                    relDate.background =
                        context.resources.getDrawable(R.drawable.date_select_background)
                }
            } else {
                relDate.background =
                    context.resources.getDrawable(R.drawable.date_background)
            }

            relDate.setOnClickListener {
                if (isNotPremium(context) && position > 4) {
                    SignDocumentActivity.handleIsPremium(context, "premium_date")
                } else {
                    selectedDate = position
                    dateSelected.dateSelected(position, date)
                    // The full rebind returns the old selection to the plain date background.
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun createBinding(parent: ViewGroup): LayoutDateStyleAdapterBinding =
        LayoutDateStyleAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)


    interface OnDateSelected {
        fun dateSelected(position: Int, date: String)
    }

}
