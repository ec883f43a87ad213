package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.widget.ViewPager2
import com.drawingView.DrawingView
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.activity.SingleCropActivity
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.FontStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DateStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DrawLineAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.PdfPagePagerAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.ShapesAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.StampAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.drawableList.pickDrawable
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickMediaFromGalleryLauncher
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoStack
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.logInfo
import com.xiaopo.sticker.DrawableSticker
import com.xiaopo.sticker.Sticker
import com.xiaopo.sticker.StickerView
import com.xiaopo.sticker.TextSticker
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@UnstableApi
@AndroidEntryPoint
class SignDocumentActivity : Hilt_SignDocumentActivity<ActivitySignDocumentBinding>() {

    private var clickedSticker: Sticker? = null
    private lateinit var defaultTypeface: Typeface
    var drawView: DrawingView? = null
    private var homeView: View? = null
    private var isAnyUpdate = false
    private var isConfirm = false
    private var isDateSingleClick = false
    private var isDrwUpdate = false
    var isEditingOpen = false
    private var isShapeSingleClick = false
    private var isStampSingleClick = false
    private var lastAddedTypeFace: Typeface? = null
    private var lastlyAddedBitmap: Bitmap? = null
    private var lastlyAddedDrawable = 0
    private var lastlyAddedImage: String? = null
    private var lastlyAddedText: String? = null
    private var previousTextSticker: TextSticker? = null
    private var recentlyAddedSticker: Sticker? = null
    private var signImgBitmap: DrawableSticker? = null
    var stickerView: StickerView? = null

    private val mViewModel: SignDocumentViewModel by viewModels()
    var isTappedPopUpShow = true

    /**
     * This runs at construction, before onCreate. finalBitmaps lives on the view model class and
     * outlives any one activity.
     */
    init {
        // Start without page bitmaps left over in the view model's shared list
        SignDocumentViewModel.finalBitmaps.clear()
    }

    /**
     * This is read lazily because SharedPrefs needs a Context, which is not usable while the
     * activity is being constructed.
     */
    private val maxCount by lazy { SharedPrefs.getInt(this, "pickImageWithPremium") }
    private var isDrawStroke = true
    private val mainColor = Color.BLACK

    private var drawBrushSize = 0.02f
    private var drawColor = mainColor
    private var colorPick = mainColor
    var lastEraserSize = 0.01f

    /**
     * This is resolved lazily because resources are not available when the field initialiser runs.
     */
    private val selectedColor by lazy { ContextCompat.getColor(this, R.color.signDocColor) }

    private var addedStamps = -1
    private var stampStickers = hashMapOf<Int, Drawable>()

    /**
     * The emitted Int indexes the shared finalBitmaps list and must be within its bounds, or the
     * lookup throws.
     */
    private val processObserver = Observer<Int> {
        SignDocumentViewModel.finalBitmaps[it].let { finalBitmap ->
            binding.pdfPageVP2.apply {
                (adapter as PdfPagePagerAdapter).apply {
                    // The stickers land on the page at currentItem, whatever index was emitted, so
                    // the pager must still show the page the emitted bitmap belongs to.
                    bitmapList[currentItem].referenceParent.stickerStack = finalBitmap.getStickers()
                    notifyItemChanged(currentItem)
                }
            }
        }
        binding.pdfPageVP2.adapter!!.notifyItemChanged(binding.pdfPageVP2.currentItem)
    }

    private val fontStyleAdapterOnCLick = FontStyleAdapter.onItemClick { position, item, typeface ->
        addSignDocClickEvent("FONT_STYLE_ADAPTER_POSITION_$position")
        if (isNotPremium(context())) {
            // Non-premium users get fonts 0 to 3; position 4 or higher opens the premium prompt.
            if (position > 3) {
                handleIsPremium(context(), "premium_fonts")
            } else {
                addTextSticker(item, typeface)
            }
        } else addTextSticker(item, typeface)
    }

    private val colorPanel1AdapterListener = object :
        ColorPanel1Adapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            MyConstants.colorPanel = 0
            drawColor = position
            updateColorOfViews(drawColor)
            setUpColorPanel2RV(position)
        }

        override fun onItemClickPosition(position: Int) {
            addSignDocClickEvent("COLOR_1_POSITION_$position")
            // Position 0 is the custom colour picker entry, gated behind premium.
            if (position == 0) {
                if (isNotPremium(context())) {
                    handleIsPremium(context(), "premium_color_picker")
                } else showColorPickerDialog()
            }
        }
    }

    private val selectedDrawLine: DrawLineAdapter.OnDrawLineSelect =
        object : DrawLineAdapter.OnDrawLineSelect {
            override fun selectLine(size: Float, drawLine: Int) {
                binding.ivPickLineStroke.setImageResource(drawLine)
                drawBrushSize = size
                drawView?.brushSettings?.setSelectedBrushSize(drawBrushSize)
                addSignDocClickEvent("DRAW_LINE_SIZE_$size")
            }
        }

    private val dateSelected = object : DateStyleAdapter.OnDateSelected {
        override fun dateSelected(position: Int, date: String) {
            addSignDocClickEvent("DATE_POSITION_$position")
            // After the single-click flag is armed, a date adds a new sticker. Otherwise it
            // replaces recentlyAddedSticker and keeps colorPick.
            if (isDateSingleClick) {
                isDateSingleClick = false
                addTextSticker(date)
            } else {
                // isDrwUpdate stays set until onStickerAdded clears it. Meanwhile onStickerDeleted
                // leaves the bottom sheet open while the old sticker is replaced.
                isDrwUpdate = true
                addTextSticker(
                    text = date,
                    changedColor = colorPick,
                    sticker = recentlyAddedSticker,
                    isUpdate = true
                )
            }
        }
    }

    private val stampSelected = object : StampAdapter.OnStampSelected {
        override fun selectedStamp(position: Int, drawableInt: Int) {
            addSignDocClickEvent("STAMP_POSITION_$position")
            // Non-premium users get stamps 0 to 9; higher positions open the premium prompt.
            if (isNotPremium(context()) && position > 9) {
                handleIsPremium(context(), "premium_stamp")
            } else {
                lastlyAddedDrawable = drawableInt
                if (isStampSingleClick) {
                    isStampSingleClick = false
                    addUpdateIconSticker(pickDrawable(drawableInt))
                    stickerView?.currentSticker?.let {
                        addStampsDrwInStack(it.drawable)
                    }
                } else {
                    isDrwUpdate = true
                    // The previous drawable is read before the replacement, because currentSticker
                    // points at the new sticker afterwards. Both are needed to swap the stamp
                    // entry.
                    val prevStamp = stickerView?.currentSticker?.drawable
                    addUpdateIconSticker(pickDrawable(drawableInt), isUpdate = true)
                    stickerView?.currentSticker?.let { getCurrentSticker ->
                        prevStamp?.let { updateStampsInStack(prevStamp, getCurrentSticker.drawable) }
                        logDebug(
                            "PrevDrw : $prevStamp \n NewDrw : ${getCurrentSticker.drawable}"
                        )
                    }
                }
                binding.llEditFunctionality.beInvisible()
            }
        }
    }

    private val shapeIconSelected = object : ShapesAdapter.OnShapeSelected {
        override fun isShapeSelected(position: Int, item: Int) {
            val drawable = getDrawable(item)
            addSignDocClickEvent("SHAPE_POSITION_$position")
            lastlyAddedDrawable = item
            if (isShapeSingleClick) {
                isShapeSingleClick = false
                addUpdateIconSticker(drawable)
            } else {
                isDrwUpdate = true
                addUpdateIconSticker(drawable, isUpdate = true)
            }
        }
    }

    private val onPageChangeEventListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Editing is closed before the undo and draw stacks are checked, so the leaving page's
            // changes are taken while its stacks are still current.
            closePageEditing()
            if (!UndoRedoStack.isDrawStackEmpty() || (!UndoRedoStack.isUndoEmpty() && isAnyUpdate)) {
                // The flag is cleared before saving, so the next page starts with no pending
                // update.
                isAnyUpdate = false
                takeSavedBitmapStack()
            }
            onPageChange(position)
            super.onPageSelected(position)
        }
    }


    private val homeClick = object : PdfPagePagerAdapter.HomeClick {
        override fun onSingleClick(tappedPoint: PointF) {
            logDebug("LastlyAddedText : $lastlyAddedText")
            logDebug("Touch Point : $tappedPoint")
            // While a newly added sticker or stroke waits for confirmation, a tap on the page only
            // closes editing and re-adds nothing.
            if (isConfirm) {
                closePageEditing()
                isConfirm = false
            } else {
                // Every remembered item that is set is placed at the tap, so one tap can add
                // several stickers. A lastlyAddedDrawable of 0 means no drawable.
                if (isEditingOpen || UndoRedoStack.isUndoEmpty()) {
                    if (lastlyAddedDrawable != 0) {
                        addUpdateIconSticker(pickDrawable(lastlyAddedDrawable), tappedPoint)
                    }
                    lastlyAddedBitmap?.let { lastlyBitmap ->
                        addBitmapSticker(lastlyBitmap, point = tappedPoint)
                    }
                    lastlyAddedImage?.let { lastlyAddedImage ->
                        val imageDrawable = BitmapDrawable(lastlyAddedImage)
                        addUpdateIconSticker(imageDrawable, tappedPoint)
                    }
                    lastlyAddedText?.let {
                        val text = it
                        // defaultTypeface is lateinit and must be assigned before a text re-add
                        // reaches this line, or the access throws.
                        val typeface = lastAddedTypeFace ?: defaultTypeface
                        addTextSticker(text, typeface, changedColor = colorPick, point = tappedPoint)
                    }
                } else openPageForEditing()
                // This runs in both branches, so the second tap re-adds items even when the undo
                // list is not empty.
                isEditingOpen = true
            }
        }
    }

    private val galleryIntentLauncher = pickMediaFromGalleryLauncher { uri, bitmap ->
        try {
            // The bitmap reaches the crop screen through MyConstants.cropBitmap, not as an Intent
            // extra.
            MyConstants.cropBitmap = bitmap
            Intent(this, SingleCropActivity::class.java).apply {
                putExtra("fromSignDoc", true)
                startActivity(this)
            }
        } catch (e: IOException) {
            // An IOException is rethrown unchecked, so it ends the activity instead of being
            // reported.
            throw RuntimeException(e)
        }
    }

    private val stickerOperationListener = object : StickerView.OnStickerOperationListener {
        override fun onReplaced(sticker: Sticker) {
            isAnyUpdate = true
        }

        override fun onUndoSticker(sticker: Sticker) {
        }

        override fun onRedoSticker(sticker: Sticker) {
        }

        override fun onStickerAdded(sticker: Sticker) {
            logDebug("onStickerAdded")
            Log.d("Mr_Harper", "onStickerAdded: ${sticker.centerPoint}")
            setMinMaxZoom(0)
            recentlyAddedSticker = sticker
            UndoRedoStack.addDataInUndoList(sticker = sticker)
            // Adding a sticker records an undo entry and locks the page. Drawing is disabled and
            // pager swiping is switched off, so sticker gestures don't draw or turn the page.
            updateUndoState(s1 = true, s4 = true)
            stickerView?.setLocked(false)
            drawView?.isEnabled = false
            homeView?.beVisible()
            binding.pdfPageVP2.isUserInputEnabled = false
            // isConfirm makes the next tap on the page close editing instead of adding again.
            isConfirm = true
            isAnyUpdate = true
            if (isTappedPopUpShow) showTappedPopUp()
            binding.llEditFunctionality.beVisible()
            isDrwUpdate = false
            logInfo("Added - Width : = ${sticker.width} _ ${sticker.currentWidth}")
        }

        override fun onStickerClicked(sticker: Sticker) {
            setMinMaxZoom(0)
            clickedSticker = sticker
            binding.llEditFunctionality.beVisible()
            if (sticker is TextSticker) previousTextSticker = sticker
            else if (sticker is DrawableSticker) {
                previousTextSticker = null
                // Stamp stickers get neither the edit toolbar nor the top sheet. Drag-finish
                // applies the same rule.
                if (isStampSticker(sticker.drawable)) {
                    binding.llEditFunctionality.beInvisible()
                    binding.topSheetLayout.beGone()
                } else {
                    binding.llEditFunctionality.beVisible()
                    binding.topSheetLayout.beVisible()
                }
            }
            recentlyAddedSticker?.let {
                logDebug("CurrentAdded : $it \nClicked : $sticker")
                // Selecting any sticker other than the most recently added one closes the bottom
                // sheet.
                if (it != sticker) mViewModel.closeLayout(binding.btmSheetLayout)
            }
            logDebug("onStickerClicked")

        }

        override fun onStickerDeleted(sticker: Sticker) {
            // A delete that is part of a replace keeps the top sheet, so the replacement can still
            // be edited.
            if (stickerView?.isReplace == false) {
                binding.topSheetLayout.beGone()
            }
            UndoRedoStack.onStickerDelete(sticker)
            binding.llEditFunctionality.beInvisible()
            isAnyUpdate = true
            // The bottom sheet stays open during an in-place update, or when the current sticker
            // is signImgBitmap.
            if (!isDrwUpdate && stickerView?.currentSticker != signImgBitmap)
                mViewModel.closeLayout(binding.btmSheetLayout)
            logDebug("onStickerDeleted")
            // With nothing left to undo, the undo controls switch to their empty state.
            if (UndoRedoStack.isUndoEmpty()) {
                updateUndoState(s3 = true)
            }
        }

        override fun onStickerEdit(sticker: Sticker) {
            if (sticker is TextSticker) {
                addUpdateTextDialog(true, sticker)
            }
        }

        override fun onStickerDoubleTapped(sticker: Sticker) {
            logDebug("onDoubleTapped: double tap will be with two click")
        }

        override fun onStickerNotClicked() {
            // Do Nothing
        }

        override fun onStickerDragFinished(sticker: Sticker) {
            logDebug("onStickerDragFinished")
            isAnyUpdate = true
            if (sticker is DrawableSticker) {
                if (isStampSticker(sticker.drawable)) {
                    binding.llEditFunctionality.beInvisible()
                    binding.topSheetLayout.beGone()
                } else {
                    binding.llEditFunctionality.beVisible()
                    binding.topSheetLayout.beVisible()
                }
            }
            // Drag, zoom and touch-down rewrite the sticker's existing undo entry instead of
            // adding a new one.
            UndoRedoStack.updateDataInUndoList(sticker = sticker)
        }

        override fun onStickerZoomFinished(sticker: Sticker) {
            logDebug("onStickerZoomFinished")
            logInfo("ZoomFinished - Width : = ${sticker.width} _ ${sticker.currentWidth}")
            isAnyUpdate = true
            UndoRedoStack.updateDataInUndoList(sticker = sticker)
        }

        override fun onStickerFlipped(sticker: Sticker) {
            logDebug("onStickerFlipped")
        }

        override fun onStickerTouchedDown(sticker: Sticker) {
            logDebug("onStickerTouchedDown")
            mViewModel.closeLayout(binding.btmSheetLayout)
            logInfo("TouchDown - Width : = ${sticker.width} _ ${sticker.currentWidth}")
            isAnyUpdate = true
            UndoRedoStack.updateDataInUndoList(sticker = sticker)
        }
    }

    private val drawListener = object : DrawingView.OnDrawListener {
        override fun onDraw(mBitmap: Bitmap, mRect: Rect) {
            logInfo("onDraw: $mBitmap")
            // Every intermediate stroke bitmap is pushed to the draw stack and then redrawn. The
            // finished stroke's rect is a separate undo entry in onDrawFinished.
            UndoRedoStack.addDrawStack(mBitmap)
            drawView?.reInvalidate(mBitmap)
        }

        override fun onDrawFinished(drawRect: Rect?) {
            UndoRedoStack.addDataInUndoList(drawRect)
            updateUndoState(s1 = true, s4 = true)
            updateDrawState(s1 = true)
            logDebug("onDrawFinished: $drawRect \nPaintColor: ")
            isConfirm = true
            isAnyUpdate = true
        }
    }

}
