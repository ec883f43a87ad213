package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.media3.common.util.UnstableApi
import com.drawingView.DrawingView
import com.example.jdrodi.utilities.toast
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutSignsDocumentsBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DateStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.PdfPagePagerAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.ShapesAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.StampAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoStack
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.SaveDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews.HintScreen
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.hideKeyboard
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.xiaopo.sticker.StickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@UnstableApi
class SignDocumentActivity : Hilt_SignDocumentActivity<ActivitySignDocumentBinding>() {

    //Var Section
    private var imageFromScanFolder: Boolean = false
    private var colorPick = Color.BLACK
    private lateinit var selectedTypeface: Typeface
    private lateinit var hintScreen: HintScreen

    //Drawing View Variables
    var stickerView: StickerView? = null
    private var homeView: View? = null
    var undoBit: Bitmap? = null
    var drawView: DrawingView? = null
    private var isDrawClicked = false
    private var isEraserSingleClick = false
    private var isSignTextSingleClick: Boolean = false
    private var isSignImageSingleClick: Boolean = false
    private var isConfirm = false

    private var stampStickers: HashMap<Int, Drawable> = HashMap()

    //VP Sign Doc View Pager Adapter
    private lateinit var pdfVPAdapter: PdfPagePagerAdapter

    //Adapter`s For Draw Feature Section RV`s
    private lateinit var colorPanel1Adapter: ColorPanel1Adapter
    private lateinit var colorPanel2Adapter: ColorPanel2Adapter
    private lateinit var dateStyleAdapter: DateStyleAdapter
    private lateinit var stampAdapter: StampAdapter
    private lateinit var shapeAdapter: ShapesAdapter

    private fun showSignImageInput(
        signsBinding: LayoutSignsDocumentsBinding,
        activity: SignDocumentActivity,
        view: View
    ) {
        signsBinding.tvAddSignText.background =
            activity.resources.getDrawable(R.drawable.sign_doc_signs_back)
        signsBinding.tvAddSignImage.background =
            activity.resources.getDrawable(R.drawable.sign_doc_selected_sings_back)
        signsBinding.llAddText.beGone()
        signsBinding.llAddSignImage.beVisible()
        activity.isSignImageSingleClick = true
        activity.hideKeyboard(signsBinding.etAddText)
    }

    private fun addSignTextOnClick(
        activity: SignDocumentActivity,
        signsBinding: LayoutSignsDocumentsBinding,
        view: View
    ) {
        if (activity.singleClick()) return
        activity.isSignTextSingleClick = true
        // A field holding only whitespace counts as blank, so it is rejected like an empty one.
        if (!signsBinding.etAddText.text.toString().isNullOrBlank()) {
            activity.addTextSticker(
                signsBinding.etAddText.text.toString(),
                activity.selectedTypeface,
                color = activity.colorPick
            )
            // The field is cleared after the sticker is added, so a second tap shows the
            // empty-text error instead of adding the same text again.
            signsBinding.etAddText.setText("")
            activity.hideKeyboard(signsBinding.etAddText)
        } else {
            // Empty or blank text: show an error.
            signsBinding.etAddText.error = "Text Can`t be empty"
            activity.toast("Text Can`t be empty")

        }

    }

    private fun onSignTextEditorAction(
        activity: SignDocumentActivity,
        signsBinding: LayoutSignsDocumentsBinding,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.hideKeyboard(signsBinding.etAddText)
        }
        // Returning false leaves the default handling of the editor action in place. Only Done
        // hides the keyboard.
        return false
    }

    private fun showHintScreen(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        view: View
    ) {
        PhUtils.showInterstitialAd(activity)
        binding.howToUse.llHint.beVisible()
        activity.hintScreen.playVideo()
    }

    private fun updateUndoBitmap(activity: SignDocumentActivity, width: Int, height: Int) {
        // The new bitmap starts fully transparent and takes 4 bytes per pixel, so 1080 x 1920
        // needs about 8.3 MB.
        activity.undoBit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Returning true consumes the touch, so it never reaches the views underneath.
     */
    private fun consumeTouch1(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch2(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch3(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch4(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch5(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch6(view: View, event: MotionEvent): Boolean = true


    private fun initializeViews() {
        // The sticker, drawing and home views must all come from the same page index.
        // initStickerView runs after stickerView has been set.
        val currentPosition = UndoRedoStack.currentPagePosition
        stickerView = pdfVPAdapter.listOfStickerView[currentPosition]
        drawView = pdfVPAdapter.listOfDrawingView[currentPosition]
        homeView = pdfVPAdapter.listOfHomeView[currentPosition]

        initStickerView()
    }

    private fun RelativeLayout.isDrawLine() {


        // The branches below pick views by their index in this list, so keep this order: 2 and 3
        // are the colour and stroke pickers, 4 is minimize.
        val views = listOf(
            h().ivRotateLeft,
            h().ivRotateRight,
            h().ivPickMultiColors,
            h().ivPickLineStroke,
            h().ivMinimize,
            h().ivMaximize
        )

        // Only the draw layout opens draw mode, which hides this page's home view and shows the
        // top sheet. Any other receiver restores them.
        if (this == h().rlDraw) {
            homeView?.beGone()
            h().topSheetLayout.beVisible()
            h().ivPickMultiColors.setColorFilter(
                Color.BLACK,
                PorterDuff.Mode.SRC_IN
            )
            h().layoutScanDocTextColors.colorPanel1.beGone()
            h().layoutScanDocTextColors.colorPanel2.beGone()
            h().layoutScanDocTextColors.rvDrawLineColors.beVisible()

            // In draw mode the colour and stroke pickers show and minimize is removed. The rotate
            // and maximize buttons go invisible, so they still keep their layout space.
            views.forEachIndexed { index, view ->
                when (index) {
                    2, 3 -> view.beVisible()
                    4 -> view.beGone()
                    else -> view.beInvisible()
                }
            }
        } else {
            h().topSheetLayout.beGone()
            homeView?.beVisible()

            h().layoutScanDocTextColors.rvDrawLineColors.beGone()
            // Outside draw mode every button shows except the stroke picker.
            views.forEachIndexed { index, view ->
                when (index) {
                    2 -> view.beVisible()
                    3 -> view.beGone()
                    else -> view.beVisible()
                }
            }
        }
    }

    private fun isEditOpen() {
        // Leaving draw or erase mode gives swiping back to the pager. openPageForEditing turns
        // swiping off so touches reach the page. Both flags are cleared even when neither was set.
        if (isDrawClicked || isEraserSingleClick) {
            isConfirm = false
            h().pdfPageVP2.isUserInputEnabled = true
        }
        isDrawClicked = false
        isEraserSingleClick = false
    }

    private fun isStampSticker(drawable: Drawable): Boolean {
        return if (stampStickers.isNotEmpty()) {
            // Drawable does not override equals, so this finds only the same drawable instances
            // stored in stampStickers, not look-alike copies.
            stampStickers.containsValue(drawable)
        } else {
            false
        }
    }

    private fun navigationVisibility(isLeftShow: Boolean, isRightShow: Boolean) {
        h().apply {
            if (isLeftShow) {
                ivLeftPageSwipe.isClickable = true
                ivLeftPageSwipe.alpha = 1f
            } else {
                ivLeftPageSwipe.isClickable = false
                // A disabled page arrow shows at half alpha and ignores taps.
                ivLeftPageSwipe.alpha = .5f
            }
            if (isRightShow) {
                ivRightPageSwipe.isClickable = true
                ivRightPageSwipe.alpha = 1f
            } else {
                ivRightPageSwipe.isClickable = false
                ivRightPageSwipe.alpha = .5f
            }
        }
    }

    private fun notifyDateChangeForAllRV() {
        // Adapters are created only when their panel is first built. The isInitialized checks skip
        // any that do not exist yet, since reading an unset lateinit throws.
        if (::colorPanel1Adapter.isInitialized) colorPanel1Adapter.notifyDataSetChanged()
        if (::colorPanel2Adapter.isInitialized) colorPanel2Adapter.notifyDataSetChanged()
        if (::dateStyleAdapter.isInitialized) dateStyleAdapter.notifyDataSetChanged()
        if (::stampAdapter.isInitialized) stampAdapter.notifyDataSetChanged()
        if (::shapeAdapter.isInitialized) shapeAdapter.notifyDataSetChanged()
    }

    private fun onDismissScanFolderDialog(activity: SignDocumentActivity, di: DialogInterface) {
        // Dismiss and cancel both clear the flag, so it is reset however the dialog closes.
        activity.imageFromScanFolder = false
    }

    private fun onCancelScanFolderDialog(activity: SignDocumentActivity, di: DialogInterface) {
        activity.imageFromScanFolder = false
    }

    private fun openPageForEditing() {
        stickerView?.isLocked = false
        h().pdfPageVP2.isUserInputEnabled = false
    }

    private fun updateSaveProgress(activity: SignDocumentActivity, progress: Int) {
        activity.logDebug("Save Progress $progress")
        if (activity.h().progressLoading.progressUI.visibility != View.VISIBLE) {
            activity.h().progressLoading.progressUI.beVisible()
        }
        // progress counts finished pages out of imageBitmaps.size, so 3 of 4 pages shows 300 / 4 =
        // 75 %. Integer division truncates, so 1 of 3 shows 33 %.
        activity.h().progressLoading.tvPercentage.text = "${progress * 100 / imageBitmaps.size} %"
        activity.h().progressLoading.linearProgressBar.progress = progress
    }

    private fun StickerView.rotateSticker(degree: Float) {
        val sticker = currentSticker
        if (sticker != null) {
            val matrix: Matrix = sticker.matrix
            // Rotating about the centre point turns the sticker in place. With the screen's y axis
            // pointing down, positive degrees turn it clockwise.
            matrix.preRotate(degree, sticker.centerPoint.x, sticker.centerPoint.y)
            sticker.matrix = matrix
        }
        replace(sticker)
    }

    private fun saveFileDialog() {
        SaveDialog(this, object : SaveDialog.OnSaveDialogClick {
            override fun onCancel() {
                // Cancel makes the save button fully visible and clickable again.
                h().ivSave.alpha = 1f
                h().ivSave.isClickable = true
            }

            override fun onSave(fileName: String) {
                singleClick()
                h().progressLoading.progressUI.beVisible()
                getMViewModel().finalSave(
                    fileName,
                    finalSaveCallback(this@SignDocumentActivity)
                )
                addSignDocClickEvent("SAVE")
            }
        }).show()
        // The progress UI is hidden here, and onSave shows it again once a save starts.
        h().progressLoading.progressUI.beGone()
    }

    private fun StickerView.scaleSticker(scale: Float) {
        val sticker = currentSticker
        if (sticker != null) {
            val matrix: Matrix = sticker.matrix
            // scale is a change, not a final size: 0.1 grows the sticker to 110 % and -0.1 shrinks
            // it to 90 %. Scaling about the centre point keeps the sticker where it is.
            matrix.preScale(1 + scale, 1 + scale, sticker.centerPoint.x, sticker.centerPoint.y)
            sticker.matrix = matrix
        }
        replace(sticker)
    }

    private fun setBrushSelected(brushID: Int) {
        drawView?.brushSettings?.setSelectedBrush(brushID)
    }
}
