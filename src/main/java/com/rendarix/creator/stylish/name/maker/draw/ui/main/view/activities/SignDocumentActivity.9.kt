package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.widget.ViewPager2
import com.drawingView.DrawingView
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.SingleCropActivity
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.PdfPagePagerAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoStack
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.getImageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toByteArray
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.IncludeSignDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews.HintScreen
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.hideKeyboard
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.logError
import com.rendarix.creator.stylish.name.maker.draw.utility.logInfo
import com.rendarix.creator.stylish.name.maker.draw.utility.openSubScreen
import com.xiaopo.sticker.StickerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
@UnstableApi
class SignDocumentActivity :
    Hilt_SignDocumentActivity<ActivitySignDocumentBinding>() {
    private val onPageChangeEventListener: ViewPager2.OnPageChangeCallback
    private val processObserver: Observer<Int>
    @JvmField
    var drawView: DrawingView? = null
    @JvmField
    var stickerView: StickerView? = null
    @JvmField
    var isPdfSaved: Boolean = false
    private var homeView: View? = null
    private var imageFromScanFolder: Boolean = false
    private lateinit var pdfVPAdapter: PdfPagePagerAdapter
    private lateinit var hintScreen: HintScreen
    var isEditingOpen: Boolean = false
    var isTappedPopUpShow: Boolean = false
    var lastProgress: Int = 0
    var minMaxZoom: Int = 0


    fun moveToNextActivity() {
        startActivity(Intent(mActivity,
            ImagePreviewActivity::class.java).apply {
            putExtra("ScanDoc", true)
        })
        PhUtils.showHappyMomentOnNextActivity(mActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        hintScreen.releaseExoPlayer()
        getMViewModel().processingCount.removeObserver(processObserver)
        binding.pdfPageVP2.unregisterOnPageChangeCallback(onPageChangeEventListener)
        // UndoRedoStack is shared, so it is emptied here to keep this document's edits from
        // carrying over to the next one.
        UndoRedoStack.clearStack()
    }

    fun onPageChange(position: Int) {
        logInfo(this, "Page Position : $position")
        // Set before any stack lookup below, because getDrawBitmap and the isEmpty checks take no
        // page argument and work on whatever page this position names.
        UndoRedoStack.setCurrentPagePosition(position)
        try {
            initializeViews()
            logDebug(this, "StickerView Object : $stickerView \nPosition $position")
            stickerView?.clearStack()
            drawView?.clear()

            // Stickers are put back on the view and into its undo history only when this page has
            // any.
            UndoRedoStack.getUndoStickerStack(position)?.let { undoStack ->
                if (undoStack.isNotEmpty()) {
                    stickerView?.immediatelyAdd(undoStack)
                    stickerView?.addUndoStack(undoStack)
                }
            }

            UndoRedoStack.getRedoStickerStack(position)?.let { redoStack ->
                if (redoStack.isNotEmpty()) {
                    stickerView?.addRedoStack(redoStack)
                }
            }
            val width = Resources.getSystem().displayMetrics.widthPixels
            val height = Resources.getSystem().displayMetrics.heightPixels
            // A page with no saved drawing gets a blank full-screen canvas; ARGB_8888 takes 4
            // bytes per pixel, so 1080x2400 is about 10.4 MB per page change.
            drawView?.reInvalidate(UndoRedoStack.getDrawBitmap()
                    ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
            initStickerView()
            // Each page opens locked, with drawing off and stickers locked, and editing closed.
            drawView?.isEnabled = false
            stickerView?.setLocked(true)
            unSelectedBottomNavViews()
            binding.llEditFunctionality.beInvisible()
            getMViewModel().closeLayout(binding.btmSheetLayout)
            binding.topSheetLayout.beGone()
            hideKeyboard(this@SignDocumentActivity, binding.root)
            homeView = pdfVPAdapter.listOfHomeView[position] //As per position
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val pageCount = getImageBitmaps().size
        // Position is zero-based while the title is one-based: position 2 of 5 pages shows
        // "(3/5)".
        binding.tvTitlePageNumber.text = "(${position + 1}/${pageCount})"
        logDebug(this@SignDocumentActivity, "pagePositionObserver: Size: $pageCount")

        // Position 0 is checked first, so it decides the arrows even when it is also the last
        // page.
        when (position) {
            0 -> {
                navigationVisibility(isLeftShow = false, isRightShow = true)
            }

            pageCount - 1 -> {
                navigationVisibility(isLeftShow = true, isRightShow = false)
            }

            else -> {
                navigationVisibility(true, true)
            }
        }
        isEditingOpen = false

        val undoMsg = "IsUndoEmpty : ${UndoRedoStack.isUndoEmpty()} "
        val redoMsg = "\nIsRedoEmpty : ${UndoRedoStack.isRedoEmpty()} "
        val drawStackMsg = "\nIsDrawStackEmpty : ${UndoRedoStack.isDrawStackEmpty()}"
        logDebug(this@SignDocumentActivity, "$undoMsg$redoMsg$drawStackMsg")
        if (UndoRedoStack.isDrawStackEmpty()) {
            updateUndoRedoVisibility(isRedoVisible = true)
        } else {
            updateUndoRedoVisibility(isUndoVisible = true)
        }
        // The four undo/redo emptiness combinations each map to their own enabled or disabled
        // state.
        if (!UndoRedoStack.isUndoEmpty() && !UndoRedoStack.isRedoEmpty()) {
            updateToolbarVisibility(isUndoEnabled = true, isRedoEnabled = true)
        } else if (UndoRedoStack.isUndoEmpty() && !UndoRedoStack.isRedoEmpty()) {
            updateToolbarVisibility(isRedoEnabled = true, isUndoDisabled = true)
        } else if (!UndoRedoStack.isUndoEmpty() && UndoRedoStack.isRedoEmpty()) {
            updateToolbarVisibility(isUndoEnabled = true, isRedoDisabled = true)
        } else {
            updateToolbarVisibility(isUndoDisabled = true, isRedoDisabled = true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Once the PDF is saved, resuming goes straight to the preview and skips the pending image
        // work below.
        if (isPdfSaved) {
            moveToNextActivity()
            return
        }
        if (SingleCropActivity.fromSignDocActivity) {
            // The flag is reset before the image is read, so a crop result is handled on one
            // resume only.
            SingleCropActivity.fromSignDocActivity = false
            MyConstants.scanDocCropImage?.let { bitmap ->
                drawBitmapOnPage(bitmap)
                // Cleared after drawing so the same crop is not placed again on a later resume.
                MyConstants.scanDocCropImage = null
                stickerView?.apply {
                    currentSticker?.let { sticker ->
                        addStampsDrwInStack(sticker.drawable)
                    }
                }
                binding.llEditFunctionality.beInvisible()
                if (isNotPremium(this@SignDocumentActivity)) {
                    val pickImageCount = SharedPrefs.getInt(mActivity, "PICK_IMAGE")
                    // The check runs before the increment, so the badge appears on the pick that
                    // brings the count up to the maximum: with a max of 3, a stored 2 shows the
                    // badge and saves 3.
                    if (pickImageCount == getMaxCount() - 1) {
                        binding.imgProPhoto.beVisible()
                    }
                    SharedPrefs.save(mActivity, "PICK_IMAGE", pickImageCount + 1)
                }
            }
        }
        previewSignImage?.let { image ->
            if (image.contains("/Scan/")) {
                imageFromScanFolder = true
            }
            val bitmap = BitmapFactory.decodeFile(image)
            IncludeSignDialog(
                this@SignDocumentActivity,
                bitmap!!
            ) {
                addSignDocClickEvent("PREVIEW_SIGN_IMAGE_DIALOG_CONTINUE")
                drawBitmapOnPage(bitmap)
            }.apply {
                setOnDismissListener { onPreviewSignDialogDismissed(this@SignDocumentActivity,it) }
                show()
            }
            // Cleared after the dialog is shown so the same image is not offered again on the next
            // resume.
            previewSignImage = null
        }
        fromSignToDrawImage?.let { image ->
            if (image.contains("/Scan/")) {
                imageFromScanFolder = true
            }
            val bitmap = BitmapFactory.decodeFile(image)
            IncludeSignDialog(
                this@SignDocumentActivity,
                bitmap!!
            ) {
                addSignDocClickEvent("PREVIEW_SIGN_IMAGE_DIALOG_CONTINUE")
                drawBitmapOnPage(bitmap)
            }.apply {
                setOnDismissListener { onFromSignDialogDismissed(this@SignDocumentActivity,it) }
                show()
            }
            fromSignToDrawImage = null
        }
        logError(this, "Resume: Size: ${getImageBitmaps().size}")
        logInfo(this@SignDocumentActivity,
            "PickImage : ${SharedPrefs.getInt(mActivity, "PICK_IMAGE")} " +
                    "Max Count : ${getMaxCount()}"
        )
        // This runs on every resume, so the badge follows the stored pick count even when no image
        // was added.
        if (isNotPremium(mActivity) &&
              SharedPrefs.getInt(mActivity, "PICK_IMAGE")  >= getMaxCount()
        ) {
            binding.imgProPhoto.beVisible()
        } else {
            binding.imgProPhoto.beInvisible()
        }
    }


    override fun onStart() {
        super.onStart()
        notifyDateChangeForAllRV()
    }

    fun takeSavedBitmapStack() {
        // This blocks the calling thread until the current page's sticker bitmap is stored under
        // its page index.
        runBlocking(Dispatchers.Default) {
            getMViewModel()
            stickerView?.let { view ->
                SignDocumentViewModel.finalBitmaps[UndoRedoStack.getCurrentPagePosition()] = view.createBitmap().toByteArray()
            }
        }
    }
    companion object {
        /**
         * These are static and are read and cleared in onResume after another screen sets them.
         */
        var previewSignImage: String? = null
        var fromSignToDrawImage: String? = null
        fun handleIsPremium(context: Context, source: String) {
            // The context must be an Activity, or this cast throws.
            openSubScreen(context as Activity, source)
        }

        var instance: SignDocumentActivity? = null
    }
}
