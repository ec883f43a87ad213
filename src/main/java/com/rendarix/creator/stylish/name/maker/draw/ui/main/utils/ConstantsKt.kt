/*
 * Holds process-wide mutable state as top-level variables that any code can read or replace, with
 * no synchronization, plus a helper that resolves the PDF output file.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.File

var imageBitmaps = mutableListOf<ByteArray>()
var filterImageUri: Uri? = null
var imagesBitMapsName = mutableListOf<String>()
var scanDrawPaint: Paint? = null
var scanDrawPath: Path? = null

fun getPdfPath(): File {
    // API 30 and above uses the public Documents directory, and older versions use the external
    // storage root.
    val path1 =
        if (Build.VERSION.SDK_INT >= 30) Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() else Environment.getExternalStorageDirectory()
            .toString()

    val file = File(path1, "/ScanDoc")
    if (!file.exists()) {
        file.mkdirs()
    }
    // The file name is fixed, so every call returns the same path.
    return File(file, "/OutPut.pdf")
}
