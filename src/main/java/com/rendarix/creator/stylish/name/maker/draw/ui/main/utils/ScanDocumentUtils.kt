/*
 * Connects the system photo picker to bitmap decoding and converts bitmaps to and from encoded
 * bytes. pickMediaFromGalleryLauncher registers a picker whose chosen Uri is decoded through
 * uriToBitmap and handed to the caller with the bitmap. pickImageFormGallery starts such a
 * launcher for images only. The @JvmName functions at the end are receiver-first wrappers over the
 * same extensions.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AppCompatActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import java.io.ByteArrayOutputStream
import java.io.IOException

fun ActivityResultLauncher<PickVisualMediaRequest>.pickImageFormGallery() {
    launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    // This runs right after launch returns, not when the picker result arrives.
    PhUtils.ignoreNextAppStart()
}

fun AppCompatActivity.pickMediaFromGalleryLauncher(
    noImagePick: () -> Unit = {},
    onPickImage: (Uri, Bitmap) -> Unit,
): ActivityResultLauncher<PickVisualMediaRequest>{
    // registerForActivityResult must run before the activity reaches STARTED, so call this during
    // creation and keep the returned launcher for later launches.
    val pickMedia = registerForActivityResult(PickVisualMedia()) { uri ->
        if (uri != null) {
            try {
                // Every failure lands in the catch and shows the same toast: a throwing decode, a
                // null bitmap hitting !!, or an exception from onPickImage itself.
                val bitmap = this@pickMediaFromGalleryLauncher.uriToBitmap(uri)!!
                onPickImage(uri, bitmap)
                Log.d("PhotoPicker", "Selected URI: $uri")
            } catch (e: Exception) {
                logDebug("${e.message}")
                Toast.makeText(this@pickMediaFromGalleryLauncher, "File is not found", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }

        } else {
            Log.d("PhotoPicker", "No media selected")
            noImagePick()
        }
    }
    return pickMedia
}

fun ByteArray.toBitmap(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, size)
}

fun Bitmap.toByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    // PNG output can be decoded back by toBitmap.
    this.compress(Bitmap.CompressFormat.PNG, 50, stream)
    return stream.toByteArray()
}

@Throws(IOException::class)
fun Context.uriToBitmap(uri: Uri?): Bitmap? =
    MediaStore.Images.Media.getBitmap(contentResolver, uri)

// Plain-function forms of the extensions above, receiver first, as callers also write them
@JvmName("pickImageFormGalleryOf") fun pickImageFormGallery(launcher: ActivityResultLauncher<PickVisualMediaRequest>) = launcher.pickImageFormGallery()
/**
 * This uses the default no-op noImagePick, so cancelling the picker only writes the log line.
 */
@JvmName("pickMediaFromGalleryLauncherOf") fun pickMediaFromGalleryLauncher(activity: AppCompatActivity, onPickImage: (Uri, Bitmap) -> Unit) =
    activity.pickMediaFromGalleryLauncher(onPickImage = onPickImage)
@JvmName("toBitmapOf") fun toBitmap(bytes: ByteArray) = bytes.toBitmap()
