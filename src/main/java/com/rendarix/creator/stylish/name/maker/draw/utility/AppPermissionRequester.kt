package com.rendarix.creator.stylish.name.maker.draw.utility

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Checks and asks for the runtime permissions of the camera, gallery and (up to API 29) storage
 * modules. It registers a result launcher, so it must be built in onCreate.
 */
class AppPermissionRequester(private val activity: ComponentActivity, private val permissionList: Array<String>) {

    companion object {
        @JvmField
        val permissions: Array<String> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        @JvmStatic
        fun getPermissions(): Array<String> = permissions
    }

    private var onGranted: (() -> Unit)? = null

    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The callback runs only when every permission ends up granted.
        if (isPermissionGranted()) onGranted?.invoke()
        onGranted = null
    }

    fun isPermissionGranted(): Boolean = permissionList.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions(onGranted: () -> Unit) {
        this.onGranted = onGranted
        launcher.launch(permissionList)
    }

    /** For Java callers passing a void method reference. */
    fun requestPermissions(onGranted: Runnable) = requestPermissions { onGranted.run() }
}
