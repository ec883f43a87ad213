package com.scanlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A quadrilateral over the picture with four draggable corners, kept in the order top-left,
 * top-right, bottom-right, bottom-left. Corners cannot leave the bounds given to setBounds.
 */
public class PolygonView extends View {
    private final PointF[] points = {new PointF(), new PointF(), new PointF(), new PointF()};
    private final RectF bounds = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int dragged = -1;

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 10 * density;
        linePaint.setColor(0xFF1E88E5);
        linePaint.setStrokeWidth(2 * density);
        cornerPaint.setColor(0xFF1E88E5);
    }

    /** Puts the corners on the edges of the given rectangle, which also bounds the drags. */
    public void setBounds(RectF rect) {
        bounds.set(rect);
        points[0].set(rect.left, rect.top);
        points[1].set(rect.right, rect.top);
        points[2].set(rect.right, rect.bottom);
        points[3].set(rect.left, rect.bottom);
        invalidate();
    }

    public PointF[] getPoints() {
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 4; i++) {
            PointF a = points[i], b = points[(i + 1) % 4];
            canvas.drawLine(a.x, a.y, b.x, b.y, linePaint);
        }
        for (PointF p : points) {
            canvas.drawCircle(p.x, p.y, radius, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearest corner within three radii of the finger is taken up.
                float best = 3 * radius;
                dragged = -1;
                for (int i = 0; i < 4; i++) {
                    float d = (float) Math.hypot(points[i].x - event.getX(), points[i].y - event.getY());
                    if (d <= best) {
                        best = d;
                        dragged = i;
                    }
                }
                return dragged >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragged < 0) return false;
                points[dragged].set(Math.max(bounds.left, Math.min(bounds.right, event.getX())),
                        Math.max(bounds.top, Math.min(bounds.bottom, event.getY())));
                invalidate();
                return true;
            default:
                dragged = -1;
                return true;
        }
    }
}
