// Stand-in for the com.watermark.androidwm library (not served by any registry), written from this app's callers:
// takes the picture an ImageView shows when created; the latest text and image marks loaded are drawn onto a
// copy of it, at their position or tiled over the whole picture.
package com.watermark.androidwm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkPosition;
import com.watermark.androidwm.bean.WatermarkText;

public class WatermarkBuilder {
    private final Bitmap background;
    private boolean tileMode;
    private WatermarkText text;
    private WatermarkImage image;

    private WatermarkBuilder(Bitmap background) {
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, ImageView imageView) {
        return new WatermarkBuilder(((BitmapDrawable) imageView.getDrawable()).getBitmap());
    }

    public WatermarkBuilder setTileMode(boolean tileMode) {
        this.tileMode = tileMode;
        return this;
    }

    public WatermarkBuilder loadWatermarkText(WatermarkText text) {
        this.text = text;
        return this;
    }

    public WatermarkBuilder loadWatermarkImage(WatermarkImage image) {
        this.image = image;
        return this;
    }

    public Watermark getWatermark() {
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        int w = out.getWidth();
        if (image != null) {
            Bitmap src = image.getImage();
            int mw = Math.max(1, (int) (w * image.size));
            int mh = Math.max(1, mw * src.getHeight() / src.getWidth());
            draw(canvas, Bitmap.createScaledBitmap(src, mw, mh, true), image.position, image.rotation, image.alpha);
        }
        if (text != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(text.color);
            paint.setTypeface(text.font);
            paint.setTextSize((float) (text.textSize * w / 500));
            Rect bounds = new Rect();
            paint.getTextBounds(text.getText(), 0, text.getText().length(), bounds);
            Bitmap mark = Bitmap.createBitmap(Math.max(1, bounds.width()), Math.max(1, bounds.height()),
                    Bitmap.Config.ARGB_8888);
            new Canvas(mark).drawText(text.getText(), -bounds.left, -bounds.top, paint);
            draw(canvas, mark, text.position, text.rotation, text.alpha);
        }
        return new Watermark(out);
    }

    /** Draws the mark rotated about its centre at the position, or on a grid covering the picture. */
    private void draw(Canvas canvas, Bitmap mark, WatermarkPosition position, double rotation, int alpha) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        int mw = mark.getWidth(), mh = mark.getHeight();
        int step = (int) (Math.hypot(mw, mh) * 1.2) + 1;
        int cw = canvas.getWidth(), ch = canvas.getHeight();
        // tiled: a grid from the top-left corner; otherwise one pass at the position
        for (int y = tileMode ? 0 : (int) (position.y * ch); y < ch; y += tileMode ? step : ch) {
            for (int x = tileMode ? 0 : (int) (position.x * cw); x < cw; x += tileMode ? step : cw) {
                canvas.save();
                canvas.rotate((float) rotation, x + mw / 2f, y + mh / 2f);
                canvas.drawBitmap(mark, x, y, paint);
                canvas.restore();
            }
        }
    }
}
