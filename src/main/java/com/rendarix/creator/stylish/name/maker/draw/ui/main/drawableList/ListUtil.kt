/*
 * Context helpers that load a drawable by resource id or by drawable name, and wrap one fixed
 * drawable in a list.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.drawableList

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.rendarix.creator.stylish.name.maker.draw.R

fun Context.pickDrawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

@SuppressLint("UseCompatLoadingForDrawables")
fun Context.pickDrawable(imageName: String?): Drawable? {
    // getIdentifier returns 0 when no drawable has this name in the app package, and
    // getDrawable(0) then throws Resources.NotFoundException.
    val drawableResourceId: Int = this.resources.getIdentifier(
        imageName, "drawable", this.packageName
    )
    return this.resources.getDrawable(drawableResourceId)
}

fun Context.shapesLists() = listOf(
    pickDrawable(R.drawable.testing_icon)
)
