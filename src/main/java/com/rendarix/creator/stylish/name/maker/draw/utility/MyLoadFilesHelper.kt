/*
 * Builds storage paths under a fixed app folder name, placed either in the public Pictures
 * directory or at the external storage root. The two folderPath methods only compose strings,
 * while the two getOutput methods also create the app folder and the requested subfolder before
 * returning the path.
 */
package com.rendarix.creator.stylish.name.maker.draw.utility

import android.content.Context
import android.os.Environment
import java.io.File

object MyLoadFilesHelper {

    fun folderPathAbove30(activity: Context): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + getAppName(activity)
    }

    fun folderPathBelow30(activity: Context): String {
        return Environment.getExternalStorageDirectory().absolutePath + File.separator + getAppName(activity)
    }

    /**
     * Ignores its context and always returns the same folder name.
     */
    fun getAppName(context: Context):String {
        return "Signature Creator"
    }

    fun getOutputPathBelow30(activity: Context, dir: String): String {
 
        var string: String =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + getAppName(activity)
        val file = File(string)
        // When the app folder is missing, it is created first; dir is appended once the app folder
        // exists.
        if (!file.exists()) {
            // mkdir creates a single level and its result is not checked, so the path is returned
            // whether or not the folders were made.
            file.mkdir()
        }
        if (file.exists()) {
            string += File.separator + dir
            val file2 = File(string)
            if (!file2.exists()) {
                file2.mkdir()
            }
        }
        return string
    }

    fun getOutputPathForDownloadDir(activity: Context, dir: String): String {
 
        var string: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + getAppName(activity)
        val file = File(string)
        if (!file.exists()) {
            file.mkdir()
        }
        if (file.exists()) {
            string += File.separator + dir
            val file2 = File(string)
            if (!file2.exists()) {
                file2.mkdir()
            }
        }
        return string
    }


}
