// Stand-in for the com.flask.colorpicker library (not served by any registry), written from this app's callers.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel of colour dots (hue by angle, saturation by ring: white in the middle, `density` rings)
 * above a brightness bar (black to full colour). A touch picks the nearest dot or a brightness.
 */
public class ColorPickerView extends View {
    /**
     * Only FLOWER exists in this stub, while the library's WHEEL_TYPE also offers CIRCLE.
     */
    public enum WHEEL_TYPE {
        /** dots grow toward the rim */
        FLOWER(0.45f);

        final float growth;

        WHEEL_TYPE(float growth) {
            this.growth = growth;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0, 0, 1};
    private final float dp = getResources().getDisplayMetrics().density;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        int pad = (int) (16 * dp);
        setPadding(pad, pad, pad, pad);
    }

    /**
     * Only hue, saturation and value are kept, so the colour's alpha is dropped and
     * getSelectedColor always returns an opaque colour, unlike the library's picker, which keeps
     * the alpha of its initial colour.
     */
    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return Color.HSVToColor(hsv);
    }

    private float size() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private float barTop() {
        return getPaddingTop() + size() + 12 * dp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (w == 0) w = (int) (300 * dp);
        int size = w - getPaddingLeft() - getPaddingRight();
        setMeasuredDimension(w, getPaddingTop() + size + (int) (44 * dp) + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = size() / 2, cx = getPaddingLeft() + radius, cy = getPaddingTop() + radius;
        float step = radius / (density - 1);
        float[] dot = {0, 0, hsv[2]};
        paint.setStyle(Paint.Style.FILL);
        for (int k = 0; k < density; k++) {
            int n = k == 0 ? 1 : 6 * k;
            dot[1] = k / (float) (density - 1);
            for (int j = 0; j < n; j++) {
                dot[0] = 360f * j / n;
                paint.setColor(Color.HSVToColor(dot));
                double a = Math.toRadians(dot[0]);
                canvas.drawCircle(cx + (float) Math.cos(a) * k * step, cy + (float) Math.sin(a) * k * step,
                        step / 2 * (0.5f + wheelType.growth * k / (density - 1)), paint);
            }
        }
        // the picked dot and the picked brightness
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * dp);
        paint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        double a = Math.toRadians(hsv[0]);
        float r = Math.round(hsv[1] * (density - 1)) * step;
        canvas.drawCircle(cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, step / 2, paint);
        float left = getPaddingLeft(), top = barTop(), bottom = top + 32 * dp;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(left, 0, left + size(), 0, Color.BLACK,
                Color.HSVToColor(new float[]{hsv[0], hsv[1], 1}), Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, left + size(), bottom, paint);
        paint.setShader(null);
        paint.setColor(Color.GRAY);
        float x = left + hsv[2] * size();
        canvas.drawRect(x - 2 * dp, top - 4 * dp, x + 2 * dp, bottom + 4 * dp, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        float radius = size() / 2;
        float dx = event.getX() - getPaddingLeft() - radius, dy = event.getY() - getPaddingTop() - radius;
        if (event.getY() >= barTop() - 6 * dp) {
            hsv[2] = Math.max(0, Math.min(1, (event.getX() - getPaddingLeft()) / size()));
        } else {
            int k = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / radius * (density - 1)));
            int n = k == 0 ? 1 : 6 * k;
            float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            hsv[0] = 360f * (Math.round(angle / 360 * n) % n) / n;
            hsv[1] = k / (float) (density - 1);
        }
        if (listener != null) listener.onColorSelected(getSelectedColor());
        invalidate();
        return true;
    }
}
