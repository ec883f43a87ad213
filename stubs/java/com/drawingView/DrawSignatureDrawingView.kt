// Stand-in for the com.drawingView library (not served by any registry), written from this app's callers.
package com.drawingView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * The signature pad: a DrawingView with its own undo/redo history (when enabled) and a zoom mode in
 * which one finger pans and two fingers pinch-zoom the drawing instead of drawing.
 */
class DrawSignatureDrawingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DrawingView(context, attrs) {

    interface OnDrawListener {
        fun onDraw()
        fun onDrawFinished(rect: Rect?, actionStack: ActionStack?)
    }

    private val actions = ActionStack()
    private var undoAndRedoEnabled = false
    private var listener: DrawSignatureDrawingView.OnDrawListener? = null
    private var before: Bitmap? = null
    private var zoomMode = false
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            viewMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            invalidate()
            return true
        }
    })

    fun setOnDrawListener(listener: DrawSignatureDrawingView.OnDrawListener) {
        this.listener = listener
    }

    fun setUndoAndRedoEnable(enable: Boolean) {
        undoAndRedoEnabled = enable
    }

    fun isUndoStackEmpty() = actions.isUndoEmpty()

    fun isRedoStackEmpty() = actions.isRedoEmpty()

    fun undo() {
        actions.undo(layer!!)?.let { layer = it; invalidate() }
    }

    fun redo() {
        actions.redo(layer!!)?.let { layer = it; invalidate() }
    }

    /** Empties the drawing and its history; true when there was a drawing or history. */
    override fun clear(): Boolean {
        val hadHistory = !actions.isUndoEmpty() || !actions.isRedoEmpty()
        actions.clear()
        return super.clear() || hadHistory
    }

    fun isInZoomMode() = zoomMode

    fun enterZoomMode() {
        zoomMode = true
    }

    fun exitZoomMode() {
        zoomMode = false
    }

    fun resetZoom() {
        viewMatrix.reset()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomMode || !isEnabled) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        if (event.pointerCount == 1 && event.actionMasked == MotionEvent.ACTION_MOVE) {
            viewMatrix.postTranslate(event.x - lastX, event.y - lastY)
            invalidate()
        }
        // after a finger lifts, follow the one that stays
        val i = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
        lastX = event.getX(i)
        lastY = event.getY(i)
        return true
    }

    override fun strokeStarted() {
        if (undoAndRedoEnabled) before = layer?.copy(Bitmap.Config.ARGB_8888, true)
    }

    override fun strokeFinished(rect: Rect) {
        before?.let { actions.push(it) }
        before = null
        listener?.onDraw()
        listener?.onDrawFinished(rect, actions)
    }
}
