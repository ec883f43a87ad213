/*
 * Keeps one app-wide history of edit snapshots for undo and redo. currentStack indexes the
 * snapshot now shown. undo and redo move it by one and pass the entry they reach to the caller.
 * Adding a snapshot first cuts off every entry after the current one.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.graphics.Bitmap
import android.util.Log
import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.ScanStack

object UndoRedoScanStack {

    private val stackList = ArrayList<ScanStack>()
    /**
     * This is -1 for a fresh, empty history, and removeAll sets it to 0.
     */
    var currentStack: Int = -1

    fun addDataInUndo(
        bitmap: Bitmap,
        brightness: Float, contrast: Float, saturation: Float,
        selectedEffect: Int, isDraw: Boolean = false
    ) {
        // Drop the redo history beyond the current position
        if (currentStack >= 0) {
            // Example: with entries 0..4 and currentStack at 2 after two undos, entries 4 and 3
            // are removed, the new one lands at 3 and currentStack becomes 3.
            stackList.stretchList(currentStack)
        }
        stackList.add(
            ScanStack(
                bitmap,
                brightness,
                contrast,
                saturation,
                selectedEffect,
                isDraw
            )
        )
        currentStack = stackList.lastIndex
        Log.d("Mr_Singh", "Stack Added ${stackList.size} _ Position : $currentStack")
    }

    /**
     * Returns the entry after currentStack when one exists, otherwise the current one. The list
     * must not be empty.
     */
    fun getStack() = stackList[(if (currentStack < stackList.lastIndex) currentStack + 1 else currentStack)]

    fun isDraw() = stackList[(if (currentStack < stackList.lastIndex) currentStack + 1 else currentStack)].isDraw

    /**
     * Both checks return false on an empty list.
     */
    fun isRedoEmpty(): Boolean = stackList.isNotEmpty() && currentStack == stackList.lastIndex

    fun isUndoEmpty(): Boolean = stackList.isNotEmpty() && currentStack == 0

    fun redo(redo: (ScanStack) -> Unit) {
        if (currentStack < stackList.lastIndex) {
            redo(stackList[++currentStack])
        }
        Log.d("Mr_Singh", "Redo Position : $currentStack ")
    }

    fun removeAll() {
        stackList.clear()
        currentStack = 0
    }

    fun undo(undo: (ScanStack) -> Unit) {
        if (currentStack > 0) {
            undo(stackList[--currentStack])
        }
        Log.d("Mr_Singh", "Undo Position : $currentStack ")
    }

    private fun ArrayList<ScanStack>.stretchList(n: Int) {
        // When n equals lastIndex, or the list is empty after removeAll, the range is empty and
        // nothing is removed.
        for (i in lastIndex downTo (n + 1))
            removeLast()
    }

}
