// Stand-in for the com.xiaopo.sticker library (not served by any registry), written from this app's callers.
package com.xiaopo.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * A round icon drawn at one corner of the selected sticker. gravity: 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom. Without a drawable it is drawn as a plain coloured disc.
 */
public class BitmapStickerIcon {
    private final Drawable drawable;
    final int gravity;
    private StickerIconEvent iconEvent;
    float x, y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    void draw(Canvas canvas, float radius, Paint paint) {
        paint.setColor(gravity == 0 ? 0xFFE53935 : gravity == 3 ? 0xFF1E88E5 : 0xFF43A047);
        canvas.drawCircle(x, y, radius, paint);
        if (drawable != null) {
            drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
            drawable.draw(canvas);
        }
    }
}
