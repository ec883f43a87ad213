package com.rendarix.creator.stylish.name.maker.draw.ui.main.model

import java.util.Stack

/**
 * One page's history in the Sign Document editor: the page index and its undo (or redo) entries.
 */
data class ScanDocStack(
    val pageNumber: Int,
    val undoStack: Stack<UndoRedo>
)
