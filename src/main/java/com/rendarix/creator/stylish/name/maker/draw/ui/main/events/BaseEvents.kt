package com.rendarix.creator.stylish.name.maker.draw.ui.main.events

object BaseEvents {
    /** Prefix of every analytics event name. */
    const val FEAT = "FEAT_"
}
