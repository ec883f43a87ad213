/*
 * Shows one saved creation and offers actions on it: deleting, sharing, showing file details, and
 * starting a new signature from the camera, a gallery image or a picked PDF. initViews takes the
 * file from MyConstants.imageFile and picks a view by file name. An image is decoded into the
 * image view. A PDF is shown in a RecyclerView whose pages come from PaginatePdfPageData through
 * callData, and the adapter gets recallData as a position callback. onDestroy clears the shared
 * bitmap lists and the static instance.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.adapter.PdfPreviewRV
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity
import com.rendarix.creator.stylish.name.maker.draw.common.DisplayMetricsHandler
import com.rendarix.creator.stylish.name.maker.draw.common.GlobalData
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityImagePreviewBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.DialogFileInfoBinding
import com.rendarix.creator.stylish.name.maker.draw.fragment.CreationFragment
import com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX.CameraActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.FileUtils
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.PaginatePdfPageData
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickImageFormGallery
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickMediaFromGalleryLauncher
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.rotateBitmap
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.PdfPageActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.backPressed
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.LinkedList
import kotlin.math.log10
import kotlin.math.pow

class ImagePreviewActivity : BaseBindingActivity<ActivityImagePreviewBinding>() {
    var isDismiss: Boolean = false
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime; it starts at 0, so the
     * first click is accepted.
     */
    private var mLastClickTime: Long = 0
    /**
     * Progress dialog held while a delete runs; deleteImage checks isShowing before dismissing it.
     */
    var dialog: Dialog? = null
    /**
     * Comes from the "fromMyCreation" extra; it decides whether back just finishes or restarts
     * MainActivity.
     */
    private var fromMyCreation = false
    /**
     * Comes from the "ScanDoc" extra; when true, PDF pages are taken from imageBitmaps instead of
     * being loaded, and the title reads "Document".
     */
    private var isFromSignDocScreen = false
    /**
     * Assigned only in initPdfListView, so recallData or setData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfPreviewRVAdapter: PdfPreviewRV
    private var mFile: File? = null
    /**
     * Created in initViews only when the file name contains ".pdf"; image files never initialise
     * it.
     */
    private lateinit var paginatingPdfPageData: PaginatePdfPageData

    companion object {
        private const val logTag = "MediaUtils-->"
        /**
         * Set in initViews and cleared in onDestroy only while it still points at this activity,
         * so a newer instance is not wiped by an older one being destroyed.
         */
        var instance: ImagePreviewActivity? = null
    }

    override fun inflateBinding() = ActivityImagePreviewBinding.inflate(layoutInflater)

    private fun callBroadCast() {
        // With no file there is nothing to scan, so the call is skipped.
        val filePath = mFile?.absolutePath ?: return
        // The completion callback ignores the scanned path and uri.
        MediaScannerConnection.scanFile(
            this, arrayOf(filePath), null
        ) { path, uri -> }
    }

    /**
     * Runs in lifecycleScope, so loading is cancelled when the activity is destroyed. The pages
     * are handed to response through runOnUiThread because callers feed them straight into the
     * RecyclerView adapter.
     */
    private fun callData(position: Int, response: (linkedList: LinkedList<ByteArray>) -> Unit) {
        lifecycleScope.launch {
            paginatingPdfPageData.checkPositionAndLoadData(position) {
                runOnUiThread {
                    response.invoke(it)
                }
                Log.d("preview_log", "callData: paginated Successfully")
            }
        }
    }

    /**
     * Picks the 1024-based unit from the logarithm: 1536 bytes gives log10(1536)/log10(1024) ≈
     * 1.06, truncated to 1, so 1536/1024 = 1.5 and "1.5 KB". 1023 bytes stays at group 0, giving
     * "1,023 B".
     */
    private fun getFileSize(fileLength: Long): String {
        // Zero or negative lengths return early, since log10(0) is negative infinity.
        if (fileLength <= 0) {
            return "0"
        }
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(fileLength.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            fileLength / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    /**
     * The adapter is sized with the full page count up front and receives recallData so it can ask
     * for pages by position.
     */
    private fun initPdfListView() {
        Log.d("Preview_Log", "initPdfListView: ${mFile?.path}")
        binding.signDocPdfView.layoutManager = LinearLayoutManager(this)
        pdfPreviewRVAdapter = PdfPreviewRV(paginatingPdfPageData.pageCount, ::recallData)
        binding.signDocPdfView.adapter = pdfPreviewRVAdapter
    }

    /**
     * Clears the shared imageBitmaps list before leaving. NEW_TASK together with CLEAR_TASK drops
     * every activity in the task, so MainActivity is left alone on the stack.
     */
    private fun navigateToMainActivity() {
        imageBitmaps.clear()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Runs only after a successful delete. It raises CreationFragment's static isDeletePerformed
     * flag, shows a toast and closes this screen.
     */
    private fun nextTask() {
        CreationFragment.isDeletePerformed = true
        Toast.makeText(this, "Image Deleted Successfully", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Builds a non-cancelable dialog showing the file's name, absolute path and formatted size;
     * both buttons only dismiss it.
     */
    private fun openFileInfo() {
        val dialogBinding = DialogFileInfoBinding.inflate(LayoutInflater.from(mActivity))
        val dialog = Dialog(this)
        // The feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            // 90% of the screen width.
            window.setLayout((DisplayMetricsHandler.getScreenWidth() * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes
            layoutParams.windowAnimations = R.style.DialogAnimation
            window.setGravity(Gravity.CENTER)
        }
        // Asserts the file is present; a null mFile throws here.
        val myFile = mFile!!
        dialogBinding.txtName.text = Html.fromHtml("<font color=black>File Name : </font>${myFile.name}")
        dialogBinding.txtPath.text = Html.fromHtml("<font color=black>File Path : </font>${myFile.absolutePath}")
        dialogBinding.txtSize.text = Html.fromHtml("<font color=black>File Size : </font>${getFileSize(myFile.length())}")
        // The rounded background is set first so that the cast below finds a GradientDrawable to
        // tint with the theme colour.
        dialogBinding.tvDone.setBackgroundResource(R.drawable.tags_rounded_corners)
        (dialogBinding.tvDone.background as GradientDrawable).setColor(MyConstants.themeColor)
        dialogBinding.tvDone.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Internal so it can be passed as a function reference to PdfPreviewRV; it loads the batch for
     * position and replaces the adapter's data with it.
     */
    internal fun recallData(position: Int) {
        callData(position) {
            pdfPreviewRVAdapter.setData(it)
        }
    }

    /**
     * Shares the file through a FileProvider content uri, together with promo text and the app
     * name as subject. The authority string must match the provider declared for the app, or
     * getUriForFile throws IllegalArgumentException.
     */
    private fun sharePathIntent() {
        val str =
            "Make more pics with ${resources.getString(R.string.my_app_name)}\n app link : https://play.google.com/store/apps/details?id=${this.packageName}"
        mFile?.let { file ->
            val shareIntent = Intent("android.intent.action.SEND")
            val uri = FileProvider.getUriForFile(
                this@ImagePreviewActivity, "com.rendarix.creator.stylish.name.maker.draw", file.absoluteFile
            )
            shareIntent.putExtra("android.intent.extra.STREAM", uri)
            shareIntent.putExtra("android.intent.extra.TEXT", str)
            shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name))
            shareIntent.type = "image/*"
            startActivity(Intent.createChooser(shareIntent, "Share Via"))
            // Called right after launching an external chooser, as is also done before the PDF
            // picker.
            PhUtils.ignoreNextAppStart()
        }
    }

    /**
     * Returns true when the click should be ignored. A click at 10000 ms is accepted, one at 11500
     * ms is ignored, and one at 12100 ms is accepted again. Only accepted clicks move
     * mLastClickTime.
     */
    private fun singleClick(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Debounced like the other buttons. A progress dialog is shown before the delete is tried.
     */
    fun deleteImage() {
        if (singleClick()) return
        dialog = GlobalData.showProgress(this, "Deleting Image...")
        dialog?.show()
        // On success the path is rescanned, the dialog is dismissed and nextTask closes the
        // screen. nextTask runs only if the dialog is still showing. On failure the dialog is
        // dismissed and a toast is shown.
        mFile?.let { file ->
            if (file.exists()) {
                if (file.delete()) {
                    // Rescans the deleted file's path so media listings drop it.
                    callBroadCast()
                    if (dialog != null && dialog!!.isShowing) {
                        dialog?.dismiss()
                        nextTask()
                    }
                } else {
                    if (dialog != null && dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                    Toast.makeText(this, "Failed to Delete Image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started. The picked PDF's page count is checked against the
     * "maxAddPageWithPremium" preference before PdfPageActivity opens with the uri string.
     */
    private val pickPdfFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val pdfUri = data?.data
                Log.d("Result", pdfUri.toString())
                pdfUri?.let {
                    try {
                        // Persistable read permission keeps the uri readable after this result
                        // callback returns.
                        contentResolver.takePersistableUriPermission(
                            it, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        val fileDescriptor = contentResolver.openFileDescriptor(it, "r")!!
                        // The nested use calls close the renderer first and then the descriptor,
                        // even if counting throws.
                        val pageCount = fileDescriptor.use { PdfRenderer(it).use { renderer -> renderer.pageCount } }
                        val maxPages = SharedPrefs.getInt(this, "maxAddPageWithPremium")
                        // A count equal to the limit is still accepted; only larger documents get
                        // the snackbar.
                        if (pageCount > maxPages) {
                            Snackbar.make(
                                binding.root,
                                "Pdf Pages must be lower than $maxPages pages", Snackbar.LENGTH_LONG
                            ).show()
                        } else {
                            val intent = Intent(this, PdfPageActivity::class.java)
                            intent.putExtra("PdfUri", pdfUri.toString())
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, "Unable to open PDF file", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    override fun initViews() {
        // Set before any views are bound.
        instance = this
        fromMyCreation = intent.getBooleanExtra("fromMyCreation", false)
        isFromSignDocScreen = intent.getBooleanExtra("ScanDoc", false)
        // The file to show is passed through a static constant rather than through intent extras.
        mFile = MyConstants.imageFile

        binding.apply {
            mFile?.let { file ->
                if (file.name.contains(".pdf")) {
                    imageView.beGone()
                    btmOptions.beGone()
                    signDocPdfView.beVisible()
                    paginatingPdfPageData = PaginatePdfPageData(mActivity, Uri.fromFile(file))
                    // Pages prepared by the sign-document flow are already in imageBitmaps and are
                    // shown as they are. Otherwise the batch at position 0 is loaded first, and
                    // the adapter is built only once that data arrives.
                    if (isFromSignDocScreen) {
                        initPdfListView()
                        pdfPreviewRVAdapter.setData(imageBitmaps)
                    } else {
                        callData(0) { data ->
                            logDebug(
                                this@ImagePreviewActivity,
                                "Data Received " + data.size
                            )
                            initPdfListView()
                            pdfPreviewRVAdapter.setData(data)
                        }
                    }
                } else {
                    imageView.beVisible()
                    signDocPdfView.beGone()
                    // decodeFile returns null for an unreadable file, which leaves the image view
                    // empty.
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    imageView.setImageBitmap(bitmap)
                }
            }
            Log.d(localClassName, "onCreate: File: Name" + mFile?.name)
            txtTitle.text = if (isFromSignDocScreen) "Document" else MyConstants.themeName + " Signature"
            imgDelete.setOnClickListener {
                deleteImage()
            }
            btnShare.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                sharePathIntent()
            }
            btnInfo.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                openFileInfo()
            }
            btnBack.setOnClickListener {
                if (fromMyCreation) finish() else navigateToMainActivity()
            }

            // Each of the three new-signature buttons stores the current file path in
            // SignDocumentActivity.previewSignImage before leaving the screen.
            llCapture.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                SignDocumentActivity.previewSignImage = mFile?.absolutePath
                val intent = Intent(mActivity, CameraActivity::class.java)
                intent.putExtra("fromPreview", true)
                startActivity(intent)
            }
            llSignImageFile.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                SignDocumentActivity.previewSignImage = mFile?.absolutePath
                // Result handling is in galleryIntentLauncher below.
                pickImageFormGallery(galleryIntentLauncher)
            }
            llSignPDfFile.setOnClickListener {
                if (singleClick()) return@setOnClickListener
                SignDocumentActivity.previewSignImage = mFile?.absolutePath
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "application/pdf"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                pickPdfFileLauncher.launch(intent)
                PhUtils.ignoreNextAppStart()
            }
            // System back runs the same branch as the on-screen back button.
            backPressed(this@ImagePreviewActivity) {
                btnBack.performClick()
            }
        }
    }

    /**
     * Registered at construction. The picked image's path and its rotated bitmap go into
     * MyConstants, and SingleCropActivity opens with isFromMainScreen set to true. Only
     * IOException is caught; it leads to a toast.
     */
    private val galleryIntentLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        pickMediaFromGalleryLauncher { uri, bitmap ->
            try {
                MyConstants.imageFilePath = FileUtils.getPath(this@ImagePreviewActivity, uri)
                MyConstants.cropBitmap = rotateBitmap(this@ImagePreviewActivity, bitmap, uri)
                Intent(this@ImagePreviewActivity, SingleCropActivity::class.java).apply {
                    putExtra(
                        "isFromMainScreen", true
                    )
                }.also { startActivity(it) }
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this@ImagePreviewActivity, "Unable to load image", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Empties the static bitmap lists so the page bitmaps are released along with this screen.
     */
    override fun onDestroy() {
        imageBitmaps.clear()
        SignDocumentViewModel.finalBitmaps.clear()
        if (instance === this) instance = null
        super.onDestroy()
    }
}
