/*
 * Keeps per-page undo and redo history for an editor: two lists of page-tagged stacks of rectangle
 * or sticker actions, plus a separate history of encoded drawing bitmaps per page. Every public
 * call works only on the entries for currentPagePosition, so callers set that first when switching
 * pages. A new action clears the page's redo stack. Undo moves the popped action to redo, and redo
 * moves it back without clearing anything.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.ScanDocStack
import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.UndoRedo
import com.xiaopo.sticker.Sticker
import java.util.Stack

object UndoRedoStack {

    /**
     * Holds at most one ScanDocStack per page, because an entry is added only when the current
     * page has none.
     */
    private var undoItems: ArrayList<ScanDocStack> = arrayListOf()
    /**
     * Maps a page number to a pair: the current cursor index, where -1 means before the first
     * bitmap, and the saved bitmaps as byte arrays.
     */
    private val drawViewBitmaps = HashMap<Int, Pair<Int, ArrayList<ByteArray>>>()


    private var redoItems: ArrayList<ScanDocStack> = arrayListOf()

    /**
     * Key for every lookup in this object; a change takes effect on the next call.
     */
    var currentPagePosition = 0

    /**
     * True when the page has no undo entry or its stack is empty, so an untouched page counts as
     * empty.
     */
    fun isUndoEmpty(): Boolean
        {

            return if (undoItems.isNotEmpty() && undoItems.map { it.pageNumber }
                    .contains(currentPagePosition)) {
                undoItems.find { it.pageNumber == currentPagePosition }!!.undoStack.isEmpty()
            } else true
        }

    /**
     * Same check on the redo list; ScanDocStack names its stack undoStack in both lists.
     */
    fun isRedoEmpty(): Boolean
        {
            return if (redoItems.isNotEmpty() && redoItems.map { it.pageNumber }
                    .contains(currentPagePosition)) {
                redoItems.find { it.pageNumber == currentPagePosition }!!.undoStack.isEmpty()
            } else true

        }

    fun isDrawStackEmpty(): Boolean
        = drawViewBitmaps[currentPagePosition] == null || drawViewBitmaps[currentPagePosition]?.second.isNullOrEmpty()

    /**
     * Records a new drawing state after the cursor and drops any states that were stepped back
     * over. Example: four entries with the cursor at 1 lose entries 2 and 3, the new one lands at
     * 2, and the cursor becomes 2. With the cursor at -1, every entry is dropped and the cursor
     * becomes 0.
     */
    fun addDrawStack(bmp: Bitmap) {
        val bmpList = drawViewBitmaps[currentPagePosition]
        var bmpIndex = 0
        val bitmapByteStack = if (bmpList != null) {
            bmpIndex = bmpList.first + 1
            val drawList = bmpList.second
            // drop the entries after the current position
            if (bmpList.first < bmpList.second.size - 1) {
                val list = bmpList.second.filterIndexed { index, _ ->
                    index > bmpList.first
                }
                // removeAll with a set of ByteArray matches by identity, so exactly the arrays
                // past the cursor are removed.
                drawList.removeAll(list.toSet())
            }
            drawList.add(bmp.toByteArray())
            Pair(bmpIndex, drawList)
        } else {
            bmpIndex = 0
            val drawList = arrayListOf<ByteArray>()
            Pair(bmpIndex, drawList.apply {
                add(bmp.toByteArray())
            })
        }
        drawViewBitmaps[currentPagePosition] = bitmapByteStack
    }


    /**
     * Moves the cursor one step and clamps it to the range -1 to size-1. Example: with three
     * entries, a cursor at 2 stays at 2 on redo, and a cursor at 0 goes to -1 on undo.
     */
    private fun updateSelectedPos(isUndo: Boolean) {

        val bmpList = drawViewBitmaps[currentPagePosition]
        var bmpIndex = -1
        if (bmpList != null) {
            bmpIndex = if (isUndo) bmpList.first - 1 else bmpList.first + 1
            bmpIndex =
                if (bmpIndex >= bmpList.second.size - 1) bmpList.second.size - 1 else bmpIndex
            bmpIndex = if (bmpIndex <= -1) -1 else bmpIndex

            drawViewBitmaps[currentPagePosition] = Pair(bmpIndex, bmpList.second)
        }

    }


    /**
     * Returns the newest saved state, whatever the cursor points to.
     */
    fun getDrawLastStack(): Bitmap? =
        drawViewBitmaps[currentPagePosition]?.second?.get(drawViewBitmaps[currentPagePosition]!!.second.lastIndex)
            ?.toBitmap()

    fun clearStack() {

        undoItems.clear()
        redoItems.clear()
        drawViewBitmaps.clear()
    }

    /**
     * With isUndo null it only reads the state at the cursor; true or false steps the cursor
     * first. A cursor of -1 gives null, meaning no drawing.
     */
    fun getDrawBitmap(isUndo: Boolean? = null): Bitmap? {
        if (isUndo != null) updateSelectedPos(isUndo)
        return if (drawViewBitmaps[currentPagePosition] != null) {
            val bytes = drawViewBitmaps[currentPagePosition]!!

            val byteArray = if (bytes.first == -1) null else bytes.second[bytes.first]
            byteArray?.toBitmap()

        } else null

    }


    /**
     * Lists the page's stickers from the bottom to the top of the stack and skips actions that
     * carry only a rectangle; returns null when the page has no entry.
     */
    fun getUndoStickerStack(pageNumber: Int): List<Sticker>? {
        return undoItems.find { it.pageNumber == pageNumber }?.undoStack?.map { it.sticker }
            ?.filterNotNull()
            ?.toCollection(java.util.ArrayList())
    }


    fun getRedoStickerStack(pageNumber: Int): List<Sticker>? {
        return redoItems.find { it.pageNumber == pageNumber }?.undoStack?.map { it.sticker }
            ?.filterNotNull()
            ?.toCollection(java.util.ArrayList())
    }


    /**
     * Runs before each new action so older redo steps cannot be replayed over it.
     */
    private fun clearCurrentRedoStack() {
        if (redoItems.isNotEmpty() && redoItems.map { it.pageNumber }
                .contains(currentPagePosition)) {
            redoItems.find { it.pageNumber == currentPagePosition }?.undoStack?.clear()
        }

    }

    private fun addDataInRedoList(undoSticker: UndoRedo) {

        val draw = undoSticker.draw
        val sticker = undoSticker.sticker
        Log.d("UndoRedoStack", "Undo Data : $draw - $sticker")

        if (redoItems.isNotEmpty() && redoItems.map { it.pageNumber }
                .contains(currentPagePosition)) {
            redoItems.find { it.pageNumber == currentPagePosition }?.undoStack?.push(undoSticker)
        } else {
            redoItems.add(
                ScanDocStack(
                    pageNumber = currentPagePosition,
                    undoStack = Stack<UndoRedo>().apply { push(undoSticker) }
                )
            )
        }

    }

    private fun manageUndoStack(draw: Rect?, sticker: Sticker?) {

        if (undoItems.isNotEmpty() && undoItems.map { it.pageNumber }
                .contains(currentPagePosition)) {
            undoItems.find { it.pageNumber == currentPagePosition }?.undoStack?.push(
                UndoRedo(
                    draw,
                    sticker
                )
            )
        } else {
            undoItems.add(
                ScanDocStack(
                    pageNumber = currentPagePosition,
                    undoStack = Stack<UndoRedo>().apply {
                        push(
                            UndoRedo(
                                draw,
                                sticker
                            )
                        )
                    }
                )
            )
        }


    }


    fun addDataInUndoList(draw: Rect? = null, sticker: Sticker? = null) {

        clearCurrentRedoStack()
        manageUndoStack(draw, sticker)
    }

    /**
     * Moves an equal action to the top of the page's stack, adding it if absent, so it is the next
     * to undo. An undo entry must already exist for the current page.
     */
    fun updateDataInUndoList(
        draw: Rect? = null,
        sticker: Sticker? = null,

        ) {
        val undoRedo = UndoRedo(draw, sticker)
        val stack = undoItems.find { it.pageNumber == currentPagePosition }!!
        stack.undoStack.remove(undoRedo)
        stack.undoStack.push(undoRedo)


    }

    /**
     * Pops the page's newest action, passes it to the callback to reverse it, then saves it for
     * redo. Does nothing when the page has no actions.
     */
    fun undo(undoStack: (UndoRedo) -> Unit) {

        Log.d(
            "UndoRedoStack",
            "Undo List is Empty: ${undoItems.isEmpty()} , Size : ${undoItems.size}"
        )

        if (undoItems.isNotEmpty() && undoItems.map { it.pageNumber }
                .contains(currentPagePosition)) {
            val stack = undoItems.find { it.pageNumber == currentPagePosition }!!.undoStack

            if (!stack.isEmpty()) {

                val undo = stack.pop()
                undoStack.invoke((undo))

                addDataInRedoList(undo)

            }

        }


    }

    fun redo(redoStack: (UndoRedo) -> Unit) {

        Log.d(
            "UndoRedoStack",
            "Redo List is Empty: ${redoItems.isEmpty()} , Size : ${redoItems.size}"
        )

        if (redoItems.isNotEmpty() && redoItems.map { it.pageNumber }
                .contains(currentPagePosition)) {
            val stack = redoItems.find { it.pageNumber == currentPagePosition }!!.undoStack

            if (!stack.isEmpty()) {

                val redo = stack.pop()
                redoStack.invoke((redo))

                // Goes through manageUndoStack rather than addDataInUndoList so the remaining redo
                // steps are kept.
                manageUndoStack(redo?.draw, redo?.sticker)
            }
        }


    }

    /**
     * Removes the page's action that equals a sticker-only UndoRedo; first throws when the page
     * has no undo entry.
     */
    fun onStickerDelete(sticker: Sticker) {
        undoItems.first { it.pageNumber == currentPagePosition }.undoStack.remove(
            UndoRedo(
                null,
                sticker
            )
        )
    }
}
