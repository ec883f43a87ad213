/*
 * Turns a set of page images into a PDF file on disk and supplies helpers for the signing screen:
 * slide animations, view snapshots, a list of saved PNG files, a font adapter and lists of
 * drawable ids. finalSave builds the target path, stores it in MyConstants.imageFile, runs
 * saveAsPdf on the IO dispatcher, waits for it, and then reports the result based on whether the
 * file exists. saveAsPdf reads pages from imageBitmaps but uses the shared finalBitmaps map when
 * it has an entry for the same index, so edited pages must be put there before saving.
 * processingCount carries page progress to observers.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.adapter.FontStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.getSavedFilePath
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toBitmap
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.MyLoadFilesHelper
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@HiltViewModel
class SignDocumentViewModel @Inject constructor(
    @ApplicationContext val mContext: Context
) :
    ViewModel() {
    /**
     * Set with postValue from the IO thread to the zero-based index of the page just drawn, so
     * three pages give 0, 1, 2. Observers can miss intermediate values when posts arrive faster
     * than the main thread delivers them.
     */
    val processingCount = MutableLiveData<Int>()

    /**
     * Returns the launched Job so finalSave can join it before checking the file.
     */
    private fun saveAsPdf(pdfFile: File): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val pdfDocument = PdfDocument()
            // The loop runs over imageBitmaps indices, so a finalBitmaps entry whose key is
            // outside that range is never used.
            for (i in imageBitmaps.indices) {
                // The edited version wins: page 2 uses finalBitmaps[2] when present, otherwise
                // imageBitmaps[2].
                val bitmap = finalBitmaps[i]?.toBitmap() ?: imageBitmaps[i].toBitmap()
                // The page is sized to the bitmap's pixel dimensions, so a 1080×1920 image gives a
                // 1080×1920 page.
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1)
                    .create()
                // start a page
                val page = pdfDocument.startPage(pageInfo)
                // Drawn at the origin at full size with no Paint, so the image fills the page
                // exactly.
                page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                logDebug(mContext, "saveAsPdf: " + i + " , Thread : " + Thread.currentThread().name)
                processingCount.postValue(i)
                // PdfDocument allows only one open page at a time, so each page is finished before
                // the next startPage.
                pdfDocument.finishPage(page)
            }

            // The file is written only after every page has been finished. Any exception while
            // opening or writing is printed and the partly written file is removed.
            runBlocking {
                try {
                    val fos = FileOutputStream(pdfFile)
                    pdfDocument.writeTo(fos)
                    pdfDocument.close()
                    fos.close()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // Removing the file makes the exists() check in finalSave take the failure
                    // path.
                    pdfFile.delete()
                }
            }
        }
    }

    /**
     * Acts only when visible, so repeated calls do not replay the slide-down animation.
     */
    fun RelativeLayout.closeLayout() {
        if (this.visibility == View.VISIBLE) {
            beGone()
            this.startAnimation(slideDownAnimation)
        }
    }

    /**
     * Acts only when not already visible. The animation starts before the view is shown, which is
     * the reverse of closeLayout.
     */
    fun RelativeLayout.openLayout() {
        if (!(this.visibility == View.VISIBLE)) {
            this.startAnimation(slideUpAnimation)
            beVisible()
        }
    }

    /**
     * fileName has no extension; "contract" becomes <saved path>/contract.pdf. An existing file
     * with that name is replaced when FileOutputStream opens it.
     */
    fun finalSave(fileName: String, fileSaved: () -> Unit, saveFailed: () -> Unit) {
        val filePath = getSavedFilePath(mContext)
        val target = File(filePath + File.separator + "$fileName.pdf")
        // The target is recorded before saving starts, so it is set even when the save fails.
        MyConstants.imageFile = target
        // fileSaved runs after the save job completes, and only when the PDF file was written;
        // otherwise saveFailed runs on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            saveAsPdf(target).join()
            // fileSaved runs without a dispatcher switch, so it executes on an IO thread, and any
            // view work it does must be posted to the main thread.
            if (target.exists()) fileSaved.invoke() else withContext(Dispatchers.Main) { saveFailed() }
        }
    }

    /**
     * The view must already be laid out. Bitmap.createBitmap throws when the width or height is 0.
     */
    fun getBitmapFromView(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * Loaded once at construction with the application context and shared by openLayout and
     * closeLayout.
     */
    val slideUpAnimation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up)
    val slideDownAnimation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_down)

    @Suppress("DEPRECATION")
    fun getImagesFromDraw(activity: Activity): List<String> {
        val folderNames = listOf("Draw", "Auto", "Scan")
        val folder: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(MyLoadFilesHelper.folderPathAbove30(activity))
        } else {
            File(MyLoadFilesHelper.folderPathBelow30(activity))
        }
        val allFiles = mutableListOf<File>()
        for (folderName in folderNames) {
            val subFolder = File(folder, folderName)
            if (subFolder.exists()) {
                // Subfolders that are missing, or whose listFiles returns null, add nothing, so
                // the result may be empty.
                subFolder.listFiles { _, name -> name.endsWith(".png") }?.let { files ->
                    allFiles.addAll(files)
                }
            }
        }
        // Sort files by last modified date in descending order (latest first)
        if (allFiles.size > 1) allFiles.sortByDescending { it.lastModified() }
        return allFiles.map { it.absolutePath }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance in the process and keeps its
         * entries after the ViewModel is cleared.
         */
        val finalBitmaps = hashMapOf<Int, ByteArray>()
    }

    fun setUpFontAdapter(
        context: Context,
        name: String,
        type: Int,
        mClick: FontStyleAdapter.onItemClick
    ): FontStyleAdapter {

        val assetManager: AssetManager = context.resources.assets
        val assets: Array<String?>
        // A null listing becomes an empty array. An IOException is rethrown unchecked and crashes
        // the caller.
        assets = try {
            assetManager.list("font") ?: arrayOf()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
        // Every entry name in the "font" asset folder is passed to the adapter as is, with no
        // filtering by extension.
        val mListOfFonts = ArrayList(listOf(*assets))
        Log.d("AppDebug", "setUpFontAdapter:  List : " + mListOfFonts.size)

        return FontStyleAdapter(context, name, type, true, mListOfFonts, mClick)
    }

    /**
     * A single mutable list of seven ids held by the instance, so changes made by one user are
     * seen by every other user of this ViewModel.
     */
    val getDrawLineAssetsList = mutableListOf(
        R.drawable.ic_draw_line1,
        R.drawable.ic_draw_line2,
        R.drawable.ic_draw_line3,
        R.drawable.ic_draw_line4,
        R.drawable.ic_draw_line5,
        R.drawable.ic_draw_line6,
        R.drawable.ic_draw_line7,

        )




    /**
     * Builds a new list of 25 shape ids on each call, so callers may modify it freely.
     */
    fun getShapeList():MutableList<Int>{
        return mutableListOf(
            R.drawable.shape_1,
            R.drawable.shape_2,
            R.drawable.shape_3,
            R.drawable.shape_4,
            R.drawable.shape_5,
            R.drawable.shape_6,
            R.drawable.shape_7,
            R.drawable.shape_8,
            R.drawable.shape_9,
            R.drawable.shape_10,
            R.drawable.shape_11,
            R.drawable.shape_12,
            R.drawable.shape_13,
            R.drawable.shape_14,
            R.drawable.shape_15,
            R.drawable.shape_16,
            R.drawable.shape_17,
            R.drawable.shape_18,
            R.drawable.shape_19,
            R.drawable.shape_20,
            R.drawable.shape_21,
            R.drawable.shape_22,
            R.drawable.shape_23,
            R.drawable.shape_24,
            R.drawable.shape_25
        )
    }

    /**
     * Builds a new list on each call: ids stamp_1 to stamp_40 followed by stamp_45 to stamp_54, 50
     * entries in all.
     */
    fun getStampList():MutableList<Int>{
        return mutableListOf(
            R.drawable.stamp_1,
            R.drawable.stamp_2,
            R.drawable.stamp_3,
            R.drawable.stamp_4,
            R.drawable.stamp_5,
            R.drawable.stamp_6,
            R.drawable.stamp_7,
            R.drawable.stamp_8,
            R.drawable.stamp_9,
            R.drawable.stamp_10,
            R.drawable.stamp_11,
            R.drawable.stamp_12,
            R.drawable.stamp_13,
            R.drawable.stamp_14,
            R.drawable.stamp_15,
            R.drawable.stamp_16,
            R.drawable.stamp_17,
            R.drawable.stamp_18,
            R.drawable.stamp_19,
            R.drawable.stamp_20,
            R.drawable.stamp_21,
            R.drawable.stamp_22,
            R.drawable.stamp_23,
            R.drawable.stamp_24,
            R.drawable.stamp_25,
            R.drawable.stamp_26,
            R.drawable.stamp_27,
            R.drawable.stamp_28,
            R.drawable.stamp_29,
            R.drawable.stamp_30,
            R.drawable.stamp_31,
            R.drawable.stamp_32,
            R.drawable.stamp_33,
            R.drawable.stamp_34,
            R.drawable.stamp_35,
            R.drawable.stamp_36,
            R.drawable.stamp_37,
            R.drawable.stamp_38,
            R.drawable.stamp_39,
            R.drawable.stamp_40,
            R.drawable.stamp_45,
            R.drawable.stamp_46,
            R.drawable.stamp_47,
            R.drawable.stamp_48,
            R.drawable.stamp_49,
            R.drawable.stamp_50,
            R.drawable.stamp_51,
            R.drawable.stamp_52,
            R.drawable.stamp_53,
            R.drawable.stamp_54
        )

    }


}
