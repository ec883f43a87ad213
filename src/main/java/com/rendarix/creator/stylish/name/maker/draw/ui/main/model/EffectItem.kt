package com.rendarix.creator.stylish.name.maker.draw.ui.main.model

import android.graphics.Bitmap
import com.zomato.photofilters.imageprocessors.Filter

/**
 * An effect thumbnail; the unfiltered entry keeps the empty Filter, which changes nothing.
 */
class EffectItem {
    var image: Bitmap? = null
    var filter: Filter = Filter()
}
