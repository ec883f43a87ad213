/*
 * Small Android helpers: giving a drawable equal insets, deleting a media item with a fallback to
 * the system consent prompt, building and creating the app's save folder, branching on API 33, and
 * rotating a bitmap by its MediaStore orientation. The last three lines expose three of these
 * extensions as plain functions that take the receiver as their first argument.
 */
@file:JvmName("UtilKt")

package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.annotation.SuppressLint
import android.app.RecoverableSecurityException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.rendarix.creator.stylish.name.maker.draw.utility.MyLoadFilesHelper
import java.io.File

fun Drawable.addMarginToDrawable(margin: Int): InsetDrawable {
    return InsetDrawable(this, margin, margin, margin, margin)
}

 /**
  * Tries a direct delete first. If permission is lacking, the SecurityException becomes a consent
  * request launched through the given launcher, whose callback receives the outcome. Below Android
  * 10 no request is made.
  */
 fun Context.delete(launcher: ActivityResultLauncher<IntentSenderRequest>,uri:Uri) {
    val contentResolver = this.contentResolver
    try {
        contentResolver.delete(uri, null, null)
    } catch (e: SecurityException) {
        val intentSender = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uris: MutableList<Uri> = ArrayList()   //Android 11
            uris.add(uri)
            MediaStore.createDeleteRequest(contentResolver, uris).intentSender
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val recoverableSecurityException = e as? RecoverableSecurityException
            recoverableSecurityException?.userAction?.actionIntent?.intentSender
        } else {
            null
        }
        intentSender?.let { sender ->
            launcher.launch(IntentSenderRequest.Builder(sender).build())
        }
    }
}


/**
 * Returns the public Documents folder on Android 11 and later, or the storage root before that,
 * followed by a separator and the app name. Creates that last folder when it is missing.
 */
fun Context.getSavedFilePath(): String{

    var path = ""
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val external = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOCUMENTS
        )
        path = "" + external.absolutePath
    } else {
        path = Environment.getExternalStorageDirectory().absolutePath
    }
    var nf = File.separator
    nf += MyLoadFilesHelper.getAppName(this)

    var folder = "$path$nf"
    var f = File(folder)
    if (!f.exists()) {
        f.mkdir()
    }
    return folder
}


/**
 * Because the function is inline, the lambdas may return from the enclosing function.
 */
inline fun isGreaterEqual33(ifYes: () -> Unit, ifNo: () -> Unit) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ifYes() else ifNo()

/**
 * Reads the image's ORIENTATION column, using 0 when the query finds no row, and rotates the
 * bitmap by that many degrees with filtering. At 90 or 270 degrees the result's width and height
 * swap.
 */
@SuppressLint("Range")
fun Context.rotateBitmap(input: Bitmap, image_uri: Uri): Bitmap {
    val orientationColumn = arrayOf(MediaStore.Images.Media.ORIENTATION)
    val cur = contentResolver.query(image_uri, orientationColumn, null, null, null)
    var orientation = 0
    if (cur != null && cur.moveToFirst()) {
        orientation = cur.getInt(cur.getColumnIndex(orientationColumn[0]))
    }
    cur?.close()
    Log.d("tryOrientation", orientation.toString() + "")
    val rotationMatrix = Matrix()
    rotationMatrix.setRotate(orientation.toFloat())
    val cropped =
        Bitmap.createBitmap(input, 0, 0, input.width, input.height, rotationMatrix, true)
    return cropped
}

// Plain-function forms of the extensions above, receiver first, as callers also write them
@JvmName("addMarginToDrawableOf") fun addMarginToDrawable(drawable: Drawable, margin: Int) = drawable.addMarginToDrawable(margin)
@JvmName("getSavedFilePathOf") fun getSavedFilePath(context: Context) = context.getSavedFilePath()
@JvmName("rotateBitmapOf") fun rotateBitmap(context: Context, input: Bitmap, image_uri: Uri) = context.rotateBitmap(input, image_uri)
