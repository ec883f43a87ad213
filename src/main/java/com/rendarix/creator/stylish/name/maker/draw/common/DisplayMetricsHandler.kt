package com.rendarix.creator.stylish.name.maker.draw.common

import android.content.res.Resources

object DisplayMetricsHandler {

    /**
     * The screen width in pixels; dialogs are sized to a fraction of it.
     */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
