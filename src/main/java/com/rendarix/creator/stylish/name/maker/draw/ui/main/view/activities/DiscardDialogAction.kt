/*
 * Discards the scan edit session by clearing the undo/redo history and then closing the activity.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoScanStack

internal class DiscardDialogAction(private val activity: ScanSignatureActivity) : Function0<Unit> {
    override fun invoke() {
        // UndoRedoScanStack is reached outside the activity instance, so it is cleared before
        // finish.
        UndoRedoScanStack.removeAll()
        activity.finish()
    }

}
