/*
 * Tints the maximize icon black; SRC_IN keeps the icon's shape but replaces its colors with the
 * filter color.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.graphics.Color
import android.graphics.PorterDuff
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding

internal class MaximizeTintAction(val binding: ActivitySignDocumentBinding) : () -> Unit {
     override fun invoke() {
        binding.ivMaximize.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
    }
}
