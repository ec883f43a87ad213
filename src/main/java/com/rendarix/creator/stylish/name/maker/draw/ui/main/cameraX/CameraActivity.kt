/*
 * Runs a camera screen that turns a photo, a gallery image or a picked PDF into input for the next
 * editing screen. initViews reads the intent extras once, sets which buttons show, and wires the
 * listeners. A capture pauses the preview, waits 250 ms, mirrors frames that are not from the back
 * camera, and turns landscape frames upright before routing them. Bitmaps travel to the next
 * screen through static fields on the target screens, not through intent extras. onResume checks
 * ScanActivity's static results first and closes this screen if one is set; otherwise it restarts
 * the preview.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.os.SystemClock
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.media3.common.util.UnstableApi
import com.google.android.material.snackbar.Snackbar
import com.scanlibrary.ScanActivity
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.activity.SingleCropActivity
import com.rendarix.creator.stylish.name.maker.draw.base.BaseActivity
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityCameraBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickImageFormGallery
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickMediaFromGalleryLauncher
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.rotateBitmap
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.HintScreenActivity.Companion.toShowHint
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.PdfPageActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.ScanSignatureActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.WatermarkActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.delayTask
import com.rendarix.creator.stylish.name.maker.draw.utility.putDrawable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraActivity : BaseActivity<ActivityCameraBinding>() {
    companion object {

        /**
         * The bitmap is handed over through a static field. This screen does not finish, so it
         * stays underneath ScanActivity and its onResume sees ScanActivity's results when the user
         * comes back.
         */
        fun Activity.toScanActivity(bitmap: Bitmap) {
            ScanActivity.imgScanBitmap = bitmap
            startActivity(Intent(this, ScanActivity::class.java))
        }

        /**
         * Sets the "toSignDoc" extra and finishes this screen, so going back skips the camera.
         */
        fun Activity.toSingleCropScreen(bitmap: Bitmap) {
            MyConstants.cropBitmap = bitmap
            val intent = Intent(this, SingleCropActivity::class.java)
            intent.putExtra("toSignDoc", true)
            startActivity(intent)
            finish()
        }

        @OptIn(UnstableApi::class)
        fun Activity.toWaterMarkActivity(bitmap: Bitmap) {
            // Finishes after starting, like toSingleCropScreen.
            WatermarkActivity.backgroundImage = bitmap
            startActivity(Intent(this, WatermarkActivity::class.java))
            finish()
        }

        /**
         * Rotates 90 degrees only when the bitmap is wider than tall. For example, 4000x3000
         * becomes 3000x4000; portrait and square bitmaps are returned as the same instance.
         */
        fun portraitBitmap(bitmap: Bitmap): Bitmap {
            var result = bitmap
            if (bitmap.width > bitmap.height) {
                val matrix = Matrix()
                matrix.postRotate(90f)
                result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            return result
        }

    }

    /**
     * Holds the latest upright capture; the multi-select path copies it into
     * MyConstants.cropBitmap.
     */
    private var capturedBitmap: Bitmap? = null
    var isFromSignDoc = false
    private var isFromWatermark = false
    private var mLastClickTime = 0L
    override fun inflateBinding(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    /**
     * initViews overwrites this with the "from" extra, or "SIGN_DOCUMENT" when the extra is
     * missing. The gallery callback reads it when the result arrives.
     */
    var from: String = "SCAN_SIGNATURE"
    /**
     * Lazy, so CameraX is built with this activity the first time a preview or listener needs it.
     */
    private val cameraX: CameraX by lazy { CameraX(this) }

    @SuppressLint("ClickableViewAccessibility")
    private fun showPreview() {
        cameraX.startCameraForPreview(binding.previewView.surfaceProvider)
        // Sends every touch to the scale detector and returns true, which consumes the touch. The
        // listener is replaced each time showPreview runs.
        binding.previewView.setOnTouchListener { _, event ->
            cameraX.scaleGestureDetector?.onTouchEvent(event)
            true
        }
        cameraX.setAutoFocus(binding.previewView)
    }

    /**
     * Returns true (ignore the click) within 2000 ms of the last accepted click; rejected clicks
     * leave the timestamp unchanged. A click at 10000 ms is accepted, one at 11500 ms is ignored,
     * and one at 12100 ms is accepted.
     */
    private fun singleClick(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Flash mode cycles 2 → 0 → 1 → 2 on each press of the flash button, starting at 2.
     */
    private var defaultFlashMode = 2
    /**
     * Picked images are corrected with rotateBitmap using their URI, then routed by from. A from
     * value outside the three cases does nothing.
     */
    private val galleryLauncher =
        pickMediaFromGalleryLauncher { uri, bitMap ->
            when (from) {
                "SCAN_SIGNATURE" -> toScanActivity(rotateBitmap(this, bitMap, uri))
                "WATERMARK" -> toWaterMarkActivity(rotateBitmap(this, bitMap, uri))
                "SIGN_DOCUMENT" -> toSingleCropScreen(rotateBitmap(this, bitMap, uri))
            }
        }

    @OptIn(UnstableApi::class)
    override fun initViews() {

        Log.d("DevTag", "initView: CameraX Fragment")
        from = intent.getStringExtra("from") ?: "SIGN_DOCUMENT"
        val isFromPreview = intent.getBooleanExtra("fromPreview", false)
        val isFromMultiSelect = intent.getBooleanExtra("fromMultiSelect", false)
        isFromSignDoc = intent.getBooleanExtra("fromSignDoc", false)
        isFromWatermark = intent.getBooleanExtra("fromWatermark", false)

        binding.apply {
            // The show rules run before the hide rules, so hiding wins. For example, SIGN_DOCUMENT
            // with fromPreview ends with the PDF button hidden.
            if (from == "SIGN_DOCUMENT") {
                btnPickPdf.beVisible()
            }
            if (from == "SCAN_SIGNATURE" || isFromSignDoc || isFromWatermark) {
                scanFocusView.beVisible()
            }
            if (isFromPreview || isFromMultiSelect || isFromSignDoc || isFromWatermark) {
                btnOpenGallery.beInvisible()
                btnPickPdf.beInvisible()
            }

            if (from == "SCAN_SIGNATURE") {
                toShowHint("ScanSignatureActivity")
            } else if (from == "SIGN_DOCUMENT") {
                toShowHint("SignDocumentActivity")
            }

            btnCaptureImage.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                // The preview is paused first; the capture itself starts 250 ms later through
                // delayTask.
                cameraX.pausePreview()

                fun onDelay() {
                    cameraX.captureImage { bitmap ->
                        if (bitmap != null) {
                            // Any selector other than the default back camera counts as
                            // front-facing and is mirrored.
                            val finalBitmap = if (cameraX.cameraSelector != CameraSelector.DEFAULT_BACK_CAMERA){
                                cameraX.mirrorBitmap(bitmap)
                            }else {
                                bitmap
                            }
                            val portrait = portraitBitmap(finalBitmap)
                            capturedBitmap = portrait
                            // Order matters: multi-select wins over the sign-doc and watermark
                            // flags, and those win over from.
                            when {
                                isFromMultiSelect -> {
                                    MyConstants.cropBitmap = capturedBitmap
                                    val intent = Intent(getActivity(), SingleCropActivity::class.java)
                                    intent.putExtra("isFromMultiScreen", true)
                                    startActivity(intent)
                                    finish()
                                }

                                // Goes to ScanActivity without finishing. The crop result is
                                // picked up later in onResume.
                                isFromSignDoc || isFromWatermark -> {
                                    toScanActivity(portrait)
                                }

                                else -> {
                                    when (from) {
                                        "SCAN_SIGNATURE" -> toScanActivity(portrait)
                                        "WATERMARK" -> toWaterMarkActivity(portrait)
                                        "SIGN_DOCUMENT" -> toSingleCropScreen(portrait)
                                    }
                                }
                            }
                        }
                    }
                }
                delayTask(250) {
                    onDelay()
                }
            }

            ivSwapCamera.setOnClickListener {
                // Toggles between the two default selectors. showPreview then restarts the camera
                // with the new one.
                cameraX.cameraSelector =
                    if (cameraX.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                        CameraSelector.DEFAULT_FRONT_CAMERA
                    } else {
                        CameraSelector.DEFAULT_BACK_CAMERA
                    }
                showPreview()
            }

            btnCameraFlash.setOnClickListener {
                // From 2 it shows the auto icon and sets 0; from 0 it shows the on icon and sets
                // 1; any other value shows the off icon and sets 2.
                defaultFlashMode = when (defaultFlashMode) {
                    0 -> {
                        btnCameraFlash.setImageDrawable(this@CameraActivity.putDrawable(R.drawable.ic_flashon))
                        1
                    }
                    2 -> {
                        btnCameraFlash.setImageDrawable(this@CameraActivity.putDrawable(R.drawable.ic_flash_auto))
                        0
                    }
                    else -> {
                        btnCameraFlash.setImageDrawable(this@CameraActivity.putDrawable(R.drawable.ic_flashoff))
                        2

                    }
                }
                // The new mode value is passed to CameraX after the icon changes.
                cameraX.manageFlashForCaptureImage(defaultFlashMode)
            }

            btnPickPdf.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                pickPdf()
            }

            btnOpenGallery.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                pickImageFormGallery(galleryLauncher)
            }

            ivCloseCamera.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Takes persistable read access to the picked PDF, then reads only its page count and closes
     * the renderer and descriptor via use. Any exception, including a null descriptor hitting !!,
     * is caught and printed, so the screen just stays open.
     */
    private val pickPdfFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            Log.d("Result", "$uri")
            if (uri != null) {
                try {
                    val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    getActivity().contentResolver.takePersistableUriPermission(uri, takeFlags)

                    val fileDescriptor = contentResolver.openFileDescriptor(uri, "r")!!
                    val pageCount = fileDescriptor.use { PdfRenderer(it).use { renderer -> renderer.pageCount } }
                    // With a stored limit of 10, a 12-page PDF triggers the snackbar and the
                    // premium offer, while a 10-page PDF opens PdfPageActivity.
                    val maxPages = SharedPrefs.getInt(
                        this,
                        "maxAddPageWithPremium"
                    )

                    if (pageCount > maxPages) {
                        Snackbar.make(
                            binding.root,
                            "Pdf Pages must be lower than $maxPages pages for free version",
                            Snackbar.LENGTH_LONG
                        ).show()
                        PhUtils.showPremiumOffering(this, "max_add_pages")
                    } else {
                        val intent = Intent(this, PdfPageActivity::class.java)
                        // The URI goes as a string; PdfPageActivity relies on the persistable
                        // permission taken above to read it.
                        intent.putExtra("PdfUri", uri.toString())
                        intent.let {
                            startActivity(it)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun pickPdf() {
        val pickPdfIntent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "application/pdf" // Restrict to PDF files
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        pickPdfFileLauncher.launch(pickPdfIntent)
        // Called right after the picker is launched, while this screen loses focus to it.
        PhUtils.ignoreNextAppStart()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The preview is stopped only when the activity is destroyed, not when it is paused.
        cameraX.stopPreview()
    }

    override fun onResume() {
        super.onResume()
        if (defaultFlashMode == 100) {
            cameraX.enableTorch(true)
        }
        // A cropped result from ScanActivity means this screen's job is done. The sign-doc and
        // watermark flows only set a flag for ScanSignatureActivity; the others open it with
        // "toScanSign". Both paths finish and return before the preview would restart, and
        // resultCroppedBitmap is not cleared here.
        if (ScanActivity.resultCroppedBitmap != null) {
            if (isFromWatermark || isFromSignDoc) {
                ScanSignatureActivity.fromDialog = true
            } else {
                val intent = Intent(this@CameraActivity, ScanSignatureActivity::class.java)
                intent.putExtra("toScanSign", true)
                startActivity(intent)
            }
            finish()
            return
        }
        if (ScanActivity.returnScanActivity) {
            // The flag is cleared before finishing so it is not seen again.
            ScanActivity.returnScanActivity = false
            finish()
            return
        }
        // The preview is started here on every resume, including the first, rather than in
        // initViews.
        showPreview()
    }

}
