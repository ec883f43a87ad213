package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.media3.common.util.UnstableApi
import com.drawingView.DrawingView
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickImageFormGallery
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.DiscardDialog
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.delayTask
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.xiaopo.sticker.StickerView
import dagger.hilt.android.AndroidEntryPoint

// This file holds one part of the SignDocumentActivity class: the click handlers for the
// bottom navigation tools (discard, save, signature, text, draw, date, stamp, photo and shape)
// and the state they update.
//
// Members declared elsewhere in the class that this part uses:
//   private val mViewModel: SignDocumentViewModel
//   private val maxCount: Int
//   private fun addSignDocClickEvent(event: String)
//   private fun closePageEditing()
//   private fun defaultIconDesign(textView: TextView, vararg imageView: ImageView)
//   private fun RelativeLayout.isDrawLine()
//   private fun isEditOpen()
//   private fun saveFileDialog()
//   private fun setBrushSelected(brushID: Int)
//   private fun setUpDateRV()
//   private fun setUpShapeRV()
//   private fun setUpSignRV()
//   private fun setUpStampRV()
//   private fun singleClick(): Boolean
//   private fun unSelectedBottomNavViews()
//   private fun updateSelectedDesign(txtView: TextView, vararg imgView: ImageView)
//   fun takeSavedBitmapStack()
//   companion object Companion
// and from the base class: mActivity, mBinding
@AndroidEntryPoint
@UnstableApi
class SignDocumentActivity :
    BaseBindingActivity<ActivitySignDocumentBinding>() {

    private var isDateSingleClick: Boolean = false
    private var isStampSingleClick: Boolean = false
    private var isPhotoSingleClick: Boolean = false
    private var isSignImageSingleClick: Boolean = false
    private var isSignSingleClick: Boolean = false
    private lateinit var selectedTypeface: Typeface
    private lateinit var defaultTypeface: Typeface
    private var isDrawClicked: Boolean = false
    private var isTextSingleClick: Boolean = false
    private var isShapeSingleClick: Boolean = false
    private var isEraserSingleClick: Boolean = false
    /**
     * Set when draw mode is switched on and cleared when it is switched off.
     */
    private var isConfirm: Boolean = false


    private lateinit var colorPanel1Adapter: ColorPanel1Adapter
    private lateinit var colorPanel2Adapter: ColorPanel2Adapter


    /**
     * Brush size that is applied each time draw mode is enabled.
     */
    private var drawBrushSize = 0f
    var drawView: DrawingView? = null


    private var homeView: View? = null
    var stickerView: StickerView? = null


    private val galleryIntentLauncher: ActivityResultLauncher<PickVisualMediaRequest>


    // bottom nav onclick

    private fun discardClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        // Every bottom-nav handler returns at once when singleClick() is true, before it changes
        // any state.
        if (activity.singleClick()) return
        activity.apply {
            mViewModel.closeLayout(binding.btmSheetLayout)
            // The activity finishes only from the dialog's confirm callback. Dismissing the dialog
            // keeps the document open.
            DiscardDialog(mActivity) {
                finish()
            }.show()
        }
    }

    private fun saveClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        if (activity.singleClick()) return
        activity.apply {

            // Dims and disables the save button so another tap cannot start a second save while
            // the dialog is up. Nothing here turns it back on.
            binding.ivSave.setAlpha(0.5f)
            binding.ivSave.isClickable = false

            // Page editing is closed before the bitmap stack is taken, so the saved output comes
            // from the finished page.
            closePageEditing()
            takeSavedBitmapStack()
            saveFileDialog()
        }
    }

    private fun signClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        if (activity.singleClick()) return
        activity.apply {
            isEditOpen()
            unSelectedBottomNavViews()
            updateSelectedDesign(
                binding.txtSign,
                binding.selectedSign,
                binding.imgSign,
            )

            // Every new signature session starts from the default typeface. defaultTypeface must
            // be set before this runs, or the lateinit access throws.
            selectedTypeface = defaultTypeface
            binding.rlSigns.isDrawLine()
            isSignSingleClick = true
            isSignImageSingleClick = true
            setUpSignRV()

        }
    }


    private fun textClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        if (activity.singleClick()) return
        activity.apply {
            isEditOpen()
            unSelectedBottomNavViews()
            mViewModel.closeLayout(binding.btmSheetLayout)
            binding.rlText.isDrawLine()
            updateSelectedDesign(
                binding.txtText,
                binding.selectedText,
                binding.imgText,
            )
            isTextSingleClick = true
            setTextSticker(false)
        }
    }

    private fun drawClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        if (activity.singleClick()) return
        activity.apply {
            unSelectedBottomNavViews()
            mViewModel.closeLayout(binding.btmSheetLayout)
            // Entering draw always starts with the brush, never the eraser.
            isEraserSingleClick = false
            binding.rlDraw.isDrawLine()
            resetBrush()

            // Only colorPanel1Adapter is checked. Both adapters must be initialized together, or
            // the second call throws UninitializedPropertyAccessException.
            if (::colorPanel1Adapter.isInitialized) {
                colorPanel1Adapter.notifyDataSetChanged()
                colorPanel2Adapter.notifyDataSetChanged()
            }

            // Toggle drawing mode on the current page
            drawView?.apply draw@{
                // The branch reads the old enabled state and the flip comes after it, so this
                // branch turns drawing on. It applies the stored brush size, locks stickers and
                // stops page swiping so strokes are not taken as swipes.
                if (!this.isEnabled) {
                    brushSettings.setSelectedBrushSize(drawBrushSize)
                    binding.llEditFunctionality.beVisible()
                    stickerView?.setLocked(true)
                    isConfirm = true
                    updateSelectedDesign(
                        binding.txtDraw,
                        binding.selectedDraw,
                        binding.imgDraw,
                    )
                    mBinding.pdfPageVP2.setUserInputEnabled(false)
                } else {
                    binding.llEditFunctionality.beInvisible()
                    binding.topSheetLayout.beGone()
                    homeView?.beVisible()
                    isConfirm = false
                    // Turning drawing off gives swiping back to the pager. Every path that leaves
                    // draw mode must do the same, or the pages stay stuck.
                    mBinding.pdfPageVP2.setUserInputEnabled(true)
                }
                // The flip happens even when the view is already the opposite of isConfirm, so
                // isConfirm is true only while drawing is enabled.
                this.isEnabled = !this.isEnabled
            }
            // These run even when drawView is null, so the brush selection resets without anything
            // being toggled.
            isDrawClicked = true
            setBrushSelected(0)
        }
    }

    private fun dateClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        if (activity.singleClick()) return
        activity.apply {
            isEditOpen()
            unSelectedBottomNavViews()
            binding.topSheetLayout.beGone()
            updateSelectedDesign(
                binding.txtDate,
                binding.selectedDate,
                binding.imgDate,
            )
            binding.rlDate.isDrawLine()
            isDateSingleClick = true
            setUpDateRV()

            if (::colorPanel1Adapter.isInitialized) {
                colorPanel1Adapter.notifyDataSetChanged()
                colorPanel2Adapter.notifyDataSetChanged()
            }
        }
    }

    private fun stampClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        if (activity.singleClick()) return
        activity.apply {
            addSignDocClickEvent("STAMP")
            isEditOpen()
            unSelectedBottomNavViews()
            updateSelectedDesign(
                binding.txtStamp,
                binding.selectedStamp,
                binding.imgStamp,
            )
            binding.llEditFunctionality.beInvisible()
            isStampSingleClick = true
            setUpStampRV()
        }
    }

    private fun photoClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        if (activity.singleClick()) return
        activity.apply {
            isEditOpen()
            unSelectedBottomNavViews()
            binding.rlPhoto.isDrawLine()
            mViewModel.closeLayout(binding.btmSheetLayout)
            binding.topSheetLayout.beGone()

            // Free users are limited by the stored PICK_IMAGE count. With maxCount 3, a count of 3
            // or more sends them to the premium flow, and the picker does not open. This handler
            // never raises the count.
            if (SharedPrefs.getInt(mActivity, "PICK_IMAGE") >= maxCount
                && mActivity.isNotPremium()
            ) {
                handleIsPremium(mActivity, "premium_pick_image")
            } else {
                isPhotoSingleClick = true
                updateSelectedDesign(
                    binding.txtPhoto,
                    binding.selectedPhoto,
                    binding.imgPhoto,
                )
                pickImageFormGallery(galleryIntentLauncher)
                // The picker opens as a separate screen, so the tab's highlight is reset to the
                // default design one second after the picker is launched.
                delayTask(1000L) {
                    defaultIconDesign(
                        mBinding.txtPhoto,
                        mBinding.selectedPhoto,
                        mBinding.imgPhoto,
                    )
                }
            }
        }
    }

    private fun shapeClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        if (activity.singleClick()) return
        activity.apply {
            isEditOpen()
            unSelectedBottomNavViews()
            updateSelectedDesign(
                binding.txtShape,
                binding.selectedShape,
                binding.imgShape,
            )
            isShapeSingleClick = true
            binding.rlShape.isDrawLine()
            setUpShapeRV()

            if (::colorPanel1Adapter.isInitialized) {
                colorPanel1Adapter.notifyDataSetChanged()
                colorPanel2Adapter.notifyDataSetChanged()
            }
        }
    }

}
