package com.rendarix.creator.stylish.name.maker.draw.ui.main.eventHandle

import android.view.MotionEvent
import com.xiaopo.sticker.StickerIconEvent
import com.xiaopo.sticker.StickerView

/**
 * The sticker's edit icon: lifting the finger on it reports the selected sticker to the view's
 * onStickerEdit callback.
 */
class EditIconEvent : StickerIconEvent {
    override fun onActionDown(stickerView: StickerView, event: MotionEvent) {
    }

    override fun onActionMove(stickerView: StickerView, event: MotionEvent) {
    }

    override fun onActionUp(stickerView: StickerView, event: MotionEvent) {
        stickerView.currentSticker?.let { stickerView.onStickerOperationListener?.onStickerEdit(it) }
    }
}
