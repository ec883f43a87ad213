/*
 * Prepares a camera capture that writes its photo to a new timestamped JPEG in the public Pictures
 * directory. dispatchTakePictureIntent first checks that some activity handles
 * ACTION_IMAGE_CAPTURE. It then calls createImageFile, which makes the target file and records its
 * path in currentPhotoPath, and passes a FileProvider URI for that file to the launcher with write
 * permission granted.
 */
package com.rendarix.creator.stylish.name.maker.draw.utility

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class CameraPick {

    /**
     * Set only by createImageFile; reading it before a file has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random characters between the prefix and .jpg, so files made
        // within the same second still get distinct names.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }


    private fun dispatchTakePictureIntent(context: Context, launcher: ActivityResultLauncher<Intent>) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(context.packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {

                    // A failed file creation ends the flow here, and nothing is launched.
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        context,
                        "com.example.android.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    launcher.launch(takePictureIntent)
                }
            }
        }
    }


}
