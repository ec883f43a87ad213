/*
 * Adapts a color-taking callback to the activity by passing each color int straight to
 * changeWatermarkColor.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

internal class WatermarkColorChangeAction(private val activity: WatermarkActivity) : Function1<Int, Unit> {
    override fun invoke(color: Int) {
        activity.changeWatermarkColor(color)
    }
}
