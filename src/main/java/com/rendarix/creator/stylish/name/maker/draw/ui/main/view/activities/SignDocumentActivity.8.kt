package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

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

@AndroidEntryPoint
@UnstableApi
class SignDocumentActivity :
    BaseActivity<ActivitySignDocumentBinding>() {
    private lateinit var hintScreen: HintScreen

    private var colorPick: Int = 0

    private var isFromCamera = false
    private var isFromGallery = false
    private var fromPdfPage = false
    private var fromMultiPage = false
    /**
     * Each placed stamp's drawable is kept under an integer key so a later replacement can update
     * it in place.
     */
    private var stampStickers: HashMap<Int, Drawable> = HashMap()

    private lateinit var colorPanel1RV: RecyclerView
    private lateinit var colorPanel2RV: RecyclerView
    private lateinit var recyclerViewSign: RecyclerView
    private lateinit var rvDates: RecyclerView
    private lateinit var rvShape: RecyclerView
    private lateinit var rvSignImage: RecyclerView
    private lateinit var rvStamps: RecyclerView
    private lateinit var defaultTypeface: Typeface
    private lateinit var selectedTypeface: Typeface
    var drawView: DrawingView? = null
    var stickerView: StickerView? = null
    private var isDrawClicked = false
    var lastProgress: Int = 0
    var minMaxZoom: Int = 0

    // Mirrors the processing count of the view model on the loading progress bar
    private val processObserver = Observer<Int> { count ->
        getViewBinding().progressLoading.linearProgressBar.progress = count
    }

    private val mViewModel: SignDocumentViewModel by viewModels()

    @OptIn(UnstableApi::class)
    override fun initViews() {
        // This lets vector drawables from resources load through the compat path on older platform
        // versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        fromMultiPage = intent.getBooleanExtra("fromMultiPage", false)
        isFromCamera = intent.getBooleanExtra("CAMERA", false)
        isFromGallery = intent.getBooleanExtra("GALLERY", false)
        fromPdfPage = intent.getBooleanExtra("fromSelectedPdf", false)

        defaultTypeface = Typeface.createFromAsset(assets, "fonts/Roboto_Regular.ttf")
        // Text starts in the default Roboto Regular face until another one is chosen.
        selectedTypeface = defaultTypeface

        logDebug(
            this, "Pick Count: ${SharedPrefs.getInt(appContext, "PICK_IMAGE")}" +
                    "Max Count: $maxCount"
        )
        initSignDocViewPager()
        with(getViewBinding()) {
            recyclerViewSign = layoutSignatureSignsPanel.rvAddTextStyle
            rvSignImage = layoutSignatureSignsPanel.rvSignImage
            colorPanel1RV = layoutScanDocTextColors.colorPanel1
            colorPanel2RV = layoutScanDocTextColors.colorPanel2
            rvDates = layoutDate.rvDates
            rvStamps = layoutStamp.rvStamp
            rvShape = layoutShapes.rvShapes

            progressLoading.apply {
                // The loading overlay consumes every touch so nothing beneath it can be tapped
                // while pages are processed.
                progressUI.setOnTouchListener { _, _ ->
                    return@setOnTouchListener true
                }
                llCancel.beGone()
                // The bar's range is the number of loaded pages, and processObserver sets the
                // progress to the view model's processing count within that range.
                linearProgressBar.max = imageBitmaps.size
            }

            // These are the full display's metrics from the system resources, not this window's
            // size, and the grid background is scaled to them.
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            delayTask(500){
                if (fromMultiPage) {
                    // The stored last signature is cleared on every entry path so a new document
                    // never starts with one already set.
                    SharedPrefs.put(appContext, Constants.LAST_SIGNATURE, "")
                    resultForMultiPage.launch(Intent(this@SignDocumentActivity, SignSignaturePadActivity::class.java))
                } else {
                    val bitmapTile: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.sign_doc_grid_background)
                    val resizedBitmap = bitmapTile.let { getResizedBitmap(it, screenWidth, screenHeight) }
                    layoutSignAndDrawing.background = resizedBitmap.toDrawable(resources)
                    when {
                        isFromGallery -> {
                            SharedPrefs.put(applicationContext, Constants.LAST_SIGNATURE, "")
                            // Only a non-empty crop error starts loading. When the camera flag is
                            // also set, the gallery document is built instead of adding the image
                            // to the layout.
                            signAndDrawingViewModel.cropError.observe(this@SignDocumentActivity) { error ->
                                if (error.isNotEmpty()) {
                                    sdbLoadingDialog.showLoadingDialog()
                                    if (isFromCamera) createGalleryDoc()
                                    else setUpAddImageToLayout(true)
                                }
                            }
                        }
                        fromPdfPage -> {
                            SharedPrefs.put(appContext, Constants.LAST_SIGNATURE, "")
                            // With no imported pages there is nothing to sign, so the user goes
                            // back to home with the stack above it cleared.
                            if (imageBitmaps.isEmpty()) {
                                toastError(applicationContext, resources.getString(R.string.failed_to_import_document))
                                navigateToHomeActivity(
                                    applicationContext,
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                )
                            }
                        }
                        else -> {
                            SharedPrefs.put(appContext, Constants.LAST_SIGNATURE, "")
                            if (ImageRatio.getCropBitmap() != null) {
                                // A recycled crop bitmap can no longer be drawn. Both branches
                                // then open FirstActivity with the same exit animation.
                                if (ImageRatio.getCropBitmap()?.isRecycled == true) {
                                    toastError(applicationContext, resources.getString(R.string.failed_to_import_document))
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
                                // A missing crop bitmap still goes on to build the document.
                                toastSuccess(applicationContext, "Get Complete Doc @else")
                                getCompleteDoc()
                            }
                        }
                    }
                }
            }

            // These panel containers consume all touches, so taps on their empty areas never reach
            // the views behind them.
            layoutSignatureSignsPanel.layoutSign.setOnTouchListener { _, _ -> true }

            layoutStamp.layoutStampRV.setOnTouchListener { _, _ -> true }
            layoutDate.layoutDateRV.setOnTouchListener { _, _ -> true }
            layoutShapes.layoutShapesRV.setOnTouchListener { _, _ -> true }
            layoutEraser.layoutEraser.setOnTouchListener { _, _ -> true }
            // Tied to this activity's lifecycle, the observer stops when the activity is
            // destroyed.
            mViewModel.processingCount.observe(this@SignDocumentActivity, processObserver)
        }

        val nativeTag = SignDocumentActivity::class.java.simpleName
        hintScreen = HintScreen(this@SignDocumentActivity, nativeTag, getViewBinding().howToUse.playerView)


    }



    /**
     * Resets every bottom item to the unselected black look, clears and hides the text field and
     * sets the pick colour back to black.
     */
    private fun unSelectedBottomNavViews() {
        with(getViewBinding()) {
            listOf(
                selectedSign, selectedText, selectedDraw, selectedDate, selectedStamp,
                selectedPhoto, selectedShape, selectedEraser, selectedComment
            ).forEach {
                it.beInvisible()
            }
            listOf(
                imgSign, imgText, imgDraw, imgDate, imgStamp, imgPhoto, imgShape, imgEraser, imgComment
            ).forEach {
                it.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            }

            listOf(
                txtSign, txtText, txtDraw, txtDate, txtStamp, txtPhoto, txtShape, txtEraser, txtComment
            ).forEach {
                it.setTextColor(Color.BLACK)
            }
            etAddSignOrText.setText("")
            etAddSignOrText.beGone()
            colorPick = Color.BLACK
            // The drawing view stays enabled only while draw mode is active.
            if (!isDrawClicked) drawView?.isEnabled = false
        }
    }


    /**
     * Hide flags are applied after show flags, so when both are set for the same icon it ends up
     * disabled at half alpha.
     */
    private fun undoRedoIconVisibility(undoShow: Boolean, redoShow: Boolean, undoHide: Boolean, redoHide: Boolean) {
        with(getViewBinding()) {
            if (undoShow) {
                llUndo.isClickable = true
                ivUndo.alpha = 1f
            }
            if (redoShow) {
                llRedo.isClickable = true
                ivRedo.alpha = 1f
            }

            if (undoHide) {
                llUndo.isClickable = false
                ivUndo.alpha = 0.5f
            }
            if (redoHide) {
                llRedo.isClickable = false
                ivRedo.alpha = 0.5f
            }
        }
    }

    private fun updateBottomSheetLayout(position: Int) {

        with(getViewBinding()) {
            // Positions follow the list below: 0 sign, 1 date, 2 stamp, 3 shapes, 4 eraser. The
            // stamp and eraser panels also close the top sheet.
            if (position == 2 || position == 4) topSheetLayout.beGone()
            val layoutsWithPositions = listOf(
                layoutSignatureSignsPanel.layoutSign,
                layoutDate.layoutDateRV,
                layoutStamp.layoutStampRV,
                layoutShapes.layoutShapesRV,
                layoutEraser.layoutEraser
            )
            mViewModel.openLayout(btmSheetLayout)
            // Exactly one panel is left visible for a position in 0..4. Any other value hides all
            // five.
            layoutsWithPositions.forEachIndexed { index, view ->
                if (index == position) view.beVisible() else view.beGone()
            }
        }
    }

    private fun updateColorOfViews(colorPick: Int) {
        // In draw mode the colour goes to the line list. Otherwise it is stored and applied to the
        // current sticker, if a sticker view exists.
        if (isDrawClicked) setUpDrawLineRV(colorPick)
        else {
            this.colorPick = colorPick
            stickerView?.let {
                it.changeColor(colorPick)
            }
        }
    }

    /**
     * The first image passed is the selection indicator and is made visible. The last one is the
     * icon and gets tinted. With a single image both apply to it, and with none first() throws.
     */
    private fun updateSelectedDesign(txtView: TextView, vararg imgView: ImageView) {
        imgView.first().beVisible()
        imgView.last().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
        txtView.setTextColor(selectedColor)
    }

    private fun updateStampsInStack(prevDrw: Drawable, newDrw: Drawable) {
        if (stampStickers.isNotEmpty()) {
            // The key is that of the last entry whose drawable equals prevDrw, or -1 when none
            // matches. Only a positive key is rewritten, so a missing drawable leaves the map
            // unchanged.
            val key = stampStickers.entries.lastOrNull { it.value == prevDrw }?.key ?: -1
            if (key > 0) stampStickers[key] = newDrw
        }
    }
    /**
     * Returns the eraser pointer image scaled to a size x size square, e.g. 40 gives 40x40. Either
     * non-null assertion throws if decoding or resizing returns null.
     */
    fun createBlackBackground(size: Int): Bitmap {
        val backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.eraser_pointer)
        val resizedBitmap = getResizedBitmap(backgroundBitmap!!, size, size)
        return resizedBitmap!!
    }

    override fun initViewListeners() {
        super.initViewListeners()
        with(getViewBinding()) {
            btnBack.setOnClickListener {
                // With text input still open, back first asks whether to keep it. Yes turns the
                // typed text into a sticker bitmap, and no discards it.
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
                        etAddSignOrText.text = null
                        etAddSignOrText.beGone()
                    }
                }.create().show()
                else if (fromMultiPage) {
                    // The shared page list is emptied and then replaced, so no later reader sees
                    // the old pages.
                    imageBitmaps.clear()
                    imageBitmaps = ArrayList()
                    navigateToHomeActivity(
                        applicationContext,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                } else {
                    // selectedImageId must be a valid index into imageBitmaps here, or removeAt
                    // throws.
                    imageBitmaps.removeAt(selectedImageId)
                    navigateToHomeActivity(
                        applicationContext,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                }
            }
            ivSave.setOnClickListener {
                btnBack.beInvisible()
                drawView?.hideCursor()
                // With no pages left there is nothing to save, so the screen just closes.
                if (imageBitmaps.isEmpty()) finish()
                else FillDocDataForMultiImages().startTask(this@SignDocumentActivity)
            }
            //Bottom Sheet
            rlSigns.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                mViewModel.openLayout(btmSheetLayout)
                unSelectedBottomNavViews()
                updateSelectedDesign(txtSign, selectedSign, imgSign)
                updateBottomSheetLayout(0)
            }

            rlText.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                mViewModel.openLayout(btmSheetLayout)

                unSelectedBottomNavViews()
                updateSelectedDesign(txtText, selectedText, imgText)
                removeFocusableChanges()
                addNewText()
            }

            rlDraw.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                // Any open bottom sheet is closed first. A tap while the top sheet shows closes
                // it. Otherwise an open eraser panel is closed, and only when none is open does
                // draw mode start with the linear brush.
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
                rvDates.scrollToPosition(0)
                mViewModel.openLayout(btmSheetLayout, -1, 1500)
                unSelectedBottomNavViews()
                updateSelectedDesign(txtDate, selectedDate, imgDate)
                updateBottomSheetLayout(1)
            }
            rlStamp.setOnClickListener {
                hideStampsViews(llEditFunctionality, layoutSignatureSignsPanel.layoutSign, layoutStamp.layoutStampRV)
                if (btmSheetLayout.visibility == View.VISIBLE) btmSheetLayout.beGone()
                rvStamps.scrollToPosition(0)
                mViewModel.openLayout(btmSheetLayout, -1, 1500)

                unSelectedBottomNavViews()
                updateSelectedDesign(txtStamp, selectedStamp, imgStamp)
                updateBottomSheetLayout(2)
            }
            rlPhoto.setOnClickListener {

                onImageAdd(
                    applicationContext, ivBnPhoto
                ) {
                    // Pro users, or users whose stored pick count is still below maxCount, may add
                    // images. Everyone else only has the open panels closed.
                    when {
                        SubscriptionUtils.isProActive -> {
                            hideStampsViews(
                                llEditFunctionality,
                                layoutSignatureSignsPanel.layoutSign,
                                layoutStamp.layoutStampRV
                            )
                            chooseFromGalleryForManyImages(this@SignDocumentActivity)
                        }
                        // The stored pick count is compared with the same maxCount that is logged
                        // in initViews.
                        SharedPrefs.getInt(appContext, "PICK_IMAGE") < maxCount -> {
                            hideStampsViews(
                                llEditFunctionality,
                                layoutSignatureSignsPanel.layoutSign,
                                layoutStamp.layoutStampRV
                            )
                            chooseFromGalleryForManyImages(this@SignDocumentActivity)
                        }
                        else -> {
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
                // The eraser panel is made visible before its seek bar is set up.
                updateBottomSheetLayout(4)
                setSeekBarEraser()
                updateSelectedDesign(txtEraser, selectedEraser, imgEraser)
            }
            // Comment mode unselects the other items but does not close the open sheets or stamp
            // views.
            rlComment.setOnClickListener {
                unSelectedBottomNavViews()
                updateSelectedDesign(txtComment, selectedComment, imgComment)
                onAnnotate()
            }
            //Doc Swipe
            ivLeftPageSwipe.setOnClickListener { onLeftPageSwipeClick(this, it) }
            ivRightPageSwipe.setOnClickListener { onRightPageSwipeClick(this, it) }
            //Eraser
            layoutEraser.seekEraser.setOnSeekBarChangeListener(
                EraserSeekBarChangeListener(
                    layoutEraser,
                    this@SignDocumentActivity,
                    this
                )
            )
            //Line Rotate
            llRotateLeft.setOnClickListener { onRotateLeftClick(this, this@SignDocumentActivity, it) }
            llRotateRight.setOnClickListener { onRotateRightClick(this, this@SignDocumentActivity, it) }
            //Line Color and Width
            ivPickMultiColors.setOnClickListener { onPickMultiColorsClick(this@SignDocumentActivity, this, it) }
            ivPickLineStroke.setOnClickListener { onPickLineStrokeClick(this@SignDocumentActivity, this, it) }
            //Sign Minimize and Maximize
            ivMinimize.setOnClickListener { onMinimizeClick(this, this@SignDocumentActivity, it) }
            ivMaximize.setOnClickListener { onMaximizeClick(this, this@SignDocumentActivity, it) }
            //Panel Close
            layoutDate.closeDatePanel.setOnClickListener { onCloseDatePanelClick(this@SignDocumentActivity, this, it) }
            layoutSignatureSignsPanel.closeSignPanel.setOnClickListener {
                onCloseSignPanelClick(
                    this@SignDocumentActivity,
                    this,
                    it
                )
            }
            layoutShapes.closeShapes.setOnClickListener { onCloseShapesClick(this@SignDocumentActivity, this, it) }
            layoutStamp.closeStamp.setOnClickListener { onCloseStampClick(this@SignDocumentActivity, this, it) }
            layoutEraser.closeEraserPanel.setOnClickListener { onCloseEraserPanelClick(this@SignDocumentActivity, this, it) }

            llUndo.setOnClickListener { onUndoClick(this@SignDocumentActivity, it) }
            llRedo.setOnClickListener { onRedoClick(this@SignDocumentActivity, it) }

            visibilityChanged(btmSheetLayout, BtmSheetVisibilityListener(this, this@SignDocumentActivity))
            visibilityChanged(topSheetLayout, TopSheetVisibilityListener(this))
            visibilityChanged(llEditFunctionality, EditFunctionalityVisibilityListener(this))


            layoutSignatureSignsPanel.apply {
                tvAddSignText.setOnClickListener { onAddSignTextClick(this@SignDocumentActivity, this, it) }
                tvAddSignImage.setOnClickListener { onAddSignImageClick(this, this@SignDocumentActivity, it) }
                llAddTextForward.setOnClickListener { onAddTextForwardClick(this@SignDocumentActivity, this, it) }
                etAddText.setOnEditorActionListener { view, actionId, event -> onAddTextEditorAction(this@SignDocumentActivity, this, view, actionId, event) }
            }
            ivInfo.setOnClickListener { onInfoClick(this@SignDocumentActivity, this, it) }

            // hintScreen is a lateinit set in initViews, which must already have run or this
            // access throws.
            hintScreen.setUIAccordingly(howToUse)
            backPressed(this@SignDocumentActivity, BackPressedListener(this))
        }
    }

}
