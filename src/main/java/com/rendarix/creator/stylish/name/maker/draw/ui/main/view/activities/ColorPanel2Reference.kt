/*
 * Adapts a (View?, Int) callback into a call to the activity's colorPanel2AdapterListener; a null
 * view throws NullPointerException.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.view.View

internal class ColorPanel2Reference(private val receiver: SignDocumentActivity) : Function2<View?, Int, Unit> {
    override fun invoke(p1: View?, p2: Int) {
        receiver::colorPanel2AdapterListener.invoke(p1!!, p2)
    }
}
