// Stand-in for the com.drawingView library (not served by any registry), written from this app's callers.
package com.drawingView

import android.graphics.Bitmap

/** DrawSignatureDrawingView's history: snapshots of the drawing before each stroke, and the undone ones. */
class ActionStack {
    private val undo = ArrayList<Bitmap>()
    private val redo = ArrayList<Bitmap>()

    fun push(before: Bitmap) {
        undo.add(before)
        redo.clear()
    }

    /** The previous drawing, or null; current goes on the redo side. */
    fun undo(current: Bitmap): Bitmap? = undo.removeLastOrNull()?.also { redo.add(current) }

    fun redo(current: Bitmap): Bitmap? = redo.removeLastOrNull()?.also { undo.add(current) }

    fun isUndoEmpty() = undo.isEmpty()

    fun isRedoEmpty() = redo.isEmpty()

    fun clear() {
        undo.clear()
        redo.clear()
    }
}
