package com.rendarix.creator.stylish.name.maker.draw.data.model

import androidx.annotation.DrawableRes

/**
 * A brush style row: its icon and the brush id passed to the drawing view.
 */
data class BrushType(@DrawableRes val image: Int, val value: Int)
