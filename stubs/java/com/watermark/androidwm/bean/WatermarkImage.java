// Stand-in for the com.watermark.androidwm library (not served by any registry), written from this app's callers:
// an image watermark. Size is the mark's width as a fraction of the picture's width.
package com.watermark.androidwm.bean;

import android.graphics.Bitmap;

public class WatermarkImage {
    private final Bitmap image;
    public WatermarkPosition position = new WatermarkPosition(0, 0);
    public double rotation;
    public int alpha = 255;
    public double size = 0.2;

    public WatermarkImage(Bitmap image) {
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setPosition(WatermarkPosition position) {
        this.position = position;
    }

    public void setRotation(double degrees) {
        this.rotation = degrees;
    }

    public void setImageAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setSize(double size) {
        this.size = size;
    }
}
