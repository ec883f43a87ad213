// Stand-in for the com.xiaopo.sticker library (not served by any registry), written from this app's callers.
package com.xiaopo.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/** Something placed on a StickerView; its matrix maps its own 0..width x 0..height box onto the view. */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private boolean stickerPremium;
    private int stickerId;
    private int adapterPosition;

    public abstract Drawable getDrawable();

    public int getWidth() {
        return getDrawable().getIntrinsicWidth();
    }

    public int getHeight() {
        return getDrawable().getIntrinsicHeight();
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        getDrawable().setBounds(0, 0, getWidth(), getHeight());
        getDrawable().draw(canvas);
        canvas.restore();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    /** The centre in the sticker's own coordinates (what Matrix.pre* calls pivot on). */
    public PointF getCenterPoint() {
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    /** The width as shown, after the matrix's scale. */
    public float getCurrentWidth() {
        return getWidth() * getCurrentScale();
    }

    float getCurrentScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    /** Corners left-top, right-top, left-bottom, right-bottom on the view, as x,y pairs. */
    float[] getMappedCorners() {
        float[] pts = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    PointF getMappedCenterPoint() {
        float[] c = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(c);
        return new PointF(c[0], c[1]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }

    public boolean isStickerPremium() {
        return stickerPremium;
    }

    public void setStickerPremium(boolean stickerPremium) {
        this.stickerPremium = stickerPremium;
    }

    public int getStickerId() {
        return stickerId;
    }

    public void setUniqueID(int id) {
        this.stickerId = id;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
}
