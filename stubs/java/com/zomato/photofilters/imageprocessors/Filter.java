// Stand-in for the com.zomato.photofilters library (not served by any registry), written from this app's callers:
// a filter changes the pixels of the bitmap it is given (in place, so it must be mutable) and returns it.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public class Filter {
    private final int brightness;     // added to each channel
    private final float contrast;     // spread around mid-grey
    private final float saturation;   // 0 = grey, 1 = unchanged
    private final int overlay;        // colour blended over each pixel by its alpha
    private final float vignette;     // darkening towards the corners, 0..1

    /** The identity filter: leaves the pixels as they are. */
    public Filter() {
        this(0, 1f, 1f, 0, 0f);
    }

    public Filter(int brightness, float contrast, float saturation, int overlay, float vignette) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.overlay = overlay;
        this.vignette = vignette;
    }

    public Bitmap processFilter(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float oa = (overlay >>> 24) / 255f, cx = w / 2f, cy = h / 2f, maxD = cx * cx + cy * cy;
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            float grey = 0.299f * ((p >> 16) & 0xFF) + 0.587f * ((p >> 8) & 0xFF) + 0.114f * (p & 0xFF);
            float dx = i % w - cx, dy = i / w - cy, dim = 1f - vignette * (dx * dx + dy * dy) / maxD;
            int out = p & 0xFF000000;
            for (int shift = 16; shift >= 0; shift -= 8) { // red, green, blue
                float v = grey + (((p >> shift) & 0xFF) - grey) * saturation;
                v = (v - 128) * contrast + 128 + brightness;
                v = (v + (((overlay >> shift) & 0xFF) - v) * oa) * dim;
                out |= Math.max(0, Math.min(255, Math.round(v))) << shift;
            }
            px[i] = out;
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
