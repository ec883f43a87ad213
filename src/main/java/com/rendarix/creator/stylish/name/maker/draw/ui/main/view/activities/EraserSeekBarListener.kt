/*
 * Drives the eraser size from a SeekBar. Each progress change updates the size label, the
 * activity's lastEraserSize and the draw view's brush size, and redraws a preview pointer. The
 * pointer and the grow/shrink icon are shown only while the user drags, between start and stop
 * tracking. lastProgress is kept on the activity, so the listener can tell whether the size is
 * growing or shrinking.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.widget.SeekBar
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutEraserPanelBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.logInfo

class EraserSeekBarListener(
    val eraserPanel: LayoutEraserPanelBinding,
    val activity: SignDocumentActivity,
    val signBinding: ActivitySignDocumentBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        eraserPanel.txtEraserSize.text = progress.toString()
        logInfo(activity, "Progress Report : $progress")
        // Progress is divided by 100, so progress 40 gives a brush size of 0.4f.
        activity.lastEraserSize = progress / 100.0f
        activity.drawView?.brushSettings?.setSelectedBrushSize(activity.lastEraserSize)
        if (progress > 0) {
            // Equal progress counts as shrinking and shows the minus icon.
            if (activity.lastProgress < progress) {
                signBinding.eraserInc.setImageResource(R.drawable.eraser_plus)
            } else {
                signBinding.eraserInc.setImageResource(R.drawable.eraser_minus)
            }
            activity.lastProgress = progress
            // The preview is built 25 larger than the progress, so progress 10 gives a preview of
            // size 35.
            signBinding.eraserPointer.setImageBitmap(activity.createBlackBackground(progress + 25))
            signBinding.eraserPointer.invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        activity.lastProgress = seekBar.progress
        signBinding.eraserPointer.beVisible()
        signBinding.eraserInc.beVisible()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.lastProgress = seekBar.progress
        signBinding.eraserPointer.beGone()
        signBinding.eraserInc.beGone()
    }
}
