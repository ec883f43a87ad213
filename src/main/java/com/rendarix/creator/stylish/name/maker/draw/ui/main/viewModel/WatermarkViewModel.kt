/*
 * Supplies a watermark screen with fixed data and file operations. Animations and the alpha and
 * size lists are built once at construction, while the alignment table is rebuilt on each call.
 * getImagesFromDraw reads PNGs from the app's Draw, Auto and Scan folders. getSaveImageFilePath
 * renders a laid-out View to a JPEG in the Watermark folder. setUpFontAdapter stores the bundled
 * font names in the shared files field before building a FontStyleAdapter. Every folder path comes
 * from MyLoadFilesHelper, chosen by whether the device runs API 30 or later.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.AndroidViewModel
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.adapter.FontStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.utility.MyLoadFilesHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class WatermarkViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {

    private val application = application

    /**
     * Both animations are loaded once, so every caller receives the same Animation objects for the
     * life of the ViewModel.
     */
    val slideDownAnimation: Animation = AnimationUtils.loadAnimation(application, R.anim.slide_down)
    val slideUpAnimation: Animation = AnimationUtils.loadAnimation(application, R.anim.slide_up)

    /**
     * Empty until setUpFontAdapter runs, which replaces it on each call.
     */
    var files: List<String> = listOf()


    val alphaList: ArrayList<Int> = arrayListOf()
    /**
     * Holds 101 values, 5 through 105, the same count as alphaList.
     */
    val sizeList: List<Int> = (5..105).toList()

    /**
     * Fills alphaList with 101 entries by starting at 25.0, adding 1.7 each step and truncating to
     * Int, so it begins 25, 26, 28 and ends near 195.
     */
    init {

        var initialAlpha = 25.0

        repeat(101) {
            alphaList.add(initialAlpha.toInt())
            initialAlpha += 1.7
        }

    }

    /**
     * createBitmap throws when width or height is zero, so the view must already be laid out.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }


    /**
     * linkedMapOf keeps insertion order, so iteration yields Tile first and then the nine
     * positions row by row from top left to bottom right.
     */
    fun aligns(): Map<String, Pair<Double, Double>> = linkedMapOf<String, Pair<Double, Double>>().apply {
        put("Tile", 0.0 to 0.0)
        put("Top Left", 0.02 to 0.02)
        put("Top Center", 0.4 to 0.02)
        put("Top Right", 0.80 to 0.02)
        put("Center Left", 0.02 to 0.4)
        put("Center", 0.4 to 0.4)
        put("Center Right", 0.8 to 0.4)
        put("Bottom Left", 0.02 to 0.8)
        put("Bottom Center", 0.4 to 0.8)
        put("Bottom Right", 0.8 to 0.8)

    }

    /**
     * Only files directly inside each subfolder are listed; missing folders and null listFiles
     * results add nothing, and an empty list comes back when nothing matches.
     */
    fun getImagesFromDraw(): List<String> {
        val foldernames = listOf("Draw", "Auto", "Scan")
        val imageFolder: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(MyLoadFilesHelper.folderPathAbove30(application))
        } else {
            File(MyLoadFilesHelper.folderPathBelow30(application))
        }


        val files = mutableListOf<File>()
        for (folder in foldernames) {
            val folderFile = File(imageFolder, folder)
            if (folderFile.exists()) {
                // Get all the .png files in the folder
                val folderFiles = folderFile.listFiles { _, name -> name.endsWith(".png") }
                // Add the files to the list if not null
                folderFiles?.let { files.addAll(it) }
            }
        }

        // Sort files by last modified date, newest first
        if (files.size > 1) files.sortByDescending { it.lastModified() }
        // Convert the list of files to a list of their absolute paths
        return files.map { it.absolutePath }
    }


    fun getSaveImageFilePath(view: View): String {
        val fileOutputPathDir: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(
                MyLoadFilesHelper.getOutputPathForDownloadDir(
                    application,
                    "Watermark"
                )
            )
        } else {
            File(
                MyLoadFilesHelper.getOutputPathBelow30(
                    application,
                    "Watermark"
                )
            )
        }

        // The name is stamped to the second, so two saves in the same second target the same file
        // and the later one overwrites it.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")
        val timeStamp = sdf.format(Date())
        val nameForFile = "Watermark_${timeStamp}.jpg"
        val filePath = "${fileOutputPathDir.path}${File.separator}${nameForFile}"
        Log.d("Watermark", "selected watermark path $filePath")
        // The bitmap is drawn, encoded and written here on the calling thread.
        val bitmap = getBitmapFromView(view)

        // Any exception while opening, encoding or writing deletes the partial file before the
        // empty result is returned.
        try {
            val file = File(filePath)
            FileOutputStream(file).use { outputStream ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw IOException("Bitmap not encoded")
                }

                outputStream.flush()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            File(filePath).delete()
            Log.e("Watermark", "getSaveImageFilePath: File Not Saved ")
            return ""
        }
        // This returns once the file is fully written. A failed write returns an empty string.
        return filePath
    }

    /**
     * Lists the asset font folder, drops the entry at index 8 and hands a copied list to a new
     * adapter; a null listing gives an empty adapter and an IOException is rethrown unchecked.
     */
    fun setUpFontAdapter(
        context: Context,
        name: String,
        type: Int,
         mClick: FontStyleAdapter.onItemClick

    ): FontStyleAdapter {
        val assets = context.resources.assets
        try {
            val list = assets.list("font")
            files = list?.filterIndexed { index, _ -> index != 8 } ?: emptyList()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
        val fontsList = ArrayList(files)
        Log.d("Jordan_Doe", "setUpFontAdapter:  List : " + fontsList.size)
        return FontStyleAdapter(context, name, type,false, fontsList, mClick)
    }


}
