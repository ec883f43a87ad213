/*
 * Renders the pages of a PDF opened from a content URI into ARGB bitmaps on the IO dispatcher.
 * Each page is converted with toByteArray, appended to resultBitmap, and its index is posted to
 * pdfRenderProgress. A later loadPages call resumes after startIndex or after the pages already
 * collected, so repeated calls extend the same list. stopProgress cancels the running job, which
 * stops the loop before its next page.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toByteArray

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class PdfPageVM @Inject constructor(@ApplicationContext val mContext: Context): ViewModel() {
    /**
     * Holds the latest job so stopProgress can cancel it; a new loadPages call replaces the
     * reference without cancelling an earlier job.
     */
    private var getPdfJob: Job? = null

    /**
     * Receives the zero-based index of each page just rendered, posted from the background thread.
     */
    val pdfRenderProgress: MutableLiveData<Int> = MutableLiveData()


    /**
     * When above zero, this is the last page index treated as done, and rendering resumes at
     * startIndex + 1; zero or below falls back to the size of resultBitmap.
     */
    var startIndex = -1
    private var pageCount = 0
    /**
     * One entry per rendered page, in page order; it is shared across calls and never cleared
     * here.
     */
    var resultBitmap: MutableList<ByteArray> = mutableListOf()

    fun loadPages(docUri: Uri) {
        Log.d("pdf_debug", "loadPage: ")
        getPdfJob = viewModelScope.launch(Dispatchers.IO) {
            var descriptor: ParcelFileDescriptor? = null
            var renderer: PdfRenderer? = null
            var page: PdfRenderer.Page? = null
            try {
                descriptor =
                    mContext.contentResolver.openFileDescriptor(docUri, "r")
                renderer = PdfRenderer(descriptor!!)
                pageCount = renderer.pageCount

                // Continue after the given start index or after the pages already rendered
                val startIndex =
                    if (startIndex > 0) {
                        startIndex
                    } else if (resultBitmap.isEmpty()) {
                        -1
                    } else {
                        resultBitmap.size - 1
                    }
                // Example: startIndex -1 with three stored pages gives a local start of 2, so
                // readCount is 3 and the loop begins at the fourth page; an empty list gives -1
                // and starts at page 0.
                val readCount = startIndex + 1
                for (i in readCount until pageCount) {
                    // After cancellation the remaining pages are skipped, but the page already in
                    // progress still finishes.
                    if (isActive) {
                        page = renderer.openPage(i)
                        val bitmap = Bitmap.createBitmap(
                            page.width,
                            page.height,
                            Bitmap.Config.ARGB_8888
                        )
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        resultBitmap.add(bitmap.toByteArray())

                        pdfRenderProgress.postValue(i)
                        page.close()
                        // Nulling page, and renderer below, after closing them keeps the finally
                        // block from closing them a second time.
                        page = null
                    }
                }
                renderer.close()
                renderer = null
            } catch (e: Exception) {
                // Failures, including a null descriptor hitting the !! above, are only printed;
                // the finally block still releases whatever was opened.
                e.printStackTrace()
            } finally {
                page?.close()
                renderer?.close()
                descriptor?.close()
            }
        }
    }

    fun stopProgress(){
        getPdfJob?.cancel()
        getPdfJob = null
    }



}
