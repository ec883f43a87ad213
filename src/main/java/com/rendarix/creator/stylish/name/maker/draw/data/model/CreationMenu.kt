package com.rendarix.creator.stylish.name.maker.draw.data.model

import androidx.annotation.ColorRes
import java.io.Serializable

/**
 * A My Creation tab: its title, its colour resource and the folder its files are saved in.
 * Serializable, so a tab's fragment can keep it in its arguments.
 */
data class CreationMenu(val title: String, @ColorRes val color: Int, val path: String) : Serializable
