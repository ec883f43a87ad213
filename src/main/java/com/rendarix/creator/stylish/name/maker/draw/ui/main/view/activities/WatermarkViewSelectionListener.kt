/*
 * When handed a view whose visibility is GONE, resets all six bottom-menu option groups to
 * unselected through the activity, then hides the soft keyboard; any other visibility leaves
 * everything untouched.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityWatermarkBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.hideKeyboard

internal class WatermarkViewSelectionListener(
    private val binding: ActivityWatermarkBinding,
    private val activity: WatermarkActivity
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Bottom menu selection is only reset once the view has been hidden
        if (view.visibility != View.GONE) return

        // Each triple holds a TextView and two ImageViews for one option, in the order
        // unSelectBtmView takes them.
        val viewGroups = listOf(
            listOf(binding.txtType, binding.selectedType, binding.imgType),
            listOf(binding.txtColor, binding.selectedColor, binding.imgColor),
            listOf(binding.txtSize, binding.selectedSize, binding.imgSize),
            listOf(binding.txtAngle, binding.selectedAngle, binding.imgAngle),
            listOf(binding.txtAlign, binding.selectedAlign, binding.imgAlign),
            listOf(binding.txtAlpha, binding.selectedAlpha, binding.imgAlpha)
        )

        for (views in viewGroups) {
            // Destructuring needs three entries per list, and the casts throw ClassCastException
            // if a binding's view has another type.
            val (txt, selected, img) = views
            activity.unSelectBtmView(txt as TextView, selected as ImageView, img as ImageView)
        }
        // The keyboard is hidden against the activity's root view, after every group has been
        // reset.
        hideKeyboard(activity, activity.binding.root)
    }

}
