/*
 * Writes a bitmap to a JPEG file on a background thread and reports the saved path back on the
 * main thread. onPreExecute copies the bitmap into finalBmp, doInBackground picks a folder by
 * Android version, compresses into a timestamped file and asks the media scanner to index it, and
 * onPostExecute hands path to the SaveDone callback. path stays null when no file was written, so
 * a null path tells the caller the save failed.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.AsyncTask
import android.os.Build
import com.rendarix.creator.stylish.name.maker.draw.utility.MyLoadFilesHelper
import java.io.File
import java.io.FileOutputStream

class SaveImage(
    private val activity: Activity,
    val bitmap: Bitmap,
    val saveDone: SaveDone
) : AsyncTask<Void?, Void?, Void?>() {
    private var finalBmp: Bitmap? = null
    var path: String? = null

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        saveDone.saveDone(path)
    }

    override fun onPreExecute() {
        super.onPreExecute()
        finalBmp = bitmap
    }

    override fun doInBackground(vararg voids: Void?): Void? {
        // API 30 and above take getOutputPathForDownloadDir, and lower levels take
        // getOutputPathBelow30, both with an empty second argument.
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File("${MyLoadFilesHelper.getOutputPathForDownloadDir(activity, "")}")
        } else {
            File("${MyLoadFilesHelper.getOutputPathBelow30(activity, "")}")
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        try {
            if (finalBmp != null) {
                // The millisecond timestamp gives each call its own file name, such as
                // temp_1700000000000.jpg.
                val dest = File(file, "temp_" + System.currentTimeMillis() + ".jpg")
                if (!dest.exists()) {
                    dest.createNewFile()
                }
                FileOutputStream(dest).use { fos ->
                    if (finalBmp?.compress(Bitmap.CompressFormat.JPEG, 100, fos) == true) {
                        path = dest.absolutePath
                    }
                    // The scan is requested even if compress failed. The lambda's path parameter
                    // shadows the field, so the scan callback never changes it.
                    MediaScannerConnection
                        .scanFile(
                            activity.applicationContext,
                            arrayOf<String>(dest.absolutePath),
                            null
                        ) { path, uri -> }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The interface Save done.
     */
    interface SaveDone {
        /**
         * Save done.
         *
         * @param path the path
         */
        fun saveDone(path: String?)
    }
}
