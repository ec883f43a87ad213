package com.rendarix.creator.stylish.name.maker.draw.data.model

import androidx.annotation.ColorRes

/**
 * A My Creation tab: its title, its colour resource and the folder its files are saved in.
 */
data class CreationMenu(val title: String, @ColorRes val color: Int, val path: String)
