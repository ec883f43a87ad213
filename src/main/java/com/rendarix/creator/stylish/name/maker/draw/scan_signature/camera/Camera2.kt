/*
 * Runs a camera2 preview and still capture for a TextureView, and writes each captured JPEG to the
 * public Pictures folder. showPreview stores a deferred closure and calls openCamera. openCamera
 * picks a camera by lens facing, starts a background HandlerThread, builds a JPEG ImageReader and
 * opens the device. onOpened runs the closure, which creates the capture session, and onConfigured
 * starts the repeating preview. capturePicture needs that session to exist; its image reaches
 * onImageAvailableListener, which saves the bytes. stopBackgroundThread tears down the session,
 * device, thread and reader in that order.
 */
package com.rendarix.creator.stylish.name.maker.draw.scan_signature.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager

import com.rendarix.creator.stylish.name.maker.draw.scan_signature.enums.FlashMode

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

class Camera2(private val context: Context) {
    private val TAG: String = Camera2::class.java.name

    private var previewSize: Size? = null
    private lateinit var cameraCaptureSession: CameraCaptureSession
    private lateinit var cameraDevice: CameraDevice
    private lateinit var captureRequestBuilder: CaptureRequest.Builder
    private lateinit var backgroundHandler: Handler
    private lateinit var backgroundHandlerThread: HandlerThread
    private lateinit var cameraManager: CameraManager
    private lateinit var imageReader: ImageReader
    private var videoSize: Size? = null
    /**
     * Set by openCamera to the chosen camera; capturePicture reads it to look up that camera's
     * sensor orientation.
     */
    private var cameraId = "0"
    var openFlash = false
    /**
     * Read by updateFlash only when capturePicture builds a still request, so a change affects the
     * next capture, not the running preview.
     */
    var flashMode: FlashMode = FlashMode.FLASH_OFF
    /**
     * Written on the caller's thread in showPreview and read on the background thread in onOpened;
     * volatile makes the write visible across threads.
     */
    @Volatile
    private var pendingPreview: (() -> Unit)? = null

    /**
     * Only logs; showPreview reads surfaceTexture directly instead of waiting for
     * onSurfaceTextureAvailable.
     */
    private val surfaceTxtListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            Log.d(TAG, "onSurfaceTextureSizeChanged: " + texture)
        }

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            Log.d(TAG, "onSurfaceTextureDestroyed: " + texture)
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
            Log.d(TAG, "onSurfaceTextureUpdated: " + texture)
        }
    }

    /**
     * Delivered on backgroundHandler because openCamera passes it to cameraManager.openCamera.
     */
    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            Log.d(TAG, "onOpened: Camera Open")
            val preview = pendingPreview
            // Cleared before invoking, so the preview setup runs once per showPreview call.
            pendingPreview = null
            preview?.invoke()
        }

        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            Log.e(TAG, "onDisconnected: Camera Disconnected")
        }

        // Maps the error code to a label for the log, then closes the device.
        override fun onError(camera: CameraDevice, error: Int) {
            var errorMsg: String? = null
            errorMsg = when (error) {
                CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "Fatal (device)"
                CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "Device policy"
                CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "Camera in use"
                CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "Fatal (service)"
                CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
                else -> "Unknown"
            }
            val error = "Error when trying to connect camera $errorMsg"
            Log.e(TAG, error)
            camera.close()
        }
    }


    /**
     * The preview request targets only the TextureView surface, so repeating frames go to the
     * screen; the ImageReader gets frames only from capturePicture's one-shot requests.
     */
    private val captureStateCallback = object : CameraCaptureSession.StateCallback() {
        override fun onConfigured(session: CameraCaptureSession) {
            val captureRequest = captureRequestBuilder.build()
            session.setRepeatingRequest(captureRequest, null, backgroundHandler)
            // Stored after the repeating request starts; capturePicture before this point hits an
            // uninitialized lateinit.
            cameraCaptureSession = session
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
            Log.e(TAG, "onConfigureFailed: ")
        }

    }
    /**
     * Same steps as captureStateCallback: build from captureRequestBuilder, start repeating, store
     * the session.
     */
    private val captureStateVideoCallback = object : CameraCaptureSession.StateCallback() {
        override fun onConfigured(session: CameraCaptureSession) {
            val captureRequest = captureRequestBuilder.build()
            session.setRepeatingRequest(captureRequest, null, backgroundHandler)
            cameraCaptureSession = session
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
            Log.e(TAG, "onConfigureFailed: ")
        }

    }
    /**
     * Runs on backgroundHandler. Plane 0 of a JPEG Image holds the whole compressed file, so it is
     * copied out before close; closing also frees the reader's single slot for the next capture.
     */
    private val onImageAvailableListener =
        ImageReader.OnImageAvailableListener { reader ->
            val image: Image? = reader.acquireLatestImage()
            Log.i(TAG, "onImageAvailable: $image")
            val buffer: ByteBuffer = image!!.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            image.close()
            Log.i(TAG, "CapturedImage: $bytes ")
            saveImageToFile(bytes);
        }


    /**
     * Worked case: a display rotation of 1 makes capturePicture pass 270, which buckets to 270; a
     * back sensor at 90 gives (90+270+360)%360 = 0.
     */
    private fun getJpegOrientation(cameraId: String, deviceOrientation: Int): Int {
        var deviceOrientation = deviceOrientation
        val cameraManager = cameraManager
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        // Bucket the device orientation into a multiple of 90
        deviceOrientation = when {
            45 <= deviceOrientation && deviceOrientation < 135 -> 90
            135 <= deviceOrientation && deviceOrientation < 225 -> 180
            225 <= deviceOrientation && deviceOrientation < 315 -> 270
            else -> 0
        }
        val sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!
        // Front-facing lenses rotate in the opposite direction
        val lensFacingValue = characteristics[CameraCharacteristics.LENS_FACING]
        // For a front lens at sensor 270 with device 270: 270 + (-270) + 360 = 360, so the result
        // is 0.
        deviceOrientation = if (lensFacingValue != null && lensFacingValue == CameraCharacteristics.LENS_FACING_FRONT) {
            -deviceOrientation
        } else {
            deviceOrientation
        }
        // Adding 360 keeps the sum non-negative after the front-lens negation before taking the
        // remainder.
        return (sensorOrientation + deviceOrientation + 360) % 360
    }

    /**
     * Closes any earlier session first, then takes the first id that matches. Front accepts any
     * lens that is not back-facing, and back accepts any that is not front-facing. If no id
     * matches, nothing opens and pendingPreview stays set.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera(isFrontCamera: Boolean) {
        stopBackgroundThread();
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        cameraManager.cameraIdList.forEach {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(it)
            val flashAvailable =
                cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            val lensFacingValue = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
            if (isFrontCamera) {
                if (lensFacingValue != CameraCharacteristics.LENS_FACING_BACK) {
                    // The thread must exist before the reader listener and openCamera are given
                    // backgroundHandler.
                    startBackgroundThread()
                    cameraId = it;

                    val map =
                        cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                            ?.getOutputSizes(ImageFormat.JPEG)
                    // Picks the JPEG size with the largest pixel area, e.g. 4000×3000 over
                    // 3840×2160.
                    val largest = map!!.maxByOrNull { it.width * it.height }!!
                    imageReader = ImageReader.newInstance(
                        largest.width, largest.height,
                        ImageFormat.JPEG, 1
                    );
                    imageReader.setOnImageAvailableListener(onImageAvailableListener, backgroundHandler)
                    // Opening is asynchronous; the result arrives in cameraStateCallback, and
                    // return stops the scan after the first match.
                    cameraManager.openCamera(it, cameraStateCallback, backgroundHandler)
                    return
                }
            } else {
                if (lensFacingValue != CameraCharacteristics.LENS_FACING_FRONT) {
                    startBackgroundThread()
                    cameraId = it;
                    val map =
                        cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                            ?.getOutputSizes(ImageFormat.JPEG)
                    val largest = map!!.maxByOrNull { it.width * it.height }!!
                    imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 1);
                    imageReader.setOnImageAvailableListener(onImageAvailableListener, backgroundHandler)
                    cameraManager.openCamera(it, cameraStateCallback, backgroundHandler)
                    return

                }
            }
        }
    }

    /**
     * Uses a fixed file name, so each capture replaces the last; an IOException is printed and not
     * rethrown.
     */
    private fun saveImageToFile(imageData: ByteArray) {
        val file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "captured_image.jpg")
        try {
            FileOutputStream(file).use { outputStream ->
                outputStream.write(imageData)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }


    }

    /**
     * Creates a new thread on each call; its handler serves the device, session and reader
     * callbacks.
     */
    private fun startBackgroundThread() {
        backgroundHandlerThread = HandlerThread("CameraVideoThread")
        backgroundHandlerThread.start()
        backgroundHandler = Handler((backgroundHandlerThread.looper))

    }

    /**
     * In the flash cases the AE mode drives the flash and FLASH_MODE stays off; only torch keeps
     * AE on and sets FLASH_MODE to torch.
     */
    private fun updateFlash(captureBuilder: CaptureRequest.Builder) {
        when (flashMode) {
            FlashMode.FLASH_OFF -> {
                captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }

            FlashMode.FLASH_ON -> {
                captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)
                captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }

            FlashMode.FLASH_AUTO -> {
                captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
                captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }

            FlashMode.FLASH_TORCH -> {
                captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                captureBuilder.set(
                    CaptureRequest.FLASH_MODE,
                    CaptureResult.FLASH_MODE_TORCH
                )
            }

            FlashMode.FLASH_RED_EYE -> {
                captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE)
                captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }

            else -> {}
        }
    }

    /**
     * One-shot still request to the ImageReader. It needs cameraDevice opened and
     * cameraCaptureSession configured, and the JPEG bytes reach onImageAvailableListener.
     */
    fun capturePicture() {

        val captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
        captureBuilder.addTarget(imageReader.surface)

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val rotation = windowManager.defaultDisplay.rotation

        // Set orientation
        val currentJpegOrientation = getJpegOrientation(cameraId, (360 - rotation * 90) % 360)
        captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, currentJpegOrientation)
        updateFlash(captureBuilder)
        // The handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        cameraCaptureSession.capture(captureBuilder.build(), cameraCallbacks, Handler { true })
    }

    /**
     * Only logs the result; the image data arrives through the ImageReader.
     */
    private val cameraCallbacks = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            super.onCaptureCompleted(session, request, result)
            Log.d(TAG, "onCaptureCompleted: $result")
        }
    }


    /**
     * As a TextureView extension, context and surfaceTexture here refer to the view's. The buffer
     * is 4:3 of the display width, e.g. 1080 wide gives 1080/(4/3) = 810 high.
     */
    fun TextureView.showPreview(isFrontCamera: Boolean = false) {
        surfaceTextureListener = surfaceTxtListener
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceWidth = displayMetrics.widthPixels
        val deviceHeight = (deviceWidth / (4.0 / 3)).toInt()
        surfaceTexture?.setDefaultBufferSize(deviceWidth, deviceHeight)
        val surface = Surface(surfaceTexture)
        // Deferred because cameraDevice exists only after onOpened; the session takes both
        // surfaces so later still captures can target the reader.
        pendingPreview = {
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            captureRequestBuilder.addTarget(surface)
            val target = ArrayList<Surface>()
            target.add(surface)
            target.add(imageReader.surface)
            cameraDevice.createCaptureSession(target, captureStateCallback, backgroundHandler)
        }
        openCamera(isFrontCamera)
    }

    /**
     * Does nothing before the first openCamera. The session and device close before the thread
     * quits, join waits for queued callbacks to finish, and then the reader closes.
     */
    fun stopBackgroundThread() {
        if (::backgroundHandler.isInitialized) {
            if (::cameraCaptureSession.isInitialized) cameraCaptureSession.close()
            if (::cameraDevice.isInitialized) cameraDevice.close()
            backgroundHandlerThread.quitSafely()
            backgroundHandlerThread.join()
            if (::imageReader.isInitialized) imageReader.close()
        }
    }
}
