/*
 * Routes a click: while the how-to-use hint is showing, it acts as that hint's Continue button;
 * otherwise it acts as the screen's back button.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import androidx.core.view.isVisible
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding

internal class HowToUseClickAction(val binding : ActivitySignDocumentBinding) : () -> Unit {
    override  fun invoke() {
        if (binding.howToUse.llHint.isVisible) {
            binding.howToUse.btnContinue.performClick()
        } else {
            binding.btnBack.performClick()
        }
    }
}
