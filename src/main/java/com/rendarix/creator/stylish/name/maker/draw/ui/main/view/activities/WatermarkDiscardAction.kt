/*
 * Closes the activity when invoked, with no save step of its own.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

internal class WatermarkDiscardAction(private val activity: WatermarkActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
