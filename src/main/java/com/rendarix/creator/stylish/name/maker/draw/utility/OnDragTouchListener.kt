package com.rendarix.creator.stylish.name.maker.draw.utility

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Drags [view] with the finger, kept inside the bounds of [parent].
 */
class OnDragTouchListener(private val view: View, private val parent: View) : View.OnTouchListener {
    private var dX = 0f
    private var dY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dX = view.x - event.rawX
                dY = view.y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                view.x = (event.rawX + dX).coerceIn(0f, (parent.width - view.width).toFloat().coerceAtLeast(0f))
                view.y = (event.rawY + dY).coerceIn(0f, (parent.height - view.height).toFloat().coerceAtLeast(0f))
            }
            else -> return false
        }
        return true
    }
}
