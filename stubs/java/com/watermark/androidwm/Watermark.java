// Stand-in for the com.watermark.androidwm library (not served by any registry), written from this app's callers:
// the watermarked copy of the picture.
package com.watermark.androidwm;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class Watermark {
    private final Bitmap output;

    Watermark(Bitmap output) {
        this.output = output;
    }

    public void setToImageView(ImageView imageView) {
        imageView.setImageBitmap(output);
    }
}
