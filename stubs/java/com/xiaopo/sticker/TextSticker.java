// Stand-in for the com.xiaopo.sticker library (not served by any registry), written from this app's callers.
package com.xiaopo.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Text drawn over a background drawable; the sticker has the drawable's size and the text fills the
 * drawable's inner (padded) area. resizeText shrinks the text from the maximum size until it fits.
 */
public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSize;

    /**
     * In this stub the constructor leaves the background drawable null, so getDrawable returns
     * null and resizeText and draw fail until setDrawable is called, unlike the library, whose
     * constructor falls back to a transparent default background.
     */
    public TextSticker(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** size in sp */
    public void setMaxTextSize(float size) {
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
    }

    public void resizeText() {
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, context.getResources().getDisplayMetrics());
        Rect area = textArea();
        float size = maxTextSize;
        textPaint.setTextSize(size);
        while (size > min && makeLayout(area.width()).getHeight() > area.height()) {
            textPaint.setTextSize(--size);
        }
    }

    private Rect textArea() {
        Rect padding = new Rect();
        drawable.getPadding(padding);
        return new Rect(padding.left, padding.top, getWidth() - padding.right, getHeight() - padding.bottom);
    }

    private StaticLayout makeLayout(int width) {
        String s = text == null ? "" : text;
        return StaticLayout.Builder.obtain(s, 0, s.length(), textPaint, Math.max(width, 1)).setAlignment(alignment).build();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect area = textArea();
        StaticLayout layout = makeLayout(area.width());
        canvas.save();
        canvas.concat(getMatrix());
        canvas.translate(area.left, area.top + (area.height() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
