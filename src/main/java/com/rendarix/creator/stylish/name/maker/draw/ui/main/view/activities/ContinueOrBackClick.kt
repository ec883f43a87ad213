/*
 * Acts as a no-argument handler that reuses one of two existing buttons, so their own click
 * listeners do the actual work.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import androidx.core.view.isVisible
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityScanSignatureBinding

internal class ContinueOrBackClick(private val binding: ActivityScanSignatureBinding) : Function0<Unit> {

    override fun invoke() {
        // While the how-to-use hint is visible, the press goes to its Continue button; otherwise
        // it goes to btnBack.
        if(binding.howToUse.llHint.isVisible) binding.howToUse.btnContinue.performClick()
        else binding.btnBack.performClick()
    }

}
