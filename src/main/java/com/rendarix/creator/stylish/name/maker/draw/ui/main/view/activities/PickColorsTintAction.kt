/*
 * Tints the multi-color picker icon black once the given view has become GONE. For any other
 * visibility, the icon's tint is left as it is.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding

internal class PickColorsTintAction(val binding : ActivitySignDocumentBinding) : (View) -> Unit {
    override  fun invoke(it: View) {
        if (it.visibility == View.GONE) {
            binding.ivPickMultiColors.setColorFilter(
                    Color.BLACK,
                    PorterDuff.Mode.SRC_IN
            )
        }
    }
}
