/*
 * Renders pages of a PDF, opened through a content URI, into byte arrays in batches of up to ten
 * and keeps them in one growing list. checkPositionAndLoadData decides from a scroll position
 * whether another batch is needed and calls loadPage. loadPage reopens the document on the IO
 * dispatcher each time, continues from the current list size and passes the whole list to the
 * callback. pageCount stays 0 until the first load reads it from the renderer.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList

class PaginatePdfPageData  constructor (private val context: Context, private val documentUri: Uri ) {
    /**
     * Entry i holds page i, because each batch starts rendering at the current list size.
     */
    private val resultBitmap = LinkedList<ByteArray>()
    var pageCount : Int = 0
        private set
    private var callPageCount = 0


    // Renders the next batch of at most 10 pages and hands over all pages rendered so far
    private suspend fun loadPage(onPagesLoaded: (LinkedList<ByteArray>) -> Unit){
        Log.d("dev_log","loadPage: ")
        withContext(Dispatchers.IO){
            var fileDescriptor: ParcelFileDescriptor? = null
            var renderer: PdfRenderer? = null
            var rendererPage: PdfRenderer.Page? = null
            try {
                // The !! throws if the resolver returns null; the catch below only prints it, so
                // no callback is made.
                fileDescriptor = context.contentResolver.openFileDescriptor(documentUri, "r")!!
                renderer = PdfRenderer(fileDescriptor)
                pageCount = renderer.pageCount
                val startIndex = resultBitmap.size
                // With 25 pages and 10 already loaded, this gives start 10 and end 20; the next
                // call gives start 20 and end 25.
                val endIndex = if (pageCount > (startIndex + 10)) {
                    startIndex + 10
                }else{
                    pageCount
                }
                Log.d("dev_log", "checkPositionAndLoadData: StartIndex $startIndex  EndIndex: $endIndex" )
                for (i in startIndex until endIndex) {
                    rendererPage =  renderer.openPage(i)
                    val rendererBitmap = Bitmap.createBitmap(
                        rendererPage.width,
                        rendererPage.height,
                        Bitmap.Config.ARGB_8888
                    )
                    rendererPage.render(rendererBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    resultBitmap.add(rendererBitmap.toByteArray())
                    Log.i("dev_log", "loadPage: Bitmap : $rendererBitmap  Count : ${callPageCount++}")

                    rendererPage.close()
                    rendererPage = null

                }
                renderer.close()
                // Cleared after closing so the finally block closes only the descriptor on
                // success.
                renderer = null
                // Receives the live list holding every page loaded so far, not only the new batch.
                onPagesLoaded(resultBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                rendererPage?.close()
                renderer?.close()
                fileDescriptor?.close()
            }
        }
    }

    suspend fun checkPositionAndLoadData(position: Int, pages: (LinkedList<ByteArray>) -> Unit){
        Log.d("dev_log","checkPositionAndLoadData: Position $position PageCount : $pageCount")
        when{
            pageCount == 0 ->{
                loadPage(pages)
            }
            // Load more once the position comes within 6 pages of the end of what is loaded
            pageCount > resultBitmap.size && position > (resultBitmap.size - 6) ->{
                loadPage(pages)
            }
        }
    }

     /**
      * Added entries count as already rendered pages, so the next loadPage starts after them.
      */
     fun setResultBitmaps(list: List<ByteArray>) = resultBitmap.addAll(list)




}
