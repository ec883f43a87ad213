/*
 * When the given view has become GONE, resets the four bottom options (sign, date, stamp, shape)
 * to their unselected look and then hides the keyboard. Each option is grouped as a text label, a
 * selected-indicator image and an icon image, and the group is passed to the activity's
 * unSelectBtmView.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.hideKeyboard

internal class DeselectOptionsAction(
        private val binding: ActivitySignDocumentBinding,
        private val activity: SignDocumentActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (it.visibility == View.GONE) {
            listOf(
                    listOf(binding.txtSign, binding.selectedSign, binding.imgSign),
                    listOf(binding.txtDate, binding.selectedDate, binding.imgDate),
                    listOf(binding.txtStamp, binding.selectedStamp, binding.imgStamp),
                    listOf(binding.txtShape, binding.selectedShape, binding.imgShape)
            ).forEach {
                // Order inside each group matters: index 0 must be the TextView and indexes 1 and
                // 2 the ImageViews, or these casts throw ClassCastException.
                val textView = it[0] as TextView
                val imageViews = arrayOf(it[1] as ImageView, it[2] as ImageView)
                activity.unSelectBtmView(textView, *imageViews)
            }
            activity.hideKeyboard(activity.binding.root)
        }
    }
}
