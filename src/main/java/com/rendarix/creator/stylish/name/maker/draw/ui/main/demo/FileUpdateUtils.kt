package com.rendarix.creator.stylish.name.maker.draw.ui.main.demo

import android.app.Activity
import android.content.ContentUris
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.delete
import java.io.File

object FileUpdateUtils {

    /**
     * Deletes the file at [path] through MediaStore, so the user is asked (through [launcher])
     * where the system requires it; a file MediaStore does not know is deleted directly.
     */
    fun deleteImageFile(activity: Activity, path: String, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        val collection = MediaStore.Files.getContentUri("external")
        val id = activity.contentResolver.query(
            collection, arrayOf(MediaStore.MediaColumns._ID), MediaStore.MediaColumns.DATA + "=?", arrayOf(path), null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null }
        if (id != null) activity.delete(launcher, ContentUris.withAppendedId(collection, id))
        else File(path).delete()
    }
}
