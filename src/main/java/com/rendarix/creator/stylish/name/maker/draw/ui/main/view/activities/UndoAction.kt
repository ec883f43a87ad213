/*
 * Reverts one undo/redo entry, handling its drawing part and its sticker part separately, so an
 * entry with both parts reverts both.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.UndoRedo
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoStack

internal class UndoAction(val stack: UndoRedoStack, val activity: SignDocumentActivity) :
    (UndoRedo) -> Unit {
    override fun invoke(it: UndoRedo) {
        if (it.draw != null) {
            // When getDrawBitmap(true) yields no bitmap, the draw view is reloaded from the
            // activity's undoBit instead.
            stack.getDrawBitmap(true)?.let { it1 ->
                activity.drawView?.reInvalidate(
                        it1
                )
            } ?: activity.drawView?.reInvalidate(activity.undoBit)
        }
        if (it.sticker != null) {
            activity.stickerView?.undoSticker()
        }
    }
}
