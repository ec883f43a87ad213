/*
 * Applies an undone ScanStack entry to the activity. It restores the seek bar, the stored bitmap
 * and the displayed image, updates the scan state, and then refreshes the effect list when needed.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.ScanStack

internal class UndoStackListener(private val activity: ScanSignatureActivity) : Function1<ScanStack, Unit> {
    override fun invoke(it: ScanStack) {

        activity.seekBarProgress(it)
        activity.currentShowingBitmap = it.bitmap
        activity.binding.ivScanImage.setImageBitmap(it.bitmap)
        // isUndo = true tells updateScanState which way the history moved.
        activity.updateScanState(isUndo = true)
        // The effect list is rebuilt only when the entry's effect differs from the current one,
        // not on every step.
        if(it.selectedEffect != activity.defaultSelectedEffect){
            activity.defaultSelectedEffect = it.selectedEffect
            activity.initEffectsRV()
        }
    }
}
