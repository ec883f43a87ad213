// Stand-in for the com.isseiaoki.simplecropview library (not served by any registry), written from this app's
// callers: an ImageView showing its picture fitted, with a crop frame (shape set by CropMode) that is moved by
// dragging inside it and resized by dragging its corner handles; crop() cuts the framed part out of the picture.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import java.io.OutputStream;

public class CropImageView extends ImageView {

    /** Frame shape: width:height ratio; 0 = free, -1 = the picture's own ratio. */
    public enum CropMode {
        /**
         * This stub has no CUSTOM or CIRCLE_SQUARE mode, both of which the library offers.
         */
        FIT_IMAGE(-1, 1), FREE(0, 1), SQUARE(1, 1), RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_16_9(16, 9),
        RATIO_9_16(9, 16), CIRCLE(1, 1);

        final float ratio;

        CropMode(float w, float h) {
            ratio = w / h;
        }
    }

    /**
     * Only the two quarter turns exist here, while the library also has 180 and 270 degree values
     * in both directions.
     */
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    /** Cuts the frame out of the picture; with a non-null uri the result is also written there as PNG. */
    public class CropRequest {
        private final Uri uri;

        CropRequest(Uri uri) {
            this.uri = uri;
        }

        /**
         * In this stub the crop runs at once on the calling thread from the picture as shown, and
         * a non-null uri receives the result as PNG. In SimpleCropView, crop(uri) reads the
         * full-size source picture from uri and crops on a background thread. Saving there is a
         * separate save call.
         */
        public void execute(CropCallback callback) {
            Bitmap cropped;
            try {
                cropped = cropFrame();
                if (uri != null) {
                    try (OutputStream out = getContext().getContentResolver().openOutputStream(uri)) {
                        cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(cropped);
        }
    }

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CropMode cropMode = CropMode.FREE;
    private int handleColor = Color.WHITE;
    private RectF frame;      // in view coordinates; null until first needed after a change
    private int dragging = -1; // corner 0..3 (bit 0 = right, bit 1 = bottom), 4 = whole frame, -1 = none
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        frame = null;
        invalidate();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        Bitmap src = source();
        Matrix m = new Matrix();
        m.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true));
    }

    public CropRequest crop(Uri uri) {
        return new CropRequest(uri);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        frame = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frame = null;
    }

    /** Where the picture is drawn inside the view. */
    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    private float ratio(RectF img) {
        return cropMode.ratio < 0 ? img.width() / img.height() : cropMode.ratio;
    }

    /** The current frame; after a change, the largest centred one of the mode's ratio. */
    private RectF frame() {
        if (frame == null) {
            RectF img = imageRect();
            float ratio = ratio(img), w = img.width(), h = img.height();
            if (ratio > 0) {
                if (w / h > ratio) w = h * ratio;
                else h = w / ratio;
            }
            frame = new RectF(img.centerX() - w / 2, img.centerY() - h / 2, img.centerX() + w / 2, img.centerY() + h / 2);
        }
        return frame;
    }

    private Bitmap source() {
        Drawable d = getDrawable();
        if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return b;
    }

    private Bitmap cropFrame() {
        Bitmap src = source();
        RectF img = imageRect(), f = frame();
        float scale = src.getWidth() / img.width();
        int x = Math.max(0, Math.round((f.left - img.left) * scale));
        int y = Math.max(0, Math.round((f.top - img.top) * scale));
        int w = Math.max(1, Math.min(src.getWidth() - x, Math.round(f.width() * scale)));
        int h = Math.max(1, Math.min(src.getHeight() - y, Math.round(f.height() * scale)));
        Bitmap cut = Bitmap.createBitmap(src, x, y, w, h);
        if (cropMode != CropMode.CIRCLE) return cut;
        Bitmap round = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(round);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.drawOval(new RectF(0, 0, w, h), p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(cut, 0, 0, p);
        return round;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) return;
        RectF f = frame();
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE) outside.addOval(f, Path.Direction.CCW);
        else outside.addRect(f, Path.Direction.CCW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(handleColor);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle((i & 1) == 0 ? f.left : f.right, (i & 2) == 0 ? f.top : f.bottom, 7 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getDrawable() == null) return false;
        RectF f = frame(), img = imageRect();
        float x = Math.max(img.left, Math.min(img.right, ev.getX()));
        float y = Math.max(img.top, Math.min(img.bottom, ev.getY()));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = f.contains(ev.getX(), ev.getY()) ? 4 : -1;
                for (int i = 0; i < 4; i++) {
                    float hx = (i & 1) == 0 ? f.left : f.right, hy = (i & 2) == 0 ? f.top : f.bottom;
                    if (Math.hypot(ev.getX() - hx, ev.getY() - hy) < 24 * density) dragging = i;
                }
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(dragging >= 0);
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 4) {
                    float dx = Math.max(img.left - f.left, Math.min(img.right - f.right, x - lastX));
                    float dy = Math.max(img.top - f.top, Math.min(img.bottom - f.bottom, y - lastY));
                    f.offset(dx, dy);
                } else if (dragging >= 0) {
                    // the opposite corner stays put; a fixed ratio shrinks the longer side to fit
                    float ax = (dragging & 1) == 0 ? f.right : f.left, ay = (dragging & 2) == 0 ? f.bottom : f.top;
                    float w = Math.max(Math.abs(x - ax), 32 * density), h = Math.max(Math.abs(y - ay), 32 * density);
                    float ratio = ratio(img);
                    if (ratio > 0) {
                        if (w / h > ratio) w = h * ratio;
                        else h = w / ratio;
                    }
                    float sx = (dragging & 1) == 0 ? -w : w, sy = (dragging & 2) == 0 ? -h : h;
                    f.set(Math.min(ax, ax + sx), Math.min(ay, ay + sy), Math.max(ax, ax + sx), Math.max(ay, ay + sy));
                    f.intersect(img);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragging = -1;
                return true;
        }
    }
}
