// Stand-in for the com.watermark.androidwm library (not served by any registry), written from this app's callers:
// a text watermark. Text size is in pixels of a 500-pixel-wide picture and scales with the picture.
package com.watermark.androidwm.bean;

import android.graphics.Color;
import android.graphics.Typeface;

public class WatermarkText {
    private String text;
    public WatermarkPosition position = new WatermarkPosition(0, 0);
    public double rotation;
    public int alpha = 255;
    public double textSize = 20;
    public int color = Color.BLACK;
    public Typeface font = Typeface.DEFAULT;

    public WatermarkText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPosition(WatermarkPosition position) {
        this.position = position;
    }

    public void setRotation(double degrees) {
        this.rotation = degrees;
    }

    public void setTextAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setTextSize(double size) {
        this.textSize = size;
    }

    public void setTextColor(int color) {
        this.color = color;
    }

    public void setTextFont(Typeface font) {
        this.font = font;
    }
}
