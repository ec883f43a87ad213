package com.rendarix.creator.stylish.name.maker.draw.ui.main.model

import android.graphics.Rect
import com.xiaopo.sticker.Sticker

/**
 * One undo/redo entry: a finished stroke's bounds or a sticker. A data class, because the stacks
 * find and remove entries by equality.
 */
data class UndoRedo(
    val draw: Rect?,
    val sticker: Sticker?
)
