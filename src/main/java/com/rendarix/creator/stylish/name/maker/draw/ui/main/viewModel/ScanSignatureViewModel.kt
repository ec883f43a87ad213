/*
 * Holds the value lists for contrast, brightness and detail sliders, two slide animations, and
 * drawable IDs for line styles. It also saves a signature bitmap to a "Scan" output folder. Saving
 * writes JPEG when the background is kept. Otherwise it writes PNG after turning pure white pixels
 * transparent. It then reports the path both through a callback and as the return value.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModel

import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.utility.MyLoadFilesHelper

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

@HiltViewModel
class ScanSignatureViewModel @Inject constructor(@ApplicationContext val mContext: Context): ViewModel() {


    /**
     * Ends up with 190 ascending steps: 0.01 to 1.00 by 0.01, then 1.1 to 10.0 by 0.1.
     */
    val listContrast: ArrayList<Float> = ArrayList()
    /**
     * 511 offsets from -255 to 255, so index 255 holds 0.
     */
    val brightList: ArrayList<Float> = ArrayList()
    /**
     * 101 values from -1 to 1 in steps of 0.02; for example, input 25 gives x = 0.5 and a value of
     * -0.5.
     */
    val detailsList = (0..100).map { input ->
        val x = input * 2.0 / 100.0 // Map the input range (0 to 100) to (-1 to 1)
        (-1 + x).toFloat()
    }

    /**
     * Runs after the three list properties above are initialized, so it can fill them; the
     * properties below it are initialized only afterward.
     */
    init {
        val listNewGamma = mutableListOf<Float>()
        // The x/10 values go into a separate list and are appended after the loop, which keeps
        // listContrast in ascending order.
        for (x in 1..100) {
            listContrast.add(x/100f) // y = x/100
            if (x > 10){
            listNewGamma.add((x/10f)) // y = x/10
            }

        }

        listContrast.addAll(listNewGamma)

        for (x in -255..255) {
            brightList.add(x.toFloat())
        }

    }


    /**
     * Loaded once at construction, using the application context.
     */
    val slideUpAnimation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up)
    val slideDownAnimation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_down)





    val getDrawLineAssetsList : MutableList<Int> = mutableListOf(
        R.drawable.ic_draw_line1,
        R.drawable.ic_draw_line2,
        R.drawable.ic_draw_line3,
        R.drawable.ic_draw_line4,
        R.drawable.ic_draw_line5,
        R.drawable.ic_draw_line6,
        R.drawable.ic_draw_line7)


    /**
     * Only pixels exactly equal to opaque white change, so near-white pixels stay as they are.
     */
    private fun replaceColor(src: Bitmap): Bitmap {
        val  width = src.width
        val  height = src.height
        val  pixels = IntArray(width * height)
        // get pixel array from source
        src.getPixels(pixels, 0, width, 0, 0, width, height)


        for (i in pixels.indices) {
            if (pixels[i] == Color.WHITE) { // white pixel becomes transparent
                // For 0xFFFFFFFF the steps give 0xFFFFFF00, then 0xFF000000, then 0x00FFFFFF, then
                // 0, which is fully transparent.
                pixels[i] = ((pixels[i] shl 8) and 0xffffff.inv()).inv() and 0xffffff.inv()
            }
        }
        // output bitmap
        val bmOut = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)

        return bmOut
    }

    /**
     * As a member extension it can only be called where this ViewModel is the receiver scope; a
     * view with zero width or height makes createBitmap throw.
     */
    fun View.getBitmapFromView() : Bitmap {
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        return bitmap
    }

    fun saveFile(withBG:Boolean, showBitmap:Bitmap, onImageSaved:(String)->Unit): String {

        // This method does not create the directory; if it is missing, opening the stream fails
        // and the catch branch runs.
        val mediaStorDir: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(MyLoadFilesHelper.getOutputPathForDownloadDir(mContext, "Scan"))
        } else {
            File(MyLoadFilesHelper.getOutputPathBelow30(mContext, "Scan"))
        }

        // Names are unique only to the second, so two saves within the same second produce the
        // same name and the later one overwrites the earlier file.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(
            Date()
        )

        val fname = "Scan_Sign_$timeStamp${if (withBG) ".jpeg" else ".png"}"
        val selectedWatermarkPath: String = mediaStorDir.path + File.separator + fname
        Log.d("Scan_Sign", "selected watermark path $selectedWatermarkPath")

        // Transparency is only applied for PNG, because JPEG has no alpha channel to keep it.
        val finalBitmap = if (!withBG){
             replaceColor(showBitmap)
        }else{
            showBitmap
        }
        // The callback gets the path only once the file has been written, and an empty path when
        // writing fails.

        try {
            val file = File(selectedWatermarkPath)
            // use closes the stream even when compress throws; PNG is lossless, so the quality
            // value matters only for JPEG.
            FileOutputStream(file).use { fos ->
                finalBitmap.compress(
                    if (withBG) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG,
                    100,
                    fos
                )

                fos.flush()
            }
            // The callback runs synchronously on the caller's thread, before the method returns
            // the same path.
            onImageSaved.invoke(selectedWatermarkPath)



        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Watermark", "getSaveImageFilePath: File Not Saved ")
            onImageSaved.invoke("")
            return ""
        }
        return selectedWatermarkPath
    }
}
