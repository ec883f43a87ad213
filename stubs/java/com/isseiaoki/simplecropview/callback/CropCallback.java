// Stand-in for the com.isseiaoki.simplecropview library (not served by any registry), written from this app's
// callers: receives the result of CropImageView.crop(uri).execute(callback).
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
