/*
 * Reapplies one undo/redo entry. A drawing part reloads the bitmap from getDrawBitmap(false) into
 * the draw view, and a sticker part redoes the sticker. An entry with both parts does both.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.UndoRedo
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoStack

internal class RedoAction(val stack: UndoRedoStack, val activity: SignDocumentActivity) :
    (UndoRedo) -> Unit {
    override  fun invoke(it: UndoRedo) {
        if (it.draw != null) {
            stack.getDrawBitmap(false)?.let { it1 -> activity.drawView?.reInvalidate(it1) }
        }
        if (it.sticker != null) {
            activity.stickerView?.redoSticker()
        }
    }
}
