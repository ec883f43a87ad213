/*
 * Shows PDF pages, supplied as byte arrays and turned into bitmaps, in cells half the screen wide,
 * and lets the user pick pages in an order shown as a number on each page. The pick order lives in
 * selectedPagePositions, which is passed to the listener through onPageSelect; every tap or
 * selectAll call rebinds every row so the numbers stay current. Binding also drives paging: when a
 * bound position nears the end of the loaded dataList, the listener is told to show a loader and
 * to fetch more, and delayClick throttles those fetch requests.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters

import android.content.Context
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingRVAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutPdfPageShowBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toBitmap
import com.rendarix.creator.stylish.name.maker.draw.utility.putDrawable

class PdfPageRVAdapter(
    private val mContext: Context,
    private val pageCount: Int,
    private val pageRVListener: PageRVListener
) :
    BaseBindingRVAdapter<ByteArray, LayoutPdfPageShowBinding>() {
     /**
      * Flipped by selectAll and cleared by any single tap; nothing in this adapter reads it to
      * decide what a row shows.
      */
     var isSelectAll = false
    /**
     * Insertion order is the pick order, and the badge shows index + 1, so picking page positions
     * 4 then 1 labels position 4 "1" and position 1 "2".
     */
    val selectedPagePositions = arrayListOf<Int>()
    /**
     * Time, from elapsedRealtime, of the last recallData request that delayClick let through.
     */
    private var mLastClickTime: Long = 0

    override fun bind(
        holder: ViewHolder,
        item: ByteArray,
        position: Int
    ) {
        try {
            val displayMetrics = DisplayMetrics()
            val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width: Int = displayMetrics.widthPixels
            // Each cell is half the screen width, e.g. 540 px on a 1080 px wide display.
            holder.binding.root.layoutParams.width = width / 2
            holder.binding.apply {
                ivPdfPage.setImageBitmap(item.toBitmap())
                // The badge number is recomputed from indexOf on every bind, so removing a pick
                // renumbers every later pick down by one. Unselected rows get blank padded text
                // instead.
                tvPageSelection.text = if (selectedPagePositions.contains(position)) {
                    tvPageSelection.background =
                        mContext.putDrawable(R.drawable.ic_tv_back)
                    "  " + (selectedPagePositions.indexOf(position) + 1) + "  "
                } else {
                    tvPageSelection.background =
                        mContext.putDrawable(R.drawable.pdf_page_select_tv_back)
                    "     "
                }
                root.setOnClickListener {
                    if (isSelectAll) {
                        isSelectAll = false
                    }
                    var selected = false
                    // On an ArrayList<Int>, Kotlin's remove(position) removes the value equal to
                    // position, not the element at that index.
                    if (selectedPagePositions.isNotEmpty() && selectedPagePositions.contains(position)) {
                        selectedPagePositions.remove(position)
                    } else {
                        selectedPagePositions.add(position)
                        selected = true
                    }
                    // selected is true only when a page was just added and goes out as
                    // isDialogShow.
                    pageRVListener.onPageSelect(selectedPagePositions, selected)
                    notifyDataSetChanged()
                }
                // Show the loader and request more pages when nearing the end of the loaded list
                pageRVListener.showBtmLoader(position > (dataList.size - 3) && (dataList.size < pageCount))
                // Fetching starts earlier than the loader: with 10 pages loaded, positions 6 to 9
                // request more data, but only 8 and 9 show the loader.
                if (position > (dataList.size - 5)) {
                    // Binding several rows near the end within 500 ms sends just one recallData.
                    // Returning here only skips the request, because nothing else follows in bind.
                    if (delayClick()) {
                        return
                    }
                    pageRVListener.recallData(position)
                }
            }
        } catch (e: Exception) {
            // A failure while binding is only logged, and the row keeps whatever it had been given
            // up to that point.
            e.printStackTrace()
        }
    }

    override fun initBinding(parent: ViewGroup): LayoutPdfPageShowBinding {
        return LayoutPdfPageShowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    /**
     * Returns true when called within 500 ms of the last accepted call. Only accepted calls move
     * the timestamp, so calls every 300 ms pass at 0 ms and 600 ms and are refused at 300 ms.
     */
    private fun delayClick(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }
    /**
     * Clears the picks when every one of the pageCount pages is picked; otherwise fills 0 until
     * pageCount in order, including pages not loaded yet.
     */
    fun selectAll() {
        isSelectAll = !isSelectAll
        if (selectedPagePositions.size == pageCount) {
            selectedPagePositions.clear()
        } else {
            selectedPagePositions.clear()
            for (i in 0 until pageCount) {
                selectedPagePositions.add(i)
            }
        }
        // Always reports true as isDialogShow, even when the picks were just cleared.
        pageRVListener.onPageSelect(selectedPagePositions, true)
        notifyDataSetChanged()
    }


    interface PageRVListener {
        fun onPageSelect(selectedPages: ArrayList<Int>, isDialogShow: Boolean)
        fun showBtmLoader(isShow: Boolean)
        fun recallData(position: Int)
    }
}
