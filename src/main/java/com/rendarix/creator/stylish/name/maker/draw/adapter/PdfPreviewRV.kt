/*
 * Shows a scrolling list of PDF page previews, each decoded from bytes, preferring the entry at
 * the same index in SignDocumentViewModel.finalBitmaps when it exists and decodes. Items come from
 * the base adapter's dataList. The separator line is hidden only on the row at index pageCount-1.
 * Binding a row near the end of the loaded list calls recallData with that position so the caller
 * can load more, throttled by delayClick to one request per 500 ms.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRVAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutPdfPreviewListBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toBitmap
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible

class PdfPreviewRV(
    private val pageCount: Int,
    private val recallData: (Int) -> Unit
) : BaseBindingRVAdapter<ByteArray, LayoutPdfPreviewListBinding>() {
    override fun bind(holder: ViewHolder, item: ByteArray, position: Int) {
        with(holder.binding) {
            // finalBitmaps is looked up by adapter position, so its indexes must match the order
            // of dataList; a missing entry gives null and the page's own bytes are shown.
            val bytes = SignDocumentViewModel.finalBitmaps[position]

            if (bytes != null) {
                // If the stored bytes do not decode, toBitmap gives null and the page's own bytes
                // are used instead.
                ivPdfPreview.setImageBitmap(
                    bytes.toBitmap() ?: item.toBitmap()
                )
            } else {
                ivPdfPreview.setImageBitmap(item.toBitmap())
            }
            if (position == pageCount-1){
                viewLine.beGone()
            } else {
                viewLine.beVisible()
            }
            // Near the end of the loaded pages, ask for more
            if (position > dataList.size - 5) {
                // With 20 loaded pages, positions 16 to 19 reach here; the throttle stops several
                // such binds during one scroll from each asking for more.
                if (delayClick()) {
                    return
                }
                recallData(position)
            }
        }

    }

    override fun initBinding(parent: ViewGroup): LayoutPdfPreviewListBinding {
        return LayoutPdfPreviewListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    }

    /**
     * Shared by all rows; it holds the time of the last accepted request, taken from
     * elapsedRealtime so that wall-clock changes do not affect it.
     */
    private var mLastClickTime: Long = 0

    // Returns true if called again within 500 ms of the last accepted call
    private fun delayClick(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }
}
