// Stand-in for the com.watermark.androidwm library (not served by any registry), written from this app's callers:
// where a watermark's top-left corner goes, as fractions (0..1) of the picture's width and height.
package com.watermark.androidwm.bean;

public class WatermarkPosition {
    public final double x;
    public final double y;

    public WatermarkPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
