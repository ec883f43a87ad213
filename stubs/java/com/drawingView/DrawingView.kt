// Stand-in for the com.drawingView library (not served by any registry), written from this app's callers.
package com.drawingView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.rendarix.creator.stylish.name.maker.draw.R

/**
 * Finger strokes on a transparent layer bitmap, with the brush of [brushSettings]. While enabled, a
 * drag draws a stroke and on lift the stroke goes into the layer and the listener gets the layer
 * and the stroke's bounds.
 */
open class DrawingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnDrawListener {
        fun onDraw(bitmap: Bitmap, rect: Rect)
        fun onDrawFinished(rect: Rect?)
    }

    val brushSettings = BrushSettings()
    protected var layer: Bitmap? = null
    /** Maps the layer onto the view (zoom); touches are mapped back through its inverse. */
    protected val viewMatrix = Matrix()
    private var drawingBackground: Int
    private var listener: OnDrawListener? = null
    private val path = Path()
    private var strokePaint: Paint? = null
    private var drawn = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DrawingView)
        brushSettings.selectedBrush = a.getInt(R.styleable.DrawingView_brush, LINEAR)
        brushSettings.color = a.getColor(R.styleable.DrawingView_brush_color, Color.BLACK)
        brushSettings.selectedBrushSize = a.getFloat(R.styleable.DrawingView_brush_size, 0.1f)
        drawingBackground = a.getColor(R.styleable.DrawingView_drawing_background_color, Color.TRANSPARENT)
        a.recycle()
    }

    fun setOnDrawListener(listener: OnDrawListener) {
        this.listener = listener
    }

    fun setDrawingBackground(color: Int) {
        drawingBackground = color
        invalidate()
    }

    /** Shows a copy of bitmap as the drawing; null empties it. */
    fun reInvalidate(bitmap: Bitmap?) {
        layer = bitmap?.copy(Bitmap.Config.ARGB_8888, true) ?: layer?.apply { eraseColor(Color.TRANSPARENT) }
        drawn = bitmap != null
        invalidate()
    }

    /** Empties the drawing; true when there was something drawn. */
    open fun clear(): Boolean {
        val had = drawn
        layer?.eraseColor(Color.TRANSPARENT)
        drawn = false
        invalidate()
        return had
    }

    internal fun brushPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val brush = brushSettings.selectedBrush
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = if (brush == 2) Paint.Cap.SQUARE else Paint.Cap.ROUND
        color = brushSettings.color
        strokeWidth = resources.displayMetrics.density *
            (MIN_DP[brush] + (MAX_DP[brush] - MIN_DP[brush]) * brushSettings.selectedBrushSize)
        when (brush) {
            1 -> alpha = alpha * 6 / 10
            3 -> maskFilter = BlurMaskFilter(strokeWidth / 2, BlurMaskFilter.Blur.NORMAL)
            BrushSettings.ERASER -> xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (layer == null && w > 0 && h > 0) layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(drawingBackground)
        canvas.save()
        canvas.concat(viewMatrix)
        val saved = canvas.saveLayer(null, null)
        layer?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        strokePaint?.let { canvas.drawPath(path, it) }
        canvas.restoreToCount(saved)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val p = floatArrayOf(event.x, event.y)
        Matrix().also { viewMatrix.invert(it) }.mapPoints(p)
        val (x, y) = p
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                strokeStarted()
                strokePaint = brushPaint()
                path.reset()
                path.moveTo(x, y)
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(x, y)
            MotionEvent.ACTION_UP -> strokePaint?.let { finishStroke(it) }
        }
        invalidate()
        return true
    }

    private fun finishStroke(paint: Paint) {
        Canvas(layer!!).drawPath(path, paint)
        val bounds = RectF().also { path.computeBounds(it, true) }
        bounds.inset(-paint.strokeWidth, -paint.strokeWidth)
        val rect = Rect().also { bounds.roundOut(it) }
        strokePaint = null
        drawn = true
        strokeFinished(rect)
    }

    protected open fun strokeStarted() {}

    protected open fun strokeFinished(rect: Rect) {
        listener?.run {
            onDraw(layer!!.copy(Bitmap.Config.ARGB_8888, true), rect)
            onDrawFinished(rect)
        }
    }

    companion object {
        /** The plain pen (brush 0). */
        const val LINEAR = 0
        /** Stroke range per brush (pen, pencil, calligraphy, air brush, eraser) in dp. */
        private val MIN_DP = floatArrayOf(1f, 1f, 2f, 4f, 4f)
        private val MAX_DP = floatArrayOf(40f, 30f, 50f, 60f, 100f)
    }
}
