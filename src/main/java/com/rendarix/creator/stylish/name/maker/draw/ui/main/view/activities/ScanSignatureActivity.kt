/*
 * Runs a photo-editing screen for a scanned or picked signature image: filters,
 * brightness/contrast/detail sliders, freehand drawing, a white-paint eraser, crop hand-off,
 * undo/redo and saving. Every edit flows through a few shared bitmaps. defaultImg is the
 * unfiltered base, sliderBase is what the sliders start from, sliderPreview is the live slider
 * result, and currentShowingBitmap is what gets saved or cropped. Each committed edit is copied
 * into the shared UndoRedoScanStack, and applyEffectsBitmaps keeps earlier bases so that undoing a
 * drawing can restore them. Static companion fields and ScanActivity.resultCroppedBitmap carry
 * images in from other screens and are cleared in onDestroy.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drawingView.ActionStack
import com.drawingView.DrawSignatureDrawingView
import com.example.jdrodi.utilities.toast
import com.scanlibrary.ScanActivity
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.activity.DrawSignActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.SingleCropActivity
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityScanSignatureBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DrawLineAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.initHorizontalList
import com.rendarix.creator.stylish.name.maker.draw.ui.main.cameraX.CameraActivity
import com.rendarix.creator.stylish.name.maker.draw.ui.main.model.ScanStack
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.Adjust
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.BaseSeekBarListener
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoScanStack
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickImageFormGallery
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickMediaFromGalleryLauncher
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.rotateBitmap
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.DiscardDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.SavePreviewDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.SelectBackgroundDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.showColorPickerDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews.HintScreen
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.ScanSignatureViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.AppPermissionRequester
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.backPressed
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.singleClick
import com.rendarix.creator.stylish.name.maker.draw.utility.subColors
import com.zomato.photofilters.imageprocessors.Filter

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

/**
 * Hilt-injected editor activity whose view binding comes from BaseBindingActivity through the
 * generated Hilt_ScanSignatureActivity superclass.
 */
@UnstableApi
@AndroidEntryPoint(BaseBindingActivity::class)
class ScanSignatureActivity : Hilt_ScanSignatureActivity<ActivityScanSignatureBinding>() {
    /**
     * Supplies the slider value lists, the draw-line assets, the panel animations, file saving and
     * view-to-bitmap capture.
     */
    private val mViewModel: ScanSignatureViewModel by viewModels()

    /**
     * History of base images taken before each drawing. onDrawFinished appends the old defaultImg,
     * and an undo of a draw step reads back from here.
     */
    private val applyEffectsBitmaps = ArrayList<Bitmap>()
    /**
     * Index into applyEffectsBitmaps of the current base. After the init block it is 0 when a scan
     * bitmap exists, and -1 otherwise.
     */
    private var currentShowIndex = -1
    private lateinit var drawView: DrawSignatureDrawingView
    private var isFromSignDoc = false
    private var isFromWatermark = false
    /**
     * Lazy, because reading a color resource needs the activity's context, which is not ready
     * while fields are being initialised.
     */
    val scanColor: Int by lazy {
        ContextCompat.getColor(this, R.color.scanColor)
    }
    /**
     * Last color from the custom picker, passed back in as the picker's starting color next time.
     */
    private var defaultColor = Color.BLACK

    /**
     * These three lists come from the view model. The progress fields below are indices into them,
     * so each list must be longer than the largest index used.
     */
    private lateinit var listContrast: ArrayList<Float>
    private lateinit var detailsList: List<Float>
    private lateinit var brightList: ArrayList<Float>
    /**
     * Source image for the effect thumbnails. It is reassigned and the list rebuilt whenever a new
     * base image arrives.
     */
    private lateinit var effectBitmap: Bitmap
    /**
     * Position of the chosen filter. It is passed to initHorizontalList to mark the selection and
     * stored with every undo entry.
     */
    var defaultSelectedEffect = 0

    private lateinit var drawAdapter: DrawLineAdapter
    private var drawColor = Color.BLACK
    /**
     * Starting slider positions, used directly as list indices. For example, brightList[255] is
     * read for the first adjustment, so brightList needs at least 256 entries.
     */
    private var brightnessProgress = 255
    /**
     * Previous eraser slider position. A move above it shows the plus icon, and a move below it
     * shows the minus icon.
     */
    private var lastProgress = 0
    private var detailsProgress = 68
    private var contrastProcess = 110
    /**
     * Brush sizes passed to the drawing view's brush settings. The eraser size is later set to
     * progress / 100.
     */
    private var drawBrushSize = 0.02F
    private var drawEraserSize = 0.01F
    private lateinit var colorPanel1RV: RecyclerView
    private lateinit var colorPanel2RV: RecyclerView
    /**
     * Unfiltered base image that filterClick always starts from. It is replaced after each
     * drawing, redo of a drawing, crop or new pick.
     */
    private var defaultImg: Bitmap? = null
    /**
     * Bitmap that is saved, sent to the crop screen and replaced by undo/redo. saveScanSignature
     * relies on it being non-null.
     */
    var currentShowingBitmap: Bitmap? = null
    /**
     * sliderBase is the base the sliders are applied to: the filtered, drawn or cropped image.
     * sliderPreview is the latest slider preview, which is pushed to undo only when the finger lifts.
     */
    private var sliderBase: Bitmap? = null
    private var sliderPreview: Bitmap? = null

    /**
     * Toggle flags for the draw and eraser tools. Each tool click flips its own flag after acting
     * on the old value.
     */
    private var isDrawOpen = false
    private var isEraserOpen = false

    private lateinit var skBrightness: SeekBar
    private lateinit var skContrast: SeekBar
    private lateinit var skDetails: SeekBar
    private lateinit var skEraser: SeekBar

    private lateinit var colorPanel1Adapter: ColorPanel1Adapter
    private lateinit var colorPanel2Adapter: ColorPanel2Adapter
    private lateinit var hintScreen: HintScreen
    lateinit var appPermissionRequester: AppPermissionRequester

    /**
     * Runs at construction, before onCreate. It loads the native image library that the filters
     * run on, then seeds every bitmap field from the scan library's last cropped result, giving a
     * history of one entry.
     */
    init {
        System.loadLibrary("NativeImageProcessor")
        // Starts from the bitmap the scan library left after cropping
        scanImage = ScanActivity.resultCroppedBitmap
        currentShowIndex = -1
        defaultImg = scanImage
        currentShowingBitmap = scanImage
        sliderBase = scanImage
        sliderPreview = scanImage
        scanImage?.let { applyEffectsBitmaps.add(it) }
        currentShowIndex = applyEffectsBitmaps.lastIndex
    }

    override fun inflateBinding(): ActivityScanSignatureBinding {
        return ActivityScanSignatureBinding.inflate(layoutInflater)
    }

    /**
     * Called by the base activity to read launch flags, wire the sliders and drawing view, and
     * make the first adjusted image and undo entries.
     */
    override fun initViews() {
        isFromSignDoc = intent.getBooleanExtra("fromSignDoc", false)
        isFromWatermark = intent.getBooleanExtra("fromWatermark", false)
        appPermissionRequester =
            AppPermissionRequester(this, AppPermissionRequester.getPermissions())
        // Swallows touches while the save animation is shown
        binding.animationBackView.setOnTouchListener(View.OnTouchListener { view, motionEvent -> true })
        // When opened from document signing or watermarking, no image exists yet, so the user
        // first picks a source. The camera path forwards the same flag so the camera screen knows
        // where it came from.
        if (isFromSignDoc || isFromWatermark) {
            val openCameraCallback: () -> Unit = {
                val intent = Intent(this, CameraActivity::class.java)

                if (isFromSignDoc) {
                    intent.putExtra("fromSignDoc", true)
                } else if (isFromWatermark) {
                    intent.putExtra("fromWatermark", true)
                }
                startActivity(intent)
            }
            val openGalleryCallback: () -> Unit = {
                galleryLauncherWatermark.pickImageFormGallery()
            }
            val selectBackgroundDialog =
                SelectBackgroundDialog(this, false, openCameraCallback, openGalleryCallback)
            // Dismissing the source chooser closes the editor, because there is nothing to edit.
            selectBackgroundDialog.setOnCancelListener { finish() }
            selectBackgroundDialog.show()
        }

        colorPanel1RV = binding.scanDrawColors.colorPanel1
        colorPanel2RV = binding.scanDrawColors.colorPanel2

        skContrast = binding.scanAdjust.skContrast
        skBrightness = binding.scanAdjust.skBrightness
        skDetails = binding.scanAdjust.skDetails
        skEraser = binding.scanEraser.skEraser

        brightList = mViewModel.brightList
        listContrast = mViewModel.listContrast
        detailsList = mViewModel.detailsList

        // With the starting indices (255, 110, 68), the scan is adjusted once and pushed to undo.
        // Nothing happens here when the scan library left no bitmap.
        scanImage?.let {
            val bitmap = Adjust.adjustImage(
                it,
                brightList[brightnessProgress],
                listContrast[contrastProcess],
                detailsList[detailsProgress]
            )

            // At this point sliderPreview still holds the unadjusted scan. Undo therefore receives the
            // raw scan first and the adjusted bitmap second.
            adjusted()
            addDataInUndo(
                bitmap,
                brightList[brightnessProgress],
                listContrast[contrastProcess],
                detailsList[detailsProgress],
                false
            )
            binding.ivScanImage.setImageBitmap(bitmap)
            currentShowingBitmap = bitmap
        }

        drawView = binding.drawingView
        drawView.setOnDrawListener(drawListener)
        drawView.setDrawingBackground(0)
        // The drawing overlay ignores touches until the draw or eraser tool is selected.
        drawView.isEnabled = false
        skBrightness.setOnSeekBarChangeListener(skBrightnessListener)
        skContrast.setOnSeekBarChangeListener(skContrastListener)
        skDetails.setOnSeekBarChangeListener(skSaturationListener)
        skEraser.setOnSeekBarChangeListener(skEraserListener)
        // The effect list is only built when there is an image to use for its thumbnails.
        currentShowingBitmap?.let {
            effectBitmap = it
            initEffectsRV()
        }
        val context: AppCompatActivity = this
        // Keyed by screen name, so the hint screen can pick this screen's how-to video for
        // binding.howToUse.playerView.
        hintScreen =
            HintScreen(context, "ScanSignatureActivity", binding.howToUse.playerView)
        setUpColorPanel1RV()
        setUpColorPanel2RV(defaultColor)
        setUpDrawLineRV(Color.BLACK)


    }

    /**
     * Commits the current slider preview as an undo step and makes it the saved image. Redo is
     * disabled because a new edit starts a new branch. Nothing happens when sliderPreview is null.
     */
    private fun adjusted() {
        sliderPreview?.let {
            undoRedoIconVisibility(undoShow = false, redoShow = false, undoHide = false, redoHide = true)
            addDataInUndo(
                it,
                brightList[brightnessProgress],
                listContrast[contrastProcess],
                detailsList[detailsProgress],
                false
            )
            currentShowingBitmap = it
            undoRedoIconVisibility(undoShow = true, redoShow = false, undoHide = false, redoHide = true)
        }
    }

    /**
     * Default arguments read the current slider indices, so callers can omit them. The selected
     * effect position is always taken from defaultSelectedEffect.
     */
    private fun addDataInUndo(
        bitmap: Bitmap,
        brightness: Float = brightList[brightnessProgress],
        contrast: Float = listContrast[contrastProcess],
        saturation: Float = detailsList[detailsProgress],
        isDraw: Boolean = false
    ) {
        // Stores an immutable copy, so later changes to the bitmap on screen cannot change the
        // saved undo state.
        val copy = bitmap.copy(bitmap.config, false)
        UndoRedoScanStack.addDataInUndo(
            copy,
            brightness,
            contrast,
            saturation,
            defaultSelectedEffect,
            isDraw
        )
    }

    /**
     * Rebuilds the horizontal effect list from effectBitmap, with defaultSelectedEffect marked as
     * selected. Each tap goes to filterClick.
     */
    fun initEffectsRV() {
        initHorizontalList(
            binding.scanEffects.rvEffects,
            defaultSelectedEffect,
            effectBitmap,
            true,
        ) { flName, position, filter ->
            filterClick(flName, position, filter)
        }
    }

    /**
     * Applies a filter to the unfiltered base and then the current slider values on top. The
     * result is shown, becomes the saved image and is pushed to undo.
     */
    fun filterClick(flName: String, position: Int, filter: Filter) {
        defaultSelectedEffect = position
        // The filter runs on a mutable ARGB_8888 copy, so defaultImg itself stays unfiltered and
        // the next filter does not stack on this one.
        val bitmap = filter.processFilter(defaultImg?.copy(Bitmap.Config.ARGB_8888, true))
        // sliderBase keeps the filtered but unadjusted image, so later slider moves start from the
        // filter output and do not compound the adjustment.
        sliderBase = bitmap
        bitmap?.let {
            val adjustbitmap = Adjust.adjustImage(
                it,
                brightList[brightnessProgress],
                listContrast[contrastProcess],
                detailsList[detailsProgress]
            )
            // Recorded with the new defaultSelectedEffect, which was set before this call.
            addDataInUndo(
                adjustbitmap,
                brightList[brightnessProgress],
                listContrast[contrastProcess],
                detailsList[detailsProgress],
                false
            )
            undoRedoIconVisibility(undoShow = true, redoShow = false, undoHide = false, redoHide = true)
            currentShowingBitmap = adjustbitmap
            sliderPreview = adjustbitmap
            binding.ivScanImage.setImageBitmap(adjustbitmap)
        }
    }


    /**
     * Handles the main color row. A plain color tap marks panel 0 as the source, recolors the
     * brush and line previews, and rebuilds the shade row for that color.
     */
    private val colorPanel1AdapterListener = object : ColorPanel1Adapter.OnItemClickListener {
        override fun onItemClick(view: View?, selectedColor: Int) {
            MyConstants.colorPanel = 0
            setUpDrawLineRV(selectedColor)
            setUpColorPanel2RV(selectedColor)
        }

        override fun onItemClickPosition(position: Int) {
            // Position 0 is the custom-color entry. Non-premium users are sent to the premium
            // handler, and premium users get the picker dialog.
            if (position == 0) {
                if (isNotPremium()) {
                    SignDocumentActivity.handleIsPremium(this@ScanSignatureActivity, "premium_color_picker")
                } else {
                    // A color chosen here only recolors the brush; the shade row is left as it
                    // was.
                    showColorPickerDialog(defaultColor) { color ->
                        defaultColor = color
                        setUpDrawLineRV(color)
                    }
                }
            }
        }
    }

    /**
     * Shows a blocking animation while the view model writes the current image, with or without
     * background, then acts on the returned path.
     */
    fun saveScanSignature(withBG: Boolean) {
        binding.animationBackView.beVisible()
        binding.lottieAnimation.beVisible()
        // The non-null assertion holds when this is reached from ivSave, which only opens the
        // dialog when currentShowingBitmap is set.
        mViewModel.saveFile(withBG, currentShowingBitmap!!, { path ->
            Log.d("Mr_Dev", "saveScanSignature: ImageSaved Successfully ")
            // The 1000 ms delay keeps the save animation on screen. An empty path means the save
            // failed, and the overlay is taken down again.
            Handler(Looper.getMainLooper()).postDelayed({
                if (path.isNotEmpty()) {
                    MyConstants.imageFile = File(path)
                    // The shared undo stack is emptied only after a successful save. Then the path
                    // is handed to the screen that opened this editor, if any, through its
                    // companion field.
                    UndoRedoScanStack.removeAll()
                    if (isFromWatermark) {
                        WatermarkActivity.previewWmImage = path
                    } else if (isFromSignDoc) {
                        SignDocumentActivity.previewSignImage = path
                    }
                    showPreview()
                } else {
                    binding.animationBackView.beGone()
                    binding.lottieAnimation.beGone()
                }
            }, 1000)


        })
    }

    /**
     * Draw-line choice: shows the chosen stroke icon and applies its size to the brush.
     */
    private val selectedDrawLine = object : DrawLineAdapter.OnDrawLineSelect {
        override fun selectLine(size: Float, drawLine: Int) {
            binding.ivDrawStroke.setImageResource(drawLine)
            drawBrushSize = size
            drawView.brushSettings.setSelectedBrushSize(drawBrushSize)
        }
    }

    /**
     * Recreates the line adapter in the given color, then makes that color the brush color. Every
     * color handler routes through here.
     */
    fun setUpDrawLineRV(defaultColor: Int = Color.BLACK) {
        binding.ivDrawStroke.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
        val list = mViewModel.getDrawLineAssetsList
        drawAdapter = DrawLineAdapter(
            this@ScanSignatureActivity,
            list,
            drawBrushSize,
            defaultColor,
            selectedDrawLine
        )
        // Seven line samples per row.
        binding.scanDrawColors.rvDrawLineColors.layoutManager = GridLayoutManager(this, 7)
        binding.scanDrawColors.rvDrawLineColors.adapter = drawAdapter
        drawColor = defaultColor
        drawView.brushSettings.setColor(drawColor)

    }

    /**
     * Sets the undo/redo buttons after an undo or a redo step, as the llUndo/llRedo clicks do.
     */
    fun updateScanState(isUndo: Boolean = false, isRedo: Boolean = false) {
        // After an undo, redo is enabled, and undo is disabled only if its stack is now empty.
        // After a redo it is the mirror: undo is enabled and redo is disabled only when the redo
        // stack is empty.
        undoRedoIconVisibility(
            undoShow = isRedo, redoShow = isUndo,
            undoHide = isUndo && UndoRedoScanStack.isUndoEmpty(), redoHide = isRedo && UndoRedoScanStack.isRedoEmpty()
        )
    }

    /**
     * Moves the sliders to match a restored undo entry by looking each stored value up in its
     * list. indexOf gives -1 for a value that is not in the list.
     */
    fun seekBarProgress(stack: ScanStack) {
        skBrightness.progress = stack.brightness.let { brightList.indexOf(it) }
        skContrast.progress = stack.contrast.let { listContrast.indexOf(it) }
        skDetails.progress = stack.saturation.let { detailsList.indexOf(it) }
    }

    /**
     * With isReset false, this puts the sliders back to the current indices. The adjust tab calls
     * it when opened.
     */
    private fun defaultSeekBarProgress(isReset: Boolean = false) {
        skBrightness.progress = if (isReset) 255 else brightnessProgress
        skContrast.progress = if (isReset) 99 else contrastProcess
        skDetails.progress = if (isReset) 100 else detailsProgress
    }

    private fun setUpColorPanel1RV() {
        // -1 is written before the adapter is built, so panel 1 starts with no main color marked
        // as chosen.
        MyConstants.selectedMainColor = -1
        binding.scanDrawColors.colorPanel1.layoutManager =
            LinearLayoutManager(
                this@ScanSignatureActivity,
                RecyclerView.HORIZONTAL,
                false
            )
        colorPanel1Adapter =
            ColorPanel1Adapter(
                this@ScanSignatureActivity,
                colorPanel1AdapterListener
            )
        colorPanel1Adapter.isFromSignDoc = true
        binding.scanDrawColors.colorPanel1.adapter = colorPanel1Adapter
    }

    private fun setUpColorPanel2RV(selectedColor: Int) {
        binding.scanDrawColors.colorPanel2.layoutManager =
            LinearLayoutManager(
                this@ScanSignatureActivity,
                RecyclerView.HORIZONTAL,
                false
            )
        // The shade row is built from subColors of the chosen main color. A shade tap marks panel
        // 2 as the source and recolors the brush.
        colorPanel2Adapter =
            ColorPanel2Adapter(subColors(selectedColor)
        ) { view, selectedColor1 ->
            MyConstants.colorPanel = 2
            setUpDrawLineRV(selectedColor1)
            // Redraws panel 1 so it can reflect that the choice now comes from panel 2.
            colorPanel1Adapter.notifyDataSetChanged()
        }
        binding.scanDrawColors.colorPanel2.adapter = colorPanel2Adapter
    }

    /**
     * Returns all five bottom tabs to the unselected look and hides the draw tool bars.
     */
    private fun unSelectedBottomNavViews() {
        binding.llEditFunctionality.beInvisible()
        binding.topSheetLayout.beGone()
        val frames = listOf(
            binding.selectedCrop,
            binding.selectedEffects,
            binding.selectedAdjust,
            binding.selectedDraw,
            binding.selectedEraser
        )

        val image = listOf(
            binding.imgCrop,
            binding.imgEffects,
            binding.imgAdjust,
            binding.imgDraw,
            binding.imgEraser
        )

        val text = listOf(
            binding.txtCrop,
            binding.txtEffects,
            binding.txtAdjust,
            binding.txtDraw,
            binding.txtEraser
        )
        for (frame_layout in frames) {
            frame_layout.beInvisible()
        }

        for (img in image) {
            img.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        }
        for (tx in text) {
            tx.setTextColor(Color.BLACK)
        }

    }

    /**
     * The first image argument is the selection indicator that gets hidden, and the last is the
     * icon that gets tinted. If only one image is passed, it plays both roles.
     */
    private fun unSelectBtmView(txtView: TextView, vararg imgView: ImageView) {
        imgView.first().beInvisible()
        imgView.last().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        txtView.setTextColor(Color.BLACK)
    }

    /**
     * Mirror of unSelectBtmView: shows the first image and tints the last image and the text with
     * scanColor.
     */
    private fun updateSelectedDesign(txtView: TextView, vararg imgView: ImageView) {
        imgView.first().beVisible()
        imgView.last().setColorFilter(scanColor, PorterDuff.Mode.SRC_IN)
        txtView.setTextColor(
            scanColor
        )
    }

    /**
     * When a stroke ends, the drawing is flattened into a new base image.
     */
    private val drawListener = object : DrawSignatureDrawingView.OnDrawListener {
        override fun onDraw() {

        }

        override fun onDrawFinished(drawRect: Rect?, mActionStack: ActionStack?) {

            // The base from before the stroke is saved for undo. For example, after the first
            // stroke the list is [scan, scan] with index 1, and an undo that reports a draw step
            // moves the index to 0 and restores list[0].
            applyEffectsBitmaps.add(defaultImg!!)
            currentShowIndex += 1

            // Captures flSaveImage as shown, with the new strokes and the current image together.
            val bitmapFromView = with(mViewModel) { binding.flSaveImage.getBitmapFromView() }
            sliderBase = bitmapFromView
            sliderPreview = bitmapFromView
            defaultImg = bitmapFromView
            currentShowingBitmap = bitmapFromView

            addDataInUndo(
                bitmapFromView,
                brightList[brightnessProgress],
                listContrast[contrastProcess],
                detailsList[detailsProgress],
                true
            )
            binding.ivScanImage.setImageBitmap(bitmapFromView)
            undoRedoIconVisibility(true, redoShow = false, undoHide = false, redoHide = true)
            // The overlay is cleared because its strokes are now part of the bitmap, so they would
            // be captured twice on the next capture.
            drawView.clear()
        }
    }

    /**
     * While dragging, a slider only previews the change from sliderBase with the live value.
     * adjusted() commits it on release.
     */
    private val skBrightnessListener =
        BaseSeekBarListener(onStopTracking = { adjusted() }) { seekBar, progressIndex, _ ->
            Log.d("Mr_Dev", "onBrightnessChanged: $progressIndex")
            sliderBase?.let { bitmap ->
                brightnessProgress = progressIndex
                // Every preview reads all three current indices, so moving one slider keeps the
                // values of the other two.
                val adjustedBitmap = Adjust.adjustImage(
                    bitmap,
                    brightList[brightnessProgress],
                    listContrast[contrastProcess],
                    detailsList[detailsProgress]
                )
                binding.ivScanImage.setImageBitmap(adjustedBitmap)
                sliderPreview = adjustedBitmap
            }
        }

    private val skContrastListener =
        BaseSeekBarListener(onStopTracking = { adjusted() }) { seekBar, progressIndex, _ ->
            sliderBase?.let { bitmap ->
                contrastProcess = progressIndex
                val adjustedBitmap = Adjust.adjustImage(
                    bitmap,
                    brightList[brightnessProgress],
                    listContrast[contrastProcess],
                    detailsList[detailsProgress]
                )
                binding.ivScanImage.setImageBitmap(adjustedBitmap)
                sliderPreview = adjustedBitmap
                Log.d(
                    "Mr_Dev",
                    "onContrastChanged: " + listContrast[progressIndex] + " _ ProgressIndex: " + progressIndex
                )
            }
        }


    private val skSaturationListener =
        BaseSeekBarListener(onStopTracking = { adjusted() }) { seekBar, progressIndex, _ ->
            Log.d("Mr_Dev", "onSaturationChanged: $progressIndex")
            // Details progress is stored here as saturation, and it is updated even when there is
            // no sliderBase to preview.
            detailsProgress = progressIndex

            sliderBase?.let { bitmap ->

                val adjustedBitmap = Adjust.adjustImage(
                    bitmap,
                    brightList[brightnessProgress],
                    listContrast[contrastProcess],
                    detailsList[detailsProgress]
                )
                binding.ivScanImage.setImageBitmap(adjustedBitmap)
                sliderPreview = adjustedBitmap
            }
        }

    /**
     * Loads the eraser pointer drawable scaled to a size-by-size square. It is decoded again on
     * every eraser slider step.
     */
    private fun createBlackBackground(size: Int): Bitmap {
        val drawable = BitmapFactory.decodeResource(resources, R.drawable.eraser_pointer)
        val bm: Bitmap = DrawSignActivity.getResizedBitmap(drawable, size, size)
        return bm
    }

    /**
     * While the eraser slider is held, a pointer preview and a plus/minus indicator are shown.
     */
    private val skEraserListener = BaseSeekBarListener(onStartTracking = { seekBar ->
        lastProgress = seekBar.progress
        binding.eraserPointer.beVisible()
        binding.eraserInc.beVisible()
    }, onStopTracking = { seekBar ->
        lastProgress = seekBar.progress
        binding.eraserPointer.beGone()
        binding.eraserInc.beGone()
    }) { seekBar, progressIndex, _ ->
        drawEraserSize = progressIndex / 100f
        // Example: progress 25 gives an eraser size of 0.25.
        drawView.brushSettings.setSelectedBrushSize(drawEraserSize)
        // At progress 0 the size is still applied, but the pointer and indicator are not updated.
        if (progressIndex > 0) {
            if (lastProgress < progressIndex) {
                binding.eraserInc.setImageResource(R.drawable.eraser_plus)
            } else {
                binding.eraserInc.setImageResource(R.drawable.eraser_minus)
            }
            lastProgress = progressIndex
            // The pointer preview is 25 px larger than the progress value, so progress 10 draws a
            // 35 px square.
            binding.eraserPointer.setImageBitmap(createBlackBackground(progressIndex + 25))
            binding.eraserPointer.invalidate()
        }
    }

    /**
     * Sets the undo and redo buttons to enabled (alpha 1) or disabled (alpha 0.5, not clickable).
     */
    fun undoRedoIconVisibility(
        undoShow: Boolean = false,
        redoShow: Boolean = false,
        undoHide: Boolean = false,
        redoHide: Boolean = false
    ) {
        if (undoShow) {
            binding.llUndo.isClickable = true
            binding.llUndo.alpha = 1f
        }
        if (redoShow) {
            binding.llRedo.isClickable = true
            binding.llRedo.alpha = 1f
        }
        // The hide flags are applied after the show flags, so when both are set for one button, it
        // ends up disabled.
        if (undoHide) {
            binding.llUndo.isClickable = false
            binding.llUndo.alpha = 0.5f
        }
        if (redoHide) {
            binding.llRedo.isClickable = false
            binding.llRedo.alpha = 0.5f
        }
    }

    /**
     * The visibility check stops the slide animation from replaying on a panel that is already in
     * the target state.
     */
    private fun closeLayout(layout: RelativeLayout) {
        if (layout.visibility == View.VISIBLE) {
            layout.beGone()
            layout.startAnimation(mViewModel.slideDownAnimation)
        }
    }


    private fun openLayout(layout: RelativeLayout) {
        if (layout.visibility != View.VISIBLE) {
            layout.startAnimation(mViewModel.slideUpAnimation)
            layout.beVisible()
        }
    }

    /**
     * Opens the bottom sheet with one panel: 0 effects, 1 adjust, 2 eraser. Any other index shows
     * the sheet with no panel. Drawing is switched off, and both tool flags are reset first.
     */
    private fun showBottomSheetLayout(index: Int) {
        binding.tvScanTitleFileName.text = "Scan Signature"
        isDrawOpen = false
        isEraserOpen = false
        drawView.isEnabled = false
        openLayout(binding.btmSheetLayout)
        unSelectedBottomNavViews()
        binding.scanEffects.layoutEffects.beGone()
        binding.scanAdjust.layoutAdjust.beGone()
        binding.scanEraser.layoutEraser.beGone()
        when (index) {
            0 -> {
                binding.tvScanTitleFileName.text = "Apply Effects"
                binding.scanEffects.layoutEffects.beVisible()
                updateSelectedDesign(
                    binding.txtEffects,
                    binding.selectedEffects,
                    binding.imgEffects
                )
            }
            1 -> {
                binding.tvScanTitleFileName.text = "Adjustment"
                binding.scanAdjust.layoutAdjust.beVisible()
                updateSelectedDesign(
                    binding.txtAdjust,
                    binding.selectedAdjust,
                    binding.imgAdjust
                )
            }
            2 -> {
                binding.tvScanTitleFileName.text = "Eraser"
                binding.scanEraser.layoutEraser.beVisible()
                updateSelectedDesign(
                    binding.txtEraser,
                    binding.selectedEraser,
                    binding.imgEraser
                )
            }
        }
    }

    /**
     * Closing the eraser panel with its own close button leaves the eraser tab highlighted.
     */
    private fun closeBtmLayout(view: View) {
        closeLayout(binding.btmSheetLayout)
        unSelectedBottomNavViews()
        if (view == binding.scanEraser.closeEraserPanel) {
            updateSelectedDesign(
                binding.txtEraser,
                binding.selectedEraser,
                binding.imgEraser
            )
        }
    }

    /**
     * Wires every toolbar button. The hint screen must already exist from initViews, because it is
     * used here.
     */
    override fun initViewListeners() {
        super.initViewListeners()
        val context: AppCompatActivity = this
        binding.rlCrop.setOnClickListener { view ->
            closeBtmLayout(view!!)
            unSelectedBottomNavViews()

            // The 50 ms delay lets the tab reset finish before the crop tab is highlighted.
            Handler(Looper.getMainLooper()).postDelayed({
                updateSelectedDesign(
                    binding.txtCrop,
                    binding.selectedCrop,
                    binding.imgCrop
                )
            }, 50)
            isDrawOpen = false
            drawView.isEnabled = false
            toSingleCropScreen()
            // After the crop screen is launched, the title and crop tab are reset 500 ms later.
            // The cropped result comes back through onResume.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvScanTitleFileName.text = getString(R.string.scan_signature)
                unSelectBtmView(
                    binding.txtCrop,
                    binding.selectedCrop,
                    binding.imgCrop
                )
            }, 500)
        }
        binding.rlEffects.setOnClickListener { view ->
            showBottomSheetLayout(0)
        }
        binding.rlAdjust.setOnClickListener { view ->
            showBottomSheetLayout(1)
            // Opening the adjust tab moves the sliders to the current indices.
            defaultSeekBarProgress(false)
        }

        binding.rlDraw.setOnClickListener { view ->
            closeBtmLayout(view!!)
            unSelectedBottomNavViews()
            isEraserOpen = false
            binding.tvScanTitleFileName.text = "Draw Your Sign"
            // The first tap enables drawing with brush 0, the current color and the current size.
            // The next tap turns drawing off and hides the draw bars.
            if (!isDrawOpen) {
                // The 50 ms delay lets the earlier tab reset finish before the highlight and bars
                // are shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    updateSelectedDesign(
                        binding.txtDraw,
                        binding.selectedDraw,
                        binding.imgDraw
                    )
                    binding.llEditFunctionality.beVisible()
                    binding.topSheetLayout.beVisible()
                }, 50)
                drawView.isEnabled = true
                setBrushSelected(0)
                drawView.brushSettings?.setColor(drawColor)
                drawView.brushSettings.setSelectedBrushSize(drawBrushSize)
            } else {
                binding.llEditFunctionality.beInvisible()
                drawView.isEnabled = false
                binding.topSheetLayout.beGone()
                binding.tvScanTitleFileName.text =
                    context.getString(R.string.scan_signature)
            }
            isDrawOpen = !isDrawOpen
        }

        binding.rlEraser.setOnClickListener { view ->
            if (!isEraserOpen) {
                // showBottomSheetLayout sets isEraserOpen to false, then the flip at the end of
                // this listener turns it true.
                showBottomSheetLayout(2)
                drawView.isEnabled = true
                setBrushSelected(0)
                drawView.brushSettings.setSelectedBrushSize(drawEraserSize)
                // Erasing paints in white with brush 0 at the eraser size. The strokes become
                // permanent when onDrawFinished flattens them.
                drawView.brushSettings?.setColor(Color.WHITE)
            } else {
                drawView.isEnabled = false
                closeLayout(binding.btmSheetLayout)
                unSelectBtmView(
                    binding.txtEraser,
                    binding.selectedEraser,
                    binding.imgEraser
                )
                binding.tvScanTitleFileName.text =
                    context.getString(R.string.scan_signature)
            }
            isEraserOpen = !isEraserOpen
        }

        // The undo callback restores the sliders, the shown image and the saved image, and enables
        // redo.
        binding.llUndo.setOnClickListener { view ->
            UndoRedoScanStack.undo { scanStack ->
                seekBarProgress(scanStack)
                currentShowingBitmap = scanStack.bitmap
                binding.ivScanImage.setImageBitmap(scanStack.bitmap)
                undoRedoIconVisibility(undoShow = false, redoShow = true, undoHide = false, redoHide = false)
            }

            // When the stack reports a draw step, the drawing base moves back one entry in
            // applyEffectsBitmaps, as long as the index is above 0.
            if (UndoRedoScanStack.isDraw()) {
                var index = currentShowIndex
                if (index > 0) {
                    index -= 1
                    currentShowIndex = index
                    val bitmap = applyEffectsBitmaps[index]
                    defaultImg = bitmap
                    sliderBase = bitmap
                }
            }

            // Undo is disabled once nothing is left to undo.
            if (UndoRedoScanStack.isUndoEmpty()) {
                undoRedoIconVisibility(
                    undoShow = false,
                    redoShow = false,
                    undoHide = true,
                    redoHide = false
                )
            }

        }
        binding.llRedo.setOnClickListener { view ->
            UndoRedoScanStack.redo { scanStack ->
                seekBarProgress(scanStack)
                currentShowingBitmap = scanStack.bitmap
                binding.ivScanImage.setImageBitmap(scanStack.bitmap)
                undoRedoIconVisibility(undoShow = true, redoShow = false, undoHide = false, redoHide = false)
            }
            // The stack entry is read after redo runs. If it is a draw step, its bitmap becomes
            // the new unfiltered and slider base again.
            val scanStack = UndoRedoScanStack.getStack()

            if (scanStack.isDraw) {
                defaultImg = scanStack.bitmap
                sliderBase = defaultImg
            }

            // Redo is disabled once nothing is left to redo.
            if (UndoRedoScanStack.isRedoEmpty()) {
                undoRedoIconVisibility(
                    undoShow = false,
                    redoShow = false,
                    undoHide = false,
                    redoHide = true
                )
            }


        }

        // Shows or hides the extra color rows, tinting the button with scanColor while they are
        // open.
        binding.ivPickMultiColors.setOnClickListener { view ->
            with(binding.scanDrawColors) {
                if (llColors.isVisible) {
                    binding.ivPickMultiColors.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                    llColors.beGone()
                } else {
                    binding.ivPickMultiColors.setColorFilter(
                        ContextCompat.getColor(this@ScanSignatureActivity, R.color.scanColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    llColors.beVisible()
                }
            }
        }

        // Shows or hides the line-size choices.
        binding.ivDrawStroke.setOnClickListener { view ->
            with(binding.scanDrawColors.llDrawLines) {
                if (isVisible) {
                    beGone()
                } else {
                    beVisible()
                }
            }
        }
        // Leaving always asks through the discard dialog. Only confirming finishes the activity.
        binding.btnBack.setOnClickListener { view ->
            val discardDialog = DiscardDialog(
                this@ScanSignatureActivity,
            ) { finish() }
            discardDialog.type = "Scan Sign"
            discardDialog.show()
        }
        // Returns early when singleClick() reports true. Otherwise it opens the save dialog for
        // the current image, and the user's background choice is passed to saveScanSignature.
        binding.ivSave.setOnClickListener { view ->
            if (singleClick()) return@setOnClickListener
            currentShowingBitmap?.let {
                SavePreviewDialog(
                    this@ScanSignatureActivity,
                    it
                ) { withBG -> saveScanSignature(withBG) }.show()
            }
        }

        // Shows an interstitial ad, then the hint overlay, and starts its video.
        binding.ivInfo.setOnClickListener { view ->
            PhUtils.showInterstitialAd(this)
            binding.howToUse.llHint.beVisible()
            hintScreen.playVideo()
        }

        // Styles the hint overlay through hintScreen.
        hintScreen.setUIAccordingly(binding.howToUse)
        binding.scanEffects.closeEffectsPanel.setOnClickListener { view ->
            closeBtmLayout(view)
        }

        binding.scanAdjust.closeAdjustPanel.setOnClickListener { view ->
            closeBtmLayout(view)
        }
        binding.scanEraser.closeEraserPanel.setOnClickListener { view ->
            closeBtmLayout(view)
        }

        // The system back action runs the same discard dialog as the back button.
        backPressed { binding.btnBack.performClick() }

    }

    /**
     * Brush 0 is used for both drawing and erasing in this screen.
     */
    private fun setBrushSelected(brushID: Int) {
        drawView.brushSettings.setSelectedBrush(brushID)
    }

    /**
     * Runs after a successful save. A preview screen is started only when this editor was not
     * opened for signing or watermarking. finish() does not stop the rest of this method from
     * running.
     */
    private fun showPreview() {
        MyConstants.deleteImage = false
        toast("Scan Signature saved successfully in ${MyConstants.imageFile.path}")
        finish()
        if (!isFromWatermark && !isFromSignDoc) {

            val intent = Intent(this, ImagePreviewActivity::class.java)
            intent.putExtra("saveType", 1)
            startActivity(intent)
            PhUtils.showHappyMomentOnNextActivity(this)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }


    /**
     * Hands the current image to the crop screen through a shared field, with a flag marking this
     * screen as the caller.
     */
    private fun toSingleCropScreen() {
        val intent = Intent(this, SingleCropActivity::class.java)
        MyConstants.cropBitmap = currentShowingBitmap
        intent.putExtra("fromScanSign", true)
        startActivity(intent)
    }

    /**
     * The shared static bitmaps and the undo stack outlive this activity, so they are cleared here
     * so that a later session starts empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        scanImage = null
        MyConstants.finalBitmap = null
        ScanActivity.resultCroppedBitmap = null
        UndoRedoScanStack.removeAll()
        hintScreen.releaseExoPlayer()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the result API requires. The first callback finishes the activity, and the second rotates
     * the picked image using its uri before loading it.
     */
    private val galleryLauncherWatermark: ActivityResultLauncher<PickVisualMediaRequest> =
        pickMediaFromGalleryLauncher(
            {
                finish()
            },
            { uri: Uri, bitmap: Bitmap ->
                val rotatedBitmap = rotateBitmap(this@ScanSignatureActivity, bitmap, uri)
                initBitmaps(rotatedBitmap)
            }
        )

    /**
     * Makes one bitmap the starting point for every image field and resets the draw history to
     * that single entry. The undo stack is not touched here.
     */
    private fun initBitmaps(bitmap: Bitmap) {
        scanImage = bitmap
        defaultImg = bitmap
        currentShowingBitmap = bitmap
        sliderBase = bitmap
        sliderPreview = bitmap
        applyEffectsBitmaps.clear()
        applyEffectsBitmaps.add(bitmap)
        currentShowIndex = applyEffectsBitmaps.lastIndex
        binding.ivScanImage.setImageBitmap(scanImage)
        effectBitmap = bitmap
        initEffectsRV()
    }

    /**
     * Shared hand-off fields. scanImage is the starting image, croppedBitmap carries a crop result
     * back, and fromDialog asks onResume to reload from the scan library.
     */
    companion object {
        var scanImage: Bitmap? = null
        var croppedBitmap: Bitmap? = null
        var fromDialog = false
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once, reloading all image state from the scan library's latest
        // crop.
        if (fromDialog) {
            initBitmaps(ScanActivity.resultCroppedBitmap!!)
            fromDialog = false

        }
        // A returned crop becomes the new base for filters, sliders and drawing, and is pushed to
        // undo with the current slider values.
        croppedBitmap?.let {
            binding.ivScanImage.setImageBitmap(it)
            addDataInUndo(
                it,
                brightList[brightnessProgress],
                listContrast[contrastProcess],
                detailsList[detailsProgress],
                false
            )
            undoRedoIconVisibility(true, redoShow = false, undoHide = false, redoHide = true)
            effectBitmap = it
            initEffectsRV()
            sliderBase = it
            sliderPreview = it
            defaultImg = it
            currentShowingBitmap = it
            // Cleared so that later resumes do not apply the same crop again.
            croppedBitmap = null
        }
    }
}
