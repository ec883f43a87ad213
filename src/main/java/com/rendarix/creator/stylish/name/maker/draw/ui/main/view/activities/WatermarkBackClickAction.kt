/*
 * Lets a no-argument callback act like the back button by firing a click on it, so whatever click
 * listener it has runs.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityWatermarkBinding

internal class WatermarkBackClickAction(private val binding: ActivityWatermarkBinding) : Function0<Unit> {
    override fun invoke() {
        binding.btnBack.performClick()
    }
}
