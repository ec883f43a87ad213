/*
 * Sets up the document-signing screen in two steps. initViews picks a start-up route from the
 * source flags: multi-page, gallery, PDF page, or the crop/camera path. That route launches the
 * signature pad, waits on the view model's crop error, or loads the document. initViewListeners
 * then wires the back and save buttons and the bottom tab bar, where most tabs hide the stamp
 * views, reset the bar's selection and open their panel. The shared imageBitmaps list links both
 * halves: the PDF route checks it, back clears or trims it, and save finishes on an empty list or
 * hands it to FillDocDataForMultiImages.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

// Left out of the build: the parts of this piece of SignDocumentActivity that call names this
// app has nowhere. The rest of the piece now stands in SignDocumentActivity.kt.
// - initViews: the start-up routing run through delayTask (SharedPrefs.put, Constants.LAST_SIGNATURE,
//   SignSignaturePadActivity, resultForMultiPage, binding layoutSignAndDrawing,
//   signAndDrawingViewModel, sdbLoadingDialog, createGalleryDoc, setUpAddImageToLayout,
//   toastError/toastSuccess, navigateToHomeActivity, ImageRatio, FirstActivity, navigateToActivity,
//   ExitAnimation, getCompleteDoc). In this app every route fills imageBitmaps before the screen
//   starts.
// - initViewListeners: the btnBack, ivSave and bottom-bar bodies (layoutAddText,
//   expandStickerForAddText, createBitmapFromTextView, selectedImageId, hideCursor,
//   FillDocDataForMultiImages, hideStampsViews, openLayout(layout, Int, Int), removeFocusableChanges,
//   addNewText, setBrushes, isEnableForClicks, setLayoutParamsCoordinators, onImageAdd, ivBnPhoto,
//   SubscriptionUtils, chooseFromGalleryForManyImages, setSeekBarEraser, onAnnotate). The merged
//   class wires those views to discardClick, saveClick, signClick ... shapeClick, onEraserClick
//   and onCommentClick, and the rest of this function's wiring to the bodies that exist.

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.drawingView.DrawingView
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews.HintScreen
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.backPressed
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.delayTask
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.visibilityChanged
import com.xiaopo.sticker.StickerView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point for the signing screen, built on BaseActivity with the generated
 * ActivitySignDocumentBinding.
 */
@AndroidEntryPoint
@UnstableApi
class SignDocumentActivity :
    BaseActivity<ActivitySignDocumentBinding>() {

    @OptIn(UnstableApi::class)
    override fun initViews() {
        with(getViewBinding()) {
            // Resources.getSystem() gives the metrics of the whole display, not of this window, so
            // the grid background below is sized to the full screen.
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            // All start-up routing is passed to delayTask with 500, so none of the branches below
            // run inside the body of initViews itself.
            delayTask(500){
                // The multi-page route clears the stored last signature and opens the signature
                // pad, whose result comes back through resultForMultiPage; it sets no grid
                // background.
                if (fromMultiPage) {
                    SharedPrefs.put(appContext, Constants.LAST_SIGNATURE, "")
                    resultForMultiPage.launch(Intent(this@SignDocumentActivity, SignSignaturePadActivity::class.java))
                } else {
                    // The grid tile is decoded and resized to the display size, for example 1080
                    // by 2340, before it becomes the drawing layout's background.
                    val bitmapTile: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.sign_doc_grid_background)
                    val resizedBitmap = bitmapTile.let { getResizedBitmap(it, screenWidth, screenHeight) }
                    layoutSignAndDrawing.background = resizedBitmap.toDrawable(resources)
                    // Branch order matters: the gallery flag wins over the PDF flag, and both win
                    // over the crop path; each branch clears LAST_SIGNATURE first.
                    when {
                        isFromGallery -> {
                            SharedPrefs.put(applicationContext, Constants.LAST_SIGNATURE, "")
                            // Only an empty crop error starts loading. When the camera flag is
                            // also set, the gallery document is built instead of adding the image
                            // to the layout.
                            signAndDrawingViewModel.cropError.observe(this@SignDocumentActivity) { error ->
                                if (error.isEmpty()) {
                                    sdbLoadingDialog.showLoadingDialog()
                                    if (isFromCamera) createGalleryDoc()
                                    else setUpAddImageToLayout(true)
                                }
                            }
                        }
                        // The PDF route acts only on an empty imageBitmaps list; with pages
                        // present it does nothing more here.
                        fromPdfPage -> {
                            SharedPrefs.put(appContext, Constants.LAST_SIGNATURE, "")
                            if (imageBitmaps.isEmpty()) {
                                toastError(applicationContext, resources.getString(R.string.failed_to_import_document))
                                // CLEAR_TOP with SINGLE_TOP returns to an existing home instance
                                // and drops the screens above it, instead of stacking a new home.
                                navigateToHomeActivity(
                                    applicationContext,
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                )
                            }
                        }
                        else -> {
                            SharedPrefs.put(appContext, Constants.LAST_SIGNATURE, "")
                            // There are three cases: a recycled crop bitmap cannot be drawn, so it
                            // shows an error and leaves for FirstActivity; a usable crop bitmap
                            // and a null one both lead to getCompleteDoc.
                            if (ImageRatio.getCropBitmap() != null) {
                                if (ImageRatio.getCropBitmap()?.isRecycled == true) {
                                    toastError(applicationContext, resources.getString(R.string.failed_to_import_document))
                                    // The LTR exit animation is used on this route whether or not
                                    // the camera flag is set.
                                    if (isFromCamera) Intent(this@SignDocumentActivity, FirstActivity::class.java).let {
                                        navigateToActivity(it, bundle = null, exitAnimStyle = ExitAnimation.LTR_ANIM)
                                    }
                                    else Intent(this@SignDocumentActivity, FirstActivity::class.java).let {
                                        navigateToActivity(it, bundle = null, exitAnimStyle = ExitAnimation.LTR_ANIM)
                                    }
                                } else {
                                    getCompleteDoc()
                                }
                            } else {
                                toastSuccess(applicationContext, "Get Complete Doc @else")
                                getCompleteDoc()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViewListeners() {
        // Base wiring runs first; any click listener it set on these same views is replaced by the
        // setOnClickListener calls below.
        super.initViewListeners()
        with(getViewBinding()) {
            btnBack.setOnClickListener {
                // The dialog appears only while the panel's etAddText is visible, yet both answers
                // act on etAddSignOrText and hide the add-text layout.
                if (layoutSignatureSignsPanel.etAddText.visibility == View.VISIBLE) AlertDialog.Builder(this@SignDocumentActivity).apply {
                    setTitle(resources.getString(R.string.save_document))
                    setMessage(resources.getString(R.string.are_you_sure_you_want_to_save_your_signature_changes))
                    setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
                        etAddSignOrText.isFocusableInTouchMode = false
                        etAddSignOrText.hideKeyboard()
                        layoutSignatureSignsPanel.layoutAddText.beGone()
                        expandStickerForAddText(createBitmapFromTextView(etAddSignOrText))
                        etAddSignOrText.beGone()
                    }
                    setNegativeButton(resources.getString(R.string.no)) { _, _ ->
                        layoutSignatureSignsPanel.layoutAddText.beGone()
                        // Clearing the text means a later add-text session starts from an empty
                        // field.
                        etAddSignOrText.text = null
                        etAddSignOrText.beGone()
                    }
                }.create().show()
                else if (fromMultiPage) {
                    // Multi-page back discards every page and then binds the name to a fresh
                    // ArrayList before returning home.
                    imageBitmaps.clear()
                    imageBitmaps = ArrayList()
                    navigateToHomeActivity(
                        applicationContext,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                } else {
                    // Single-page back removes only the entry at selectedImageId, which must be a
                    // valid index of imageBitmaps or removeAt throws.
                    imageBitmaps.removeAt(selectedImageId)
                    navigateToHomeActivity(
                        applicationContext,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                }
            }
            ivSave.setOnClickListener {
                // Back is hidden while saving; an empty page list just closes the screen, and
                // otherwise FillDocDataForMultiImages runs its task with this activity.
                btnBack.beInvisible()
                drawView?.hideCursor()
                if (imageBitmaps.isEmpty()) finish()
                else FillDocDataForMultiImages().startTask(this@SignDocumentActivity)
            }
            //Bottom Sheet
            rlSigns.setOnClickListener {
                // Most tabs open by hiding the stamp-related views, so only one editing panel
                // shows at a time.
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                mViewModel.openLayout(btmSheetLayout)
                unSelectedBottomNavViews()
                updateSelectedDesign(txtSign, selectedSign, imgSign)
                // The panel indexes used by updateBottomSheetLayout are 0 for signs, 1 for dates,
                // 2 for stamps, 3 for shapes and 4 for the eraser.
                updateBottomSheetLayout(0)
            }

            rlText.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                // The text tab opens the sheet without choosing a panel index; it clears focus
                // state before addNewText creates the new entry.
                mViewModel.openLayout(btmSheetLayout)

                unSelectedBottomNavViews()
                updateSelectedDesign(txtText, selectedText, imgText)
                removeFocusableChanges()
                addNewText()
            }

            rlDraw.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                // Draw acts as a toggle. An open top sheet is closed; otherwise an open eraser
                // panel is closed; only when neither is open does it select Draw, set the linear
                // brush and show the top sheet at full width.
                if (btmSheetLayout.visibility == View.VISIBLE) btmSheetLayout.beGone()
                if (topSheetLayout.visibility == View.VISIBLE) topSheetLayout.beGone()
                else {
                    if (btmSheetLayout.visibility == View.VISIBLE || layoutEraser.layoutEraser.visibility == View.VISIBLE) {
                        layoutEraser.layoutEraser.beGone()
                    } else {
                        unSelectedBottomNavViews()
                        updateSelectedDesign(txtDraw, selectedDraw, imgDraw)
                        drawView?.setBrushes(brush = DrawingView.LINEAR)
                        drawView?.isEnableForClicks()
                        topSheetLayout.setLayoutParamsCoordinators(MATCH_PARENT, WRAP_CONTENT)
                        topSheetLayout.beVisible()
                    }
                }
            }
            rlDate.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                if (btmSheetLayout.visibility == View.VISIBLE) btmSheetLayout.beGone()
                // The date list is scrolled back to its first item before the sheet reopens with
                // the -1 and 1500 arguments, unlike the one-argument call used by the signs tab.
                rvDates.scrollToPosition(0)
                mViewModel.openLayout(btmSheetLayout, -1, 1500)
                unSelectedBottomNavViews()
                updateSelectedDesign(txtDate, selectedDate, imgDate)
                updateBottomSheetLayout(1)
            }
            rlStamp.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                if (btmSheetLayout.visibility == View.VISIBLE) btmSheetLayout.beGone()
                // The stamp tab follows the date tab's order: it closes the sheet, resets the list
                // position to the first item, and then reopens the sheet.
                rvStamps.scrollToPosition(0)
                mViewModel.openLayout(btmSheetLayout, -1, 1500)

                unSelectedBottomNavViews()
                updateSelectedDesign(txtStamp, selectedStamp, imgStamp)
                updateBottomSheetLayout(2)
            }
            rlPhoto.setOnClickListener {

                // onImageAdd decides whether the callback runs at all; inside it, picking is
                // allowed for Pro users or while the stored PICK_IMAGE count is below maxCount.
                onImageAdd(
                    applicationContext, ivBnPhoto
                ) {
                    when {
                        SubscriptionUtils.isProActive -> {
                            hideStampsViews(
                                llEditFunctionality,
                                layoutSignatureSignsPanel.layoutSign,
                                layoutStamp.layoutStampRV
                            )
                            chooseFromGalleryForManyImages(this@SignDocumentActivity)
                        }
                        SharedPrefs.getInt(appContext, "PICK_IMAGE") < maxCount -> {
                            hideStampsViews(
                                llEditFunctionality,
                                layoutSignatureSignsPanel.layoutSign,
                                layoutStamp.layoutStampRV
                            )
                            chooseFromGalleryForManyImages(this@SignDocumentActivity)
                        }
                        else -> {
                            // At the limit, for example a stored count equal to maxCount, no
                            // picker opens, and the bottom sheet, top sheet and eraser panel are
                            // all closed.
                            if (btmSheetLayout.visibility == View.VISIBLE) btmSheetLayout.beGone()
                            if (topSheetLayout.visibility == View.VISIBLE) topSheetLayout.beGone()
                            if (layoutEraser.layoutEraser.visibility == View.VISIBLE) layoutEraser.layoutEraser.beGone()
                        }
                    }
                }
            }
            rlShape.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                if (btmSheetLayout.visibility == View.VISIBLE) btmSheetLayout.beGone()
                // The shape tab hides the sheet and reopens it with the same -1 and 1500 arguments
                // before switching to panel 3.
                mViewModel.openLayout(btmSheetLayout, -1, 1500)

                unSelectedBottomNavViews()
                updateSelectedDesign(txtShape, selectedShape, imgShape)
                updateBottomSheetLayout(3)
            }
            rlEraser.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)

                if (btmSheetLayout.visibility == View.VISIBLE) btmSheetLayout.beGone()
                mViewModel.openLayout(btmSheetLayout, -1, 1500)

                unSelectedBottomNavViews()
                // The eraser panel index is applied before setSeekBarEraser runs, and the tab's
                // selected look is set last.
                updateBottomSheetLayout(4)
                setSeekBarEraser()
                updateSelectedDesign(txtEraser, selectedEraser, imgEraser)
            }
            rlComment.setOnClickListener {
                // The comment tab skips hiding stamp views and opening the sheet; it only marks
                // itself selected and calls onAnnotate.
                unSelectedBottomNavViews()
                updateSelectedDesign(txtComment, selectedComment, imgComment)
                onAnnotate()
            }
        }
    }

}
