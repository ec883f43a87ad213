// Stand-in for the com.xiaopo.sticker library (not served by any registry), written from this app's callers.
package com.xiaopo.sticker;

import android.view.MotionEvent;

/** Removes the selected sticker when the finger lifts from the icon. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
