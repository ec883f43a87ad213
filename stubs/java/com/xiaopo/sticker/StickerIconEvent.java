// Stand-in for the com.xiaopo.sticker library (not served by any registry), written from this app's callers.
package com.xiaopo.sticker;

import android.view.MotionEvent;

/** What a corner icon does when a finger goes down on it, moves and lifts. */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
