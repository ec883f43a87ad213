// Stand-in for the com.drawingView library (not served by any registry), written from this app's callers.
package com.drawingView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** A sample stroke in the attached drawing view's current brush, redrawn whenever the brush changes. */
class BrushView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var drawingView: DrawingView? = null

    fun setDrawingView(view: DrawingView) {
        drawingView = view
        view.brushSettings.listeners.add(Runnable { invalidate() })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val view = drawingView ?: return
        val paint = view.brushPaint()
        if (view.brushSettings.selectedBrush == BrushSettings.ERASER) {
            paint.xfermode = null
            paint.color = Color.LTGRAY
        }
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawPath(Path().apply { moveTo(w * 0.15f, h / 2); cubicTo(w * 0.4f, 0f, w * 0.6f, h, w * 0.85f, h / 2) }, paint)
    }
}
