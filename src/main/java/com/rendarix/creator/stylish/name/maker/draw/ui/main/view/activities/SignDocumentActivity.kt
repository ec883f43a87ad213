/*
 * A document signing screen: it lays stickers (signature text and images, dates, stamps, shapes,
 * photos and free text) and freehand drawing over the pages of a document shown in a ViewPager2,
 * then saves every page through the view model. Each page has its own StickerView, DrawingView and
 * home view, held in lists by the pager adapter. initializeViews picks the set for
 * UndoRedoStack.currentPagePosition, so the current page must be set before any editing happens.
 * Sticker and drawing callbacks record each change in UndoRedoStack and raise isAnyUpdate. On a
 * page change or on save, takeSavedBitmapStack renders the current StickerView into
 * SignDocumentViewModel.finalBitmaps at that page's index. Bottom navigation taps switch which
 * panel the shared bottom sheet shows, and the lastlyAdded fields remember the last item added so
 * that a tap on the page places another copy of it.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Layout
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.drawingView.DrawingView
import com.example.jdrodi.utilities.toast
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.SingleCropActivity
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.FontStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.base.BaseBindingActivity
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutAddUpdateTextDialogBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutSignsDocumentsBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DateStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DrawLineAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.PdfPagePagerAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.ShapesAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.SignImageAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.StampAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.drawableList.pickDrawable
import com.rendarix.creator.stylish.name.maker.draw.ui.main.eventHandle.EditIconEvent
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.DateUtils
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoStack
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.addMarginToDrawable
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickImageFormGallery
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickMediaFromGalleryLauncher
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.toByteArray
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.AddSignatureDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.DiscardDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.IncludeSignDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.OnTapPopUp
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.SaveDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews.HintScreen
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils
import com.rendarix.creator.stylish.name.maker.draw.utility.backPressed
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.rendarix.creator.stylish.name.maker.draw.utility.delayTask
import com.rendarix.creator.stylish.name.maker.draw.utility.hideKeyboard
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.logError
import com.rendarix.creator.stylish.name.maker.draw.utility.logInfo
import com.rendarix.creator.stylish.name.maker.draw.utility.openSubScreen
import com.rendarix.creator.stylish.name.maker.draw.utility.putDrawable
import com.rendarix.creator.stylish.name.maker.draw.utility.subColors
import com.rendarix.creator.stylish.name.maker.draw.utility.visibilityChanged
import com.xiaopo.sticker.BitmapStickerIcon
import com.xiaopo.sticker.DeleteIconEvent
import com.xiaopo.sticker.DrawableSticker
import com.xiaopo.sticker.Sticker
import com.xiaopo.sticker.StickerView
import com.xiaopo.sticker.TextSticker
import com.xiaopo.sticker.ZoomIconEvent

import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The page bitmaps come from the shared imageBitmaps list. The view model supplies the font,
 * stamp, shape, draw-line and signature-image lists, opens and closes the bottom sheet, and runs
 * the final save. Most editing state is kept in plain flags on this activity, so the handlers
 * below depend on the order in which they set and clear those flags.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
@UnstableApi
class SignDocumentActivity : Hilt_SignDocumentActivity<ActivitySignDocumentBinding>() {
    /**
     * Set by onStickerClicked to the sticker the user last tapped.
     */
    private var clickedSticker: Sticker? = null
    /**
     * Tracks whether the two colour panels are open, and is flipped on each tap of the colours
     * icon. lineStrokeClick reads it so it hides the top sheet only when neither the colour panels
     * nor the line-size list is showing.
     */
    private var colorOpen = false
    private lateinit var colorPanel1Adapter: ColorPanel1Adapter
    private lateinit var colorPanel1RV: RecyclerView
    private lateinit var colorPanel2Adapter: ColorPanel2Adapter
    private lateinit var colorPanel2RV: RecyclerView
    private lateinit var defaultTypeface: Typeface
    /**
     * This is the drawing layer of the current page. It is null until initializeViews first runs,
     * and initializeViews swaps it for the matching view on each page change. It is enabled only
     * while the draw or eraser tool is on, and in that state stickerView is locked.
     */
    @JvmField
    var drawView: DrawingView? = null
    /**
     * Home view of the current page. It is hidden while the draw tool or the eraser is active and
     * shown again when that tool closes.
     */
    private var homeView: View? = null
    /**
     * Raised by the sticker and draw callbacks when anything changes. onPageSelected uses it,
     * together with a non-empty undo list, to decide whether the page being left must be rendered
     * into finalBitmaps. It is cleared once that render is done.
     */
    private var isAnyUpdate = false
    /**
     * Cleared by onPageChange. While it is false and the page already has undo entries, the first
     * tap on the page only unlocks it through openPageForEditing. After that, taps place copies of
     * the last item.
     */
    private var isEditingOpen = false
    private var isFromCamera = false
    @JvmField
    var isPdfSaved: Boolean = false
    private var isPhotoSingleClick = false
    private var isSignImageSingleClick = false
    private var isSignSingleClick = false
    private var isSignTextSingleClick = false
    private var isTextSingleClick = false
    /**
     * Font of the last text sticker added through addTextSticker. A page tap re-adds the
     * remembered text in this font, or in defaultTypeface if it is null.
     */
    private var lastAddedTypeFace: Typeface? = null
    var lastProgress: Int = 0
    private var minMaxZoom = 0
    /**
     * Set when a TextSticker is clicked and cleared when a DrawableSticker is clicked.
     */
    private var previousTextSticker: TextSticker? = null
    private lateinit var recyclerViewSign: RecyclerView
    private lateinit var rvShape: RecyclerView
    private lateinit var rvSignImage: RecyclerView
    private lateinit var rvStamps: RecyclerView
    private lateinit var selectedTypeface: Typeface
    private lateinit var shapeAdapter: ShapesAdapter
    /**
     * The sticker most recently created by the Drawable overload of addUpdateIconSticker.
     * onStickerDeleted compares the current sticker against it, so deleting this sticker leaves
     * the bottom sheet open.
     */
    private var signImgBitmap: DrawableSticker? = null
    private lateinit var stampAdapter: StampAdapter
    @JvmField
    var stickerView: StickerView? = null
    /**
     * Makes the tap hint pop-up appear only once per activity instance. showTappedPopUp clears it
     * on the first sticker added.
     */
    var isTappedPopUpShow = true
    /**
     * Starts true and is flipped by each tap of the line-stroke icon. A tap made while it is true
     * hides the line-size list, and a tap made while it is false shows the list. onColorsClick
     * checks it before hiding the top sheet.
     */
    private var isDrawStroke = true
    private val mainColor = Color.BLACK

    /**
     * Brush size of the draw tool. It is set from the chosen line in DrawLineAdapter and passed to
     * the brush whenever drawing is switched on.
     */
    private var drawBrushSize = 0.02f
    /**
     * drawColor is the colour picked from the panels; it feeds the brush and is the starting
     * colour of the colour wheel. colorPick is the colour given to new and recoloured stickers,
     * and unSelectedBottomNavViews resets it to black on each tool switch.
     */
    private var drawColor = mainColor
    private var colorPick = mainColor
    /**
     * Counter that supplies the keys of stampStickers. Because it is pre-incremented, the first
     * key is 1.
     */
    private var addedStamps = 0
    /**
     * Drawables of stickers that should act like stamps: stamps, images from a "/Scan/" path and
     * cropped photos. isStampSticker matches against these values to hide the edit bar and top
     * sheet for such stickers.
     */
    private var stampStickers: HashMap<Int, Drawable> = HashMap()

    /**
     * Together these four fields describe what the last add placed on the page. homeClick places a
     * copy of each one that is set at the tapped point, so each add path clears the fields of the
     * other kinds.
     */
    private var lastlyAddedBitmap: Bitmap? = null
    private var lastlyAddedDrawable = 0
    private var lastlyAddedText: String? = null

    /**
     * Set by onStickerAdded. Later date picks replace this sticker, and clicking any other sticker
     * closes the bottom sheet.
     */
    private var recentlyAddedSticker: Sticker? = null
    /**
     * Raised just before a replace. While it is set, onStickerDeleted leaves the bottom sheet
     * open; onStickerAdded clears it.
     */
    private var isDrwUpdate = false
    private var lastlyAddedImage: String? = null

    /**
     * True after a sticker is added or a stroke is drawn. The next page tap then only ends editing
     * (closePageEditing) and clears the flag, instead of placing a copy.
     */
    private var isConfirm: Boolean = false

    private var fromPdfPage = false


    private val mViewModel: SignDocumentViewModel by viewModels()
    /**
     * Set in onResume when the chosen image path contains "/Scan/". The Bitmap overload of
     * addUpdateIconSticker then registers the new sticker as a stamp and clears the flag.
     * Dismissing the include dialog also clears it.
     */
    private var imageFromScanFolder = false
    private var isFromGallery = false
    private lateinit var dateStyleAdapter: DateStyleAdapter
    private lateinit var drawAdapter: DrawLineAdapter
    private lateinit var rvDates: RecyclerView
    /**
     * Timestamp behind singleClick's one-second guard. One field is shared by every caller, so a
     * tap on one tool also blocks a tap on a different tool within that second.
     */
    private var mLastClickTime: Long = 0
    private lateinit var pdfVPAdapter: PdfPagePagerAdapter


    // View Click Handling

    private lateinit var hintScreen: HintScreen

    /**
     * Each of these is raised when its tool is opened from the bottom bar. The first pick in the
     * panel then adds a new sticker and clears the flag; later picks replace the current sticker
     * instead.
     */
    private var isDateSingleClick = false
    private var isStampSingleClick = false
    private var isShapeSingleClick = false
    /**
     * True after the draw tool is tapped and false after another tool opens. While it is true,
     * updateColorOfViews sends colours to the brush, and unSelectedBottomNavViews leaves drawView
     * enabled.
     */
    private var isDrawClicked = false


    /**
     * Replaced on every page change by a new blank ARGB bitmap the size of the screen.
     */
    var undoBit: Bitmap? = null

    /**
     * True while eraser mode is on. Each eraser tap flips it, and isEditOpen clears it when
     * another tool opens.
     */
    private var isEraserSingleClick = false

    /**
     * Brush size applied when eraser mode is switched on.
     */
    var lastEraserSize = 0.01f

    private var fromMultiPage = false

    /**
     * Runs when the activity object is constructed, before initViews, so the first page saved
     * starts from an empty list.
     */
    init {
        // Start without page bitmaps left over in the view model's shared list
        SignDocumentViewModel.finalBitmaps.clear()
    }

    /**
     * Free-user limit on photo picks, compared with the "PICK_IMAGE" counter. Being lazy, it is
     * read once, on first use after the activity is attached, and is not re-read later.
     */
    private val maxCount by lazy { SharedPrefs.getInt(this, "pickImageWithPremium") }

    /**
     * Lazy because resolving a colour resource needs the activity's context, which is not ready
     * during construction.
     */
    private val selectedColor by lazy { ContextCompat.getColor(this, R.color.signDocColor) }

    // Mirrors the processing count of the view model on the loading progress bar
    private val processObserver = Observer<Int> { count ->
        updateSaveProgress(this, count)
    }

    // The base class's binding under the name the click handlers use
    private val mBinding get() = binding

    /**
     * Free users may use font positions 0 to 3. For example, position 3 adds a text sticker, while
     * position 4 opens the subscription screen with "premium_fonts".
     */
    private val fontStyleAdapterOnCLick = FontStyleAdapter.onItemClick { position, item, typeface ->
        addSignDocClickEvent("FONT_STYLE_ADAPTER_POSITION_$position")
        if (isNotPremium(context())) {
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
            // colorPanel 0 marks the main panel as the colour source. The value passed in as
            // position is stored as the colour itself and is also used to build the shade list of
            // panel 2.
            MyConstants.colorPanel = 0
            drawColor = position
            updateColorOfViews(drawColor)
            setUpColorPanel2RV(position)
        }

        override fun onItemClickPosition(position: Int) {
            addSignDocClickEvent("COLOR_1_POSITION_$position")
            // Position 0 is the custom colour wheel entry, which only premium users can open.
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
                // Updates the stroke icon, the stored size and the live brush together, so the
                // next stroke uses the new size.
                binding.ivPickLineStroke.setImageResource(drawLine)
                drawBrushSize = size
                drawView?.brushSettings?.setSelectedBrushSize(drawBrushSize)
                addSignDocClickEvent("DRAW_LINE_SIZE_$size")
            }
        }

    private val dateSelected = object : DateStyleAdapter.OnDateSelected {
        override fun dateSelected(position: Int, date: String) {
            addSignDocClickEvent("DATE_POSITION_$position")
            // The first date picked after opening the date tool adds a new sticker. Later picks
            // rewrite recentlyAddedSticker in place, using the current colorPick.
            if (isDateSingleClick) {
                isDateSingleClick = false
                addTextSticker(date)
            } else {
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
            // Free users get stamp positions 0 to 9; position 10 and above opens the subscription
            // screen.
            if (isNotPremium(context()) && position > 9) {
                handleIsPremium(context(), "premium_stamp")
            } else {
                lastlyAddedDrawable = drawableInt
                if (isStampSingleClick) {
                    isStampSingleClick = false
                    addUpdateIconSticker(pickDrawable(drawableInt))
                    // A new stamp is recorded in stampStickers so that isStampSticker can
                    // recognise it later.
                    stickerView?.currentSticker?.let {
                        addStampsDrwInStack(it.drawable)
                    }
                } else {
                    isDrwUpdate = true
                    // The old drawable is read before the replace, so updateStampsInStack can swap
                    // the registry entry for the new drawable and the replaced stamp is still
                    // treated as a stamp.
                    val prevStamp = stickerView?.currentSticker?.drawable
                    addUpdateIconSticker(pickDrawable(drawableInt), isReplace = true)
                    stickerView?.currentSticker?.let { getCurrentSticker ->
                        prevStamp?.let { updateStampsInStack(prevStamp, getCurrentSticker.drawable) }
                        logDebug(
                            "PrevDrw : $prevStamp \n NewDrw : ${getCurrentSticker.drawable}"
                        )
                    }
                }
                // The stamp is registered after addUpdateIconSticker, whose onStickerAdded
                // callback shows the edit bar. This line hides it again for stamps.
                binding.llEditFunctionality.beInvisible()
            }
        }
    }

    private val shapeIconSelected = object : ShapesAdapter.OnShapeSelected {
        override fun isShapeSelected(position: Int, item: Int) {
            // Shapes follow the same add-then-replace pattern as stamps, but they are not
            // registered in stampStickers, so the edit bar stays available for them.
            val drawable = getDrawable(item)
            addSignDocClickEvent("SHAPE_POSITION_$position")
            lastlyAddedDrawable = item
            if (isShapeSingleClick) {
                isShapeSingleClick = false
                addUpdateIconSticker(drawable)
            } else {
                isDrwUpdate = true
                addUpdateIconSticker(drawable, isReplace = true)
            }
        }
    }

    private val onPageChangeEventListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Editing is closed before leaving the page. The page is rendered into finalBitmaps
            // only if it has drawing, or has undo entries together with an update. Only after that
            // does onPageChange move currentPagePosition, so takeSavedBitmapStack writes to the
            // index of the page being left.
            closePageEditing()
            // Example: a page with two stickers that were not touched since the last render has an
            // empty draw stack and isAnyUpdate false, so it is not rendered again.
            if (!UndoRedoStack.isDrawStackEmpty() || (!UndoRedoStack.isUndoEmpty() && isAnyUpdate)) {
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
            // A tap goes one of three ways. If something was just added or drawn, the tap only
            // ends editing. If editing is open or the page has no undo entries, the tap places a
            // copy of every remembered item at the tapped point. Otherwise the tap unlocks the
            // page for editing.
            if (isConfirm) {
                closePageEditing()
                isConfirm = false
            } else {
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
                        val typeface = lastAddedTypeFace ?: defaultTypeface
                        addTextSticker(text, typeface, changedColor = colorPick, point = tappedPoint)
                    }
                } else openPageForEditing()
                // This is set after every tap that does not end editing, so only the first tap
                // after a page change can take the unlock branch.
                isEditingOpen = true
            }
        }
    }

    private val galleryIntentLauncher = pickMediaFromGalleryLauncher { uri, bitmap ->
        try {
            // The picked bitmap is handed to the crop screen through a static field. The cropped
            // result comes back in MyConstants.scanDocCropImage and is placed on the page in
            // onResume.
            MyConstants.cropBitmap = bitmap
            Intent(this, SingleCropActivity::class.java).apply {
                putExtra("fromSignDoc", true)
                startActivity(this)
            }
        } catch (e: IOException) {
            // An IOException raised while handing over the image is rethrown unchecked.
            throw RuntimeException(e)
        }
    }

    private val stickerOperationListener = object : StickerView.OnStickerOperationListener {
        override fun onReplaced(sticker: Sticker) {
            // Only the update flag is raised here. The undo entry is written by the add and delete
            // callbacks.
            isAnyUpdate = true
        }

        override fun onUndoSticker(sticker: Sticker) {
        }

        override fun onRedoSticker(sticker: Sticker) {
        }

        override fun onStickerAdded(sticker: Sticker) {
            logDebug("onStickerAdded")
            Log.d("Mr_Harper", "onStickerAdded: ${sticker.centerPoint}")
            // Each new sticker becomes the undo target and enables undo. Sticker gestures are then
            // enabled, drawing and page swiping are turned off so drags move the sticker, and
            // isConfirm is raised so the next page tap ends editing.
            setMinMaxZoom(0)
            recentlyAddedSticker = sticker
            UndoRedoStack.addDataInUndoList(sticker = sticker)
            undoRedoIconVisibility(true, false, false, true)
            stickerView?.setLocked(false)
            drawView?.isEnabled = false
            homeView?.beVisible()
            binding.pdfPageVP2.isUserInputEnabled = false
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
                // A stamp-like drawable hides the edit bar and the top sheet, while any other
                // drawable shows both. Text stickers leave the top sheet as it is.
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
                // Clicking a sticker other than the one just added closes the panel that belongs
                // to the added item.
                if (it != sticker) mViewModel.closeLayout(binding.btmSheetLayout)
            }
            logDebug("onStickerClicked")

        }

        override fun onStickerDeleted(sticker: Sticker) {
            // During a replace the top sheet stays visible, because the replacement sticker
            // follows at once.
            if (stickerView?.isReplace == false) {
                binding.topSheetLayout.beGone()
            }
            UndoRedoStack.onStickerDelete(sticker)
            binding.llEditFunctionality.beInvisible()
            isAnyUpdate = true
            // The bottom sheet is closed only for a real delete. A replace (isDrwUpdate) or a
            // delete while the current sticker is signImgBitmap keeps it open.
            if (!isDrwUpdate && stickerView?.currentSticker != signImgBitmap)
                mViewModel.closeLayout(binding.btmSheetLayout)
            logDebug("onStickerDeleted")
            // Once the page's undo list is empty, the undo button is dimmed.
            if (UndoRedoStack.isUndoEmpty()) {
                undoRedoIconVisibility(false, false, true, false)
            }
        }

        override fun onStickerEdit(sticker: Sticker) {
            if (sticker is TextSticker) {
                // Only text stickers are editable. The edit icon opens the update dialog
                // pre-filled with the sticker's text.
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
            // Stamp status is checked again after each drag, so the edit tools stay hidden for
            // stamps.
            if (sticker is DrawableSticker) {
                if (isStampSticker(sticker.drawable)) {
                    binding.llEditFunctionality.beInvisible()
                    binding.topSheetLayout.beGone()
                } else {
                    binding.llEditFunctionality.beVisible()
                    binding.topSheetLayout.beVisible()
                }
            }
            // The moved sticker's state is written back into its undo entry.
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
            // Touching any sticker closes the open panel.
            mViewModel.closeLayout(binding.btmSheetLayout)
            logInfo("TouchDown - Width : = ${sticker.width} _ ${sticker.currentWidth}")
            isAnyUpdate = true
            UndoRedoStack.updateDataInUndoList(sticker = sticker)
        }
    }

    private val drawListener = object : DrawingView.OnDrawListener {
        override fun onDraw(mBitmap: Bitmap, mRect: Rect) {
            logInfo("onDraw: $mBitmap")
            // Each intermediate stroke bitmap is pushed onto the page's draw stack and shown at
            // once.
            UndoRedoStack.addDrawStack(mBitmap)
            drawView?.reInvalidate(mBitmap)
        }

        override fun onDrawFinished(drawRect: Rect?) {
            // A finished stroke becomes one undo entry, and it enables undo and the eraser.
            UndoRedoStack.addDataInUndoList(drawRect)
            undoRedoIconVisibility(true, false, false, true)
            eraserVisibility(true, false)
            logDebug("onDrawFinished: $drawRect \nPaintColor: ")
            isConfirm = true
            isAnyUpdate = true
        }
    }



    private fun addUpdateIconSticker(
        bitmap: Bitmap,
        isReplace: Boolean = false,
        tappedPoint: PointF? = null
    ) {
        // The bitmap is wrapped with a 120 margin before it becomes a sticker. If no page views
        // are bound yet, initializeViews binds those of the current page.
        var drawable: Drawable = BitmapDrawable(resources, bitmap)
        drawable = addMarginToDrawable(drawable, 120)
        val bitmapSticker: Sticker = DrawableSticker(drawable)
        if (stickerView == null) {
            initializeViews()
        }
        // Both branches end with lastlyAddedBitmap holding this bitmap.
        if (lastlyAddedBitmap == null) {
                lastlyAddedBitmap = bitmap
        } else {
            if (lastlyAddedBitmap != bitmap) {
                lastlyAddedBitmap = bitmap
            }
        }
        // Clearing the other remembered kinds means a later page tap re-adds only this bitmap.
        lastlyAddedImage = null
        lastlyAddedDrawable = 0
        lastlyAddedText = null

        if (!isReplace) {
            if (tappedPoint != null) {
                stickerView?.addSticker(bitmapSticker, tappedPoint)
            } else {
                stickerView?.addSticker(bitmapSticker)
            }
        } else {
            // replace swaps the current sticker for the new one, keeping the current sticker's
            // place.
            stickerView?.replace(bitmapSticker)
        }
        // Images from the scan folder are treated as stamps, and the flag is reset so the next
        // image is not.
        if (imageFromScanFolder) {
            val tempBitmapSticker = stickerView?.getCurrentSticker()
            tempBitmapSticker?.let { sticker ->
                binding.llEditFunctionality.beInvisible()
                addStampsDrwInStack(sticker.drawable)
            }
            imageFromScanFolder = false
        }
        bitmapSticker.isStickerPremium = false
    }

    fun addUpdateIconSticker(
        drawable: Drawable?,
        tappedPoint: PointF? = null,
        isReplace: Boolean = false
    ) {
        var tempDrawable: Drawable? = null
        // A null drawable skips the margin step.
        if (drawable != null) {
            tempDrawable = addMarginToDrawable(
                drawable,
                120
            )
        }
        val bitmapSticker = DrawableSticker(tempDrawable)
        signImgBitmap = bitmapSticker
        if (stickerView == null) {
            initializeViews()
        }
        bitmapSticker.isStickerPremium = false
        if (!isReplace) {
            if (tappedPoint != null) {
                stickerView?.addSticker(bitmapSticker, tappedPoint)
            } else {
                stickerView?.addSticker(bitmapSticker)
            }
        } else {
            stickerView?.replace(bitmapSticker)
        }
        // lastlyAddedDrawable and lastlyAddedImage are kept, because stamp, shape and
        // signature-image callers set them just before calling, so a page tap can re-add that
        // item.
        lastlyAddedBitmap = null
        lastlyAddedText = null
    }

    override fun inflateBinding(): ActivitySignDocumentBinding {
        // Creates the layout binding that the base class exposes as binding.
        return ActivitySignDocumentBinding.inflate(layoutInflater)

    }

    /**
     * EVENTS
     */
    private fun addSignDocClickEvent(event: String) {
    }

    //region STICKERS FUNCTIONALITY
    private fun addStampsDrwInStack(drawable: Drawable) {
        logDebug(this, "AddedStamp: $drawable")
        // Example: three stamps in a row get keys 1, 2 and 3. updateStampsInStack relies on keys
        // starting at 1.
        val index = ++addedStamps
        stampStickers[index] = drawable
    }

    private fun addUpdateTextDialog(isUpdate: Boolean, sticker: TextSticker?) {
        // A full-screen dialog used both to add text (isUpdate false) and to edit an existing
        // sticker (isUpdate true with that sticker).
        val dialog = Dialog(this, R.style.Scan_Document_Dialog)
        val dialogBinding = LayoutAddUpdateTextDialogBinding.inflate(LayoutInflater.from(getActivity()))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(dialogBinding.root)

        dialogBinding.apply {

            if (!isUpdate) {
                tvTitle.text = "Add Text"
                btnAdd.text = "Add"
            } else {
                tvTitle.text = "Update Text"
                btnAdd.text = "Update"
            }

            if (sticker != null) {
                etTextName.setText(sticker.text)
            }

            btnAdd.setOnClickListener {

                // The Text tool highlight is cleared when the button is pressed, and again when
                // the dialog closes.
                defaultIconDesign(
                    binding.txtText, binding.selectedText, binding.imgText
                )

                // Blank input keeps the dialog open and shows an error on the field. Valid input
                // either adds a new sticker or replaces the given one in place.
                if (!etTextName.text.isBlank()) {
                    if (isUpdate) {
                        if (!etTextName.text.toString().isBlank()) {
                            val text = etTextName.text.toString()

                            addUpdateTextSticker(
                                text, prevSticker = sticker, isReplaceTextSticker = true
                            )
                        }
                        defaultIconDesign(
                            binding.txtText, binding.selectedText, binding.imgText
                        )
                    } else {
                        if (etTextName.text.toString().isNotEmpty()) {
                            val text = etTextName.text.toString()
                            addUpdateTextSticker(text)
                        }
                    }
                    // Both panel adapters are built one after the other when the colour panels
                    // open, so checking the first is enough before refreshing the second.
                    if (this@SignDocumentActivity::colorPanel1Adapter.isInitialized) {
                        colorPanel1Adapter.notifyDataSetChanged()
                        colorPanel2Adapter.notifyDataSetChanged()
                    }
                    dialog.dismiss()
                } else {
                    etTextName.error = "Text is required"
                }
            }
            llCancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setOnDismissListener {
                defaultIconDesign(binding.txtText, binding.selectedText, binding.imgText)

            }

            dialog.setCancelable(true)
            dialog.show()
        }
    }

    private fun addUpdateTextSticker(
        addedText: String? = lastlyAddedText, type: Typeface = selectedTypeface,
        textSize: Float = 40f, textColor: Int = Color.BLACK,
        position: PointF? = null, prevSticker: Sticker? = null,
        isReplaceTextSticker: Boolean = false
    ) {

        // Editing reuses the given TextSticker object. Any other sticker type, or null, gets a new
        // TextSticker.
        val textSticker = if (prevSticker is TextSticker) {
            prevSticker
        } else {
            TextSticker(this)
        }

        if (stickerView == null) {
            initializeViews()
        }

        textSticker.run {
            // A transparent background padded by 50 gives the text room. The text is then laid out
            // up to the size given (40 by default) and shrunk by resizeText to fit.
            setDrawable(
                ContextCompat.getDrawable(
                    applicationContext, (R.drawable.sticker_transparent_background)
                )!!
            )
            setDrawable(this.drawable.addMarginToDrawable(50))
            setText(addedText)
            setStickerPremium(false)
            setTextColor(textColor)
            setTypeface(type)
            setTextAlign(Layout.Alignment.ALIGN_CENTER)
            setMaxTextSize(textSize)
            resizeText()
        }
        // A null text leaves the remembered text as it was. Default arguments are read at call
        // time, so a call without text reuses lastlyAddedText.
        addedText?.let {
            lastlyAddedText = it
        }
        lastlyAddedBitmap = null
        lastlyAddedImage = null
        lastlyAddedDrawable = 0

        // New stickers go to the tapped point if one is given; otherwise StickerView picks the
        // spot. An edit replaces the current sticker.
        if (!isReplaceTextSticker) {
            position?.let {
                stickerView?.addSticker(textSticker, it)
            } ?: stickerView?.addSticker(textSticker)

        } else {
            stickerView?.replace(textSticker)
        }

        logInfo(this, "Icons List : ${stickerView?.icons?.size}")
    }

    private fun changeColor(stickerView: StickerView, color: Int) {
        val currentSticker = stickerView.currentSticker
        if (currentSticker != null) {
            // Text is recoloured through its text colour and then redrawn by replace. A drawable
            // sticker gets an SRC_ATOP colour filter, which paints the colour only over the
            // drawable's existing pixels, so its shape and transparency stay.
            if (currentSticker is TextSticker) {
                currentSticker.setTextColor(color)
                stickerView.replace(currentSticker)
            } else {
                currentSticker.drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
            stickerView.invalidate()
        }
    }
    //endregion


    //region Edit/Default Fragment Views
    private fun eraserVisibility(showEraser: Boolean, hideEraser: Boolean) {
        // Each flag acts on its own, and both false leaves the eraser as it is. If both are true
        // the hide block runs last, so the eraser ends up disabled.
        binding.apply {
            if (showEraser) {
                rlEraser.isClickable = true
                txtEraser.alpha = 1f
                imgEraser.alpha = 1f
            }
            if (hideEraser) {
                rlEraser.isClickable = false
                txtEraser.alpha = .5f
                imgEraser.alpha = .5f
            }
        }
    }

    //endregion

    //region HELPERS FUNCTIONALITY
    private fun initSignDocViewPager() {
        // With one page or none, the page arrows are hidden. The adapter creates and owns the
        // per-page StickerView, DrawingView and home view that initializeViews reads.
        if (imageBitmaps.size <= 1) {
            binding.llNavigation.beGone()
        }
        pdfVPAdapter = PdfPagePagerAdapter(imageBitmaps, homeClick)
        binding.pdfPageVP2.adapter = pdfVPAdapter
        // Keeps one page on each side alive, so the neighbours' views stay in the adapter lists.
        binding.pdfPageVP2.offscreenPageLimit = 1
        binding.pdfPageVP2.registerOnPageChangeCallback(onPageChangeEventListener)
    }

    private fun closePageEditing() {
        // Locks stickers, turns off drawing, hides every editing panel and clears the nav
        // highlight, then allows page swiping again.
        stickerView?.setLocked(true)
        drawView?.isEnabled = false
        binding.btmSheetLayout.beGone()
        binding.topSheetLayout.beGone()
        binding.llEditFunctionality.beInvisible()
        unSelectedBottomNavViews()
        binding.pdfPageVP2.isUserInputEnabled = true
    }

    private fun initStickerView() {
        // Every call builds new icons and re-attaches both listeners to whichever page views are
        // currently bound, so it has to run again after each page change.
        val deleteIcon = BitmapStickerIcon(
            putDrawable(this, R.drawable.sticker_ic_delete), 0
        )
        deleteIcon.iconEvent = DeleteIconEvent()
        val zoomIcon = BitmapStickerIcon(
            putDrawable(this, R.drawable.sticker_ic_scale), 3
        )
        zoomIcon.iconEvent = ZoomIconEvent()
        val editIcon = BitmapStickerIcon(
            putDrawable(this, R.drawable.sticker_ic_edit), 1
        )
        editIcon.iconEvent = EditIconEvent()

        stickerView?.apply {
            icons = listOf(zoomIcon, deleteIcon, editIcon)
            setBackgroundColor(Color.WHITE)
            // Stickers are unlocked here. onPageChange calls this and then locks them until the
            // page is opened for editing.
            setLocked(false)
            setConstrained(true)
        }
        stickerView?.setOnStickerOperationListener(stickerOperationListener)
        drawView?.setOnDrawListener(drawListener)
    }

    /**
     * Scales the bitmap to exactly newWidth x newHeight, without keeping the aspect ratio. For
     * example, 1000x500 to 500x500 gives scaleWidth 0.5 and scaleHeight 1.0. The input bitmap is
     * recycled unless it is the one returned, so callers must not use bm after this returns.
     */
    private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
        if (resizedBitmap !== bm) bm.recycle()
        return resizedBitmap
    }


    private fun handlerPostDelayed(timeMillis: Long, execute: () -> Unit) {
        // Runs the block on the main thread after the delay. The tool icons use it to drop their
        // highlight tint 250 or 500 ms after a tap.
        Handler(Looper.getMainLooper()).postDelayed({
            execute()
        }, timeMillis)
    }
    //endregion


    //region Icon Design
    private fun defaultIconDesign(text: TextView, vararg selectedIcon: ImageView) {
        // The first image passed is the selection marker and the last one is the icon. Callers
        // pass both, so the two views are different.
        text.setTextColor(Color.BLACK)
        selectedIcon.first().beInvisible()
        selectedIcon.last().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)

    }
    //endregion


    //Color panel listener
    internal fun colorPanel2AdapterListener(view: View, currentColor: Int) {
        // colorPanel 2 marks the shade panel as the colour source. Panel 1 is refreshed so it
        // redraws its selection, and the shade becomes drawColor.
        addSignDocClickEvent("COLOR_2_POSITION_" + binding.layoutScanDocTextColors.colorPanel2.getChildAdapterPosition(view))
        MyConstants.colorPanel = 2
        colorPanel1Adapter.notifyDataSetChanged()
        drawColor = currentColor
        updateColorOfViews(currentColor)
    }

    // Applies a font picked from the font list; fonts after position 49 need premium
    private fun onFontStyleClicked(position: Int, fontPath: String?, typeFace: Typeface?) {
        // Fonts after position 49 need premium for free users; for example, position 50 opens the
        // subscription screen.
        addSignDocClickEvent("SIGN_POSITION_$position")
        if (getActivity()
                .isNotPremium() && position > 49
        ) Companion.handleIsPremium(getActivity(), "premium_font")
        else {
            // The default font changes only while isSignSingleClick is set. In every case the
            // chosen font restyles the current text sticker, if there is one.
            if (isSignSingleClick) {
                selectedTypeface = typeFace!!
            }
            val sticker = stickerView?.currentSticker
            if (sticker is TextSticker) {
                addUpdateTextSticker(
                    type = typeFace!!, textColor = colorPick,
                    prevSticker = sticker, isReplaceTextSticker = true
                )
            }
            logDebug(this, "Default Style : $position \n $typeFace")
        }
    }

    // bottom nav onclick

    private fun discardClick(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        it: View
    ) {
        // Each bottom-bar handler starts with the shared one-second guard, so a quick second tap
        // on any tool is ignored.
        if (activity.singleClick()) return
        activity.apply {
            mViewModel.closeLayout(binding.btmSheetLayout)
            // The activity closes only when discard is confirmed in the dialog.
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

            // The save button stays dimmed and disabled until the dialog is cancelled or the save
            // fails.
            binding.ivSave.setAlpha(0.5f)
            binding.ivSave.isClickable = false

            // The visible page is rendered before the dialog opens, so finalBitmaps holds it even
            // if the user never changed pages.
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
            // Draw and eraser modes are closed first, so page swiping comes back before the sign
            // panel opens.
            isEditOpen()
            unSelectedBottomNavViews()
            updateSelectedDesign(
                binding.txtSign,
                binding.selectedSign,
                binding.imgSign,
            )

            // Opening signs resets the font to the default and marks the next font and
            // signature-image picks as new additions.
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
            // The Text tool goes straight to the add dialog and shows no bottom sheet panel.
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
            // unSelectedBottomNavViews turns drawing off unless isDrawClicked is set, and that
            // decides the toggle below. Coming from another tool, drawing is turned off first and
            // then switched on. A second tap on Draw leaves it on, so the toggle switches it off.
            // A third tap switches it on again.
            unSelectedBottomNavViews()
            mViewModel.closeLayout(binding.btmSheetLayout)
            isEraserSingleClick = false
            binding.rlDraw.isDrawLine()
            // Selects the pen and rebuilds the line-size list in the current drawColor.
            resetBrush()

            if (::colorPanel1Adapter.isInitialized) {
                colorPanel1Adapter.notifyDataSetChanged()
                colorPanel2Adapter.notifyDataSetChanged()
            }

            // Toggle drawing mode on the current page
            drawView?.apply draw@{
                if (!this.isEnabled) {
                    // Turning drawing on applies the stored size, locks stickers so strokes do not
                    // move them, and stops swiping.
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
                    mBinding.pdfPageVP2.setUserInputEnabled(true)
                }
                this.isEnabled = !this.isEnabled
            }
            isDrawClicked = true
            // Brush 0 is selected on every Draw tap, so a stroke after erasing draws again instead
            // of erasing.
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
            // The date panel shows no top sheet, so the colour and line tools close.
            binding.topSheetLayout.beGone()
            updateSelectedDesign(
                binding.txtDate,
                binding.selectedDate,
                binding.imgDate,
            )
            binding.rlDate.isDrawLine()
            isDateSingleClick = true
            // Builds the date list in the bottom sheet; the first date picked is added as a new
            // sticker.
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
            // Stamp picks add a new sticker first and replace it afterwards.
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

            // Example: if maxCount is 3 and "PICK_IMAGE" is already 3, a free user is sent to the
            // subscription screen instead of the gallery.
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
                // The Photo highlight is dropped after one second whether or not an image was
                // picked.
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
            // The shapes grid has six columns; the first shape picked is added as a new sticker.
            setUpShapeRV()

            if (::colorPanel1Adapter.isInitialized) {
                colorPanel1Adapter.notifyDataSetChanged()
                colorPanel2Adapter.notifyDataSetChanged()
            }
        }
    }


    private fun ActivitySignDocumentBinding.onRotateLeftIconClick() {
        binding.ivRotateLeft.setOnSingleClickListener {
            // The icon is tinted for half a second as feedback. The rotation pivots on the
            // sticker's centre, 90 degrees anticlockwise for left.
            binding.ivRotateLeft.setColorFilter(
                this@SignDocumentActivity.selectedColor, PorterDuff.Mode.SRC_IN
            )

            stickerView?.let {
                it.rotateSticker(-90f)
            }
            handlerPostDelayed(500) {
                RotateLeftTintAction(binding).invoke()
            }
        }
    }

    private fun ActivitySignDocumentBinding.onRotateRightIconClick() {
        binding.ivRotateRight.setOnSingleClickListener {
            binding.ivRotateRight.setColorFilter(
                this@SignDocumentActivity.selectedColor, PorterDuff.Mode.SRC_IN
            )
            // The same as rotating left, but 90 degrees the other way.
            stickerView?.let {
                it.rotateSticker(90f)
            }
            handlerPostDelayed(500) {
                RotateRightTintAction(binding).invoke()
            }
        }
    }

    private fun ActivitySignDocumentBinding.onColorsClick() {
        binding.ivPickMultiColors.setOnSingleClickListener {
            // A drawable sticker closes the bottom sheet so the colour panels have room.
            if (stickerView?.currentSticker is DrawableSticker) {
                mViewModel.closeLayout(binding.btmSheetLayout)
            }
            if (colorOpen) {
                binding.ivPickMultiColors.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                binding.layoutScanDocTextColors.colorPanel1.beGone()
                binding.layoutScanDocTextColors.colorPanel2.beGone()
                // Closing the colours hides the top sheet only when the line-size list is hidden
                // too; otherwise the list stays visible.
                if (!isDrawStroke) {
                    binding.topSheetLayout.beGone()
                }
            } else {
                binding.ivPickMultiColors.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
                binding.topSheetLayout.beVisible()
                binding.layoutScanDocTextColors.colorPanel1.beVisible()
                binding.layoutScanDocTextColors.colorPanel2.beVisible()
                // Each opening rebuilds both panels. The shade panel starts from mainColor.
                setUpColorPanel1RV()
                setUpColorPanel2RV(mainColor)
            }
            colorOpen = !colorOpen


        }

    }

    private fun ActivitySignDocumentBinding.lineStrokeClick() {
        mBinding.ivPickLineStroke.setOnSingleClickListener {
            addSignDocClickEvent("LINE_STROKE")
            // Shows or hides the line-size list. When the list is hidden, the top sheet closes
            // unless the colour panels are still open.
            if (!isDrawStroke) {
                binding.topSheetLayout.beVisible()
                binding.layoutScanDocTextColors.rvDrawLineColors.beVisible()
            } else {
                binding.layoutScanDocTextColors.rvDrawLineColors.beGone()
                if (!colorOpen) {
                    binding.topSheetLayout.beGone()
                }

            }

            isDrawStroke = !isDrawStroke
        }


    }

    private fun ActivitySignDocumentBinding.onMinimizeIconClick() {
        binding.ivMinimize.setOnSingleClickListener {
            binding.ivMinimize.setColorFilter(
                this@SignDocumentActivity.selectedColor, PorterDuff.Mode.SRC_IN
            )
            // Each tap shrinks by 20 percent, so two taps leave 0.8 × 0.8 = 0.64 of the size. It
            // is skipped when isOverLapIcon reports true.
            if (stickerView?.isOverLapIcon() == false) {
                stickerView?.let {
                    it.scaleSticker(-0.2f)
                }
            }
            handlerPostDelayed(250) {
                MinimizeTintAction(binding).invoke()
            }
        }
    }

    private fun ActivitySignDocumentBinding.onMaximizeIconClick() {
        binding.ivMaximize.setOnSingleClickListener {
            binding.ivMaximize.setColorFilter(
                this@SignDocumentActivity.selectedColor, PorterDuff.Mode.SRC_IN
            )
            // Each tap grows by 20 percent, with no check. One shrink followed by one grow leaves
            // 0.8 × 1.2 = 0.96, not the first size.
            stickerView?.let {
                it.scaleSticker(0.2f)
            }
            handlerPostDelayed(250) {
                MaximizeTintAction(binding).invoke()
            }
        }
    }

    private fun onCloseSignPanel() {
        binding.layoutSignatureSignsPanel.closeSignPanel.setOnSingleClickListener {
            // These five close buttons all hide the shared bottom sheet the same way.
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onCloseDatePanel() {
        binding.layoutDate.closeDatePanel.setOnSingleClickListener {
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onCloseStampPanel() {
        binding.layoutStamp.closeStamp.setOnSingleClickListener {
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onCloseShapesPanel() {
        binding.layoutShapes.closeShapes.setOnSingleClickListener {
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onCloseEraserPanel() {
        binding.layoutEraser.closeEraserPanel.setOnSingleClickListener {
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onUndoClick() {
        binding.llUndo.setOnSingleClickListener {
            with(UndoRedoStack) {
                // After an undo, redo is enabled and undo stays enabled only if more entries are
                // left. The eraser is dimmed once no drawing is left on the page.
                undo(UndoAction(this, this@SignDocumentActivity))
                undoRedoIconVisibility(false, true, false, false)
                if (!isUndoEmpty()) {
                    undoRedoIconVisibility(true, false, false, false)
                } else {
                    undoRedoIconVisibility(false, false, true, false)
                }
                if (isDrawStackEmpty()) {
                    eraserVisibility(false, true)
                }
            }
        }
    }

    private fun onRedoClick() {
        binding.llRedo.setOnSingleClickListener {
            with(UndoRedoStack) {
                // The mirror of undo: undo becomes available, redo stays available only while redo
                // entries remain, and the eraser comes back if any drawing was restored.
                redo(RedoAction(this, this@SignDocumentActivity))
                undoRedoIconVisibility(true, false, false, false)
                if (!isRedoEmpty()) {
                    undoRedoIconVisibility(false, true, false, false)
                } else {
                    undoRedoIconVisibility(false, false, false, true)
                }
                if (!isDrawStackEmpty()) {
                    eraserVisibility(true, false)
                }
            }
        }
    }

    private fun LayoutSignsDocumentsBinding.onAddSignTextClick() {
        // Switches the signature panel to its typed-text tab by swapping the two tab backgrounds
        // and their content.
        tvAddSignText.setOnSingleClickListener {
            addSignDocClickEvent("SIGN_TEXT")
            tvAddSignText.background =
                resources.getDrawable(R.drawable.sign_doc_selected_sings_back)
            tvAddSignImage.background =
                resources.getDrawable(R.drawable.sign_doc_signs_back)
            llAddSignImage.beGone()
            llAddText.beVisible()
        }

    }

    private fun onEraserClick() {
        binding.rlEraser.setOnSingleClickListener {
            // Guarded twice: by the half-second per-view listener and by the shared one-second
            // check.
            if (singleClick()) {
                return@setOnSingleClickListener
            }
            isDrawClicked = false
            unSelectedBottomNavViews()
            updateSelectedDesign(binding.txtEraser, binding.selectedEraser, binding.imgEraser)
            binding.layoutEraser.seekEraser.progressDrawable = binding.layoutEraser.seekEraser.resources.getDrawable(
                    R.drawable.seekbar_style_sign_doc
                )
            binding.layoutEraser.seekEraser.thumb = binding.layoutEraser.seekEraser.resources.getDrawable(
                    R.drawable.seekbar_thumb_sing_doc
                )
            binding.topSheetLayout.beGone()
            // Each tap toggles between entering and leaving eraser mode
            if (!isEraserSingleClick) {
                updateBottomSheetLayout(4)
                drawView?.isEnabled = true
                homeView?.beGone()
                setBrushSelected(4)
                drawView?.brushSettings?.setSelectedBrushSize(lastEraserSize)
                stickerView?.isLocked = true
                isConfirm = false
                mBinding.pdfPageVP2.isUserInputEnabled = false
            } else {
                mViewModel.closeLayout(binding.btmSheetLayout)
                homeView?.beVisible()
                isConfirm = false
                drawView?.isEnabled = false
                mBinding.pdfPageVP2.isUserInputEnabled = true
                unSelectBtmView(binding.txtEraser, binding.selectedEraser, binding.imgEraser)
            }
            isEraserSingleClick = !isEraserSingleClick
        }
    }


    private fun onCommentClick() {
        // Comment only changes the highlight and closes open panels; no comment item is created
        // here.
        binding.rlComment.setOnSingleClickListener {
            if (singleClick()) {
                return@setOnSingleClickListener
            }
            unSelectedBottomNavViews()
            mViewModel.closeLayout(binding.btmSheetLayout)
            updateSelectedDesign(
                binding.txtComment, binding.selectedComment, binding.imgComment
            )
            binding.topSheetLayout.beGone()
        }
    }

    private fun ActivitySignDocumentBinding.onPreviousPageClick() {
        binding.ivLeftPageSwipe.setOnSingleClickListener {
            // onPageChange makes this arrow unclickable on the first page and the next arrow
            // unclickable on the last.
            pdfPageVP2.setCurrentItem(pdfPageVP2.currentItem - 1, true)
        }
    }

    private fun ActivitySignDocumentBinding.onNextPageClick() {
        binding.ivRightPageSwipe.setOnSingleClickListener {
            pdfPageVP2.setCurrentItem(pdfPageVP2.currentItem + 1, true)
        }
    }

    private fun showSignImageInput(
        signsBinding: LayoutSignsDocumentsBinding,
        activity: SignDocumentActivity,
        view: View
    ) {
        // Switches to the signature image tab, and arranges for the next signature image picked to
        // be added rather than replace the current one.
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
        // Blank input shows an error and a toast. Valid text is added in the selected font and
        // current colour, then the field is cleared.
        if (!signsBinding.etAddText.text.toString().isNullOrBlank()) {
            activity.addTextSticker(
                signsBinding.etAddText.text.toString(),
                activity.selectedTypeface,
                changedColor = activity.colorPick
            )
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
        // Done only hides the keyboard. Returning false leaves the rest of the editor action to
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.hideKeyboard(signsBinding.etAddText)
        }
        return false
    }

    private fun showHintScreen(
        activity: SignDocumentActivity,
        binding: ActivitySignDocumentBinding,
        view: View
    ) {
        // The how-to-use overlay opens after the interstitial call, and its video starts at once.
        PhUtils.showInterstitialAd(activity)
        binding.howToUse.llHint.beVisible()
        activity.hintScreen.playVideo()
    }

    private fun updateUndoBitmap(activity: SignDocumentActivity, width: Int, height: Int) {
        // The bitmap covers the whole screen, for example 1080 × 2340 pixels, at four bytes per
        // pixel.
        activity.undoBit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Returning true consumes every touch, so taps on the progress overlay and on the panels do
     * not reach the page beneath them.
     */
    private fun consumeTouch1(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch2(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch3(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch4(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch5(view: View, event: MotionEvent): Boolean = true
    private fun consumeTouch6(view: View, event: MotionEvent): Boolean = true


    private fun initializeViews() {
        // The three views come from the adapter lists at the current page's index, so
        // currentPagePosition must already point at the page on screen.
        val currentPosition = UndoRedoStack.currentPagePosition
        stickerView = pdfVPAdapter.listOfStickerView[currentPosition]
        drawView = pdfVPAdapter.listOfDrawingView[currentPosition]
        homeView = pdfVPAdapter.listOfHomeView[currentPosition]

        initStickerView()
    }

    private fun RelativeLayout.isDrawLine() {


        // Indexes into this list: 2 is the colours icon, 3 the line stroke icon and 4 minimize.
        val views = listOf(
            binding.ivRotateLeft,
            binding.ivRotateRight,
            binding.ivPickMultiColors,
            binding.ivPickLineStroke,
            binding.ivMinimize,
            binding.ivMaximize
        )

        // In draw mode only the colours and line-stroke icons are shown. Minimize is removed from
        // the layout while rotate and maximize only become invisible, and the line-size list opens
        // with the colour panels closed.
        if (this == binding.rlDraw) {
            homeView?.beGone()
            binding.topSheetLayout.beVisible()
            binding.ivPickMultiColors.setColorFilter(
                Color.BLACK,
                PorterDuff.Mode.SRC_IN
            )
            binding.layoutScanDocTextColors.colorPanel1.beGone()
            binding.layoutScanDocTextColors.colorPanel2.beGone()
            binding.layoutScanDocTextColors.rvDrawLineColors.beVisible()

            views.forEachIndexed { index, view ->
                when (index) {
                    2, 3 -> view.beVisible()
                    4 -> view.beGone()
                    else -> view.beInvisible()
                }
            }
        } else {
            // Every other tool hides the top sheet and the line-size list, and shows the sticker
            // tools except line stroke.
            binding.topSheetLayout.beGone()
            homeView?.beVisible()

            binding.layoutScanDocTextColors.rvDrawLineColors.beGone()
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
        // Leaving draw or eraser mode for another tool allows swiping again and clears both flags.
        if (isDrawClicked || isEraserSingleClick) {
            isConfirm = false
            binding.pdfPageVP2.isUserInputEnabled = true
        }
        isDrawClicked = false
        isEraserSingleClick = false
    }

    private fun isStampSticker(drawable: Drawable): Boolean {
        // Matches by value equality against the stored drawables. A sticker that never went
        // through addStampsDrwInStack or updateStampsInStack is not found.
        return if (stampStickers.isNotEmpty()) {
            stampStickers.containsValue(drawable)
        } else {
            false
        }
    }

    private fun navigationVisibility(isLeftShow: Boolean, isRightShow: Boolean) {
        // A disabled arrow cannot be clicked and is shown at half opacity.
        binding.apply {
            if (isLeftShow) {
                ivLeftPageSwipe.isClickable = true
                ivLeftPageSwipe.alpha = 1f
            } else {
                ivLeftPageSwipe.isClickable = false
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
        // Only adapters that have already been built are refreshed, so returning to the screen
        // before a panel was opened causes no error.
        if (::colorPanel1Adapter.isInitialized) colorPanel1Adapter.notifyDataSetChanged()
        if (::colorPanel2Adapter.isInitialized) colorPanel2Adapter.notifyDataSetChanged()
        if (::dateStyleAdapter.isInitialized) dateStyleAdapter.notifyDataSetChanged()
        if (::stampAdapter.isInitialized) stampAdapter.notifyDataSetChanged()
        if (::shapeAdapter.isInitialized) shapeAdapter.notifyDataSetChanged()
    }

    private fun onDismissScanFolderDialog(activity: SignDocumentActivity, di: DialogInterface) {
        // Either way the include dialog closes, the scan-folder flag is cleared, so the next image
        // is not taken for a stamp.
        activity.imageFromScanFolder = false
    }

    private fun onCancelScanFolderDialog(activity: SignDocumentActivity, di: DialogInterface) {
        activity.imageFromScanFolder = false
    }

    private fun openPageForEditing() {
        // Unlocks the stickers and stops swiping, so gestures act on the page.
        stickerView?.isLocked = false
        binding.pdfPageVP2.isUserInputEnabled = false
    }

    private fun updateSaveProgress(activity: SignDocumentActivity, progress: Int) {
        activity.logDebug("Save Progress $progress")
        if (activity.binding.progressLoading.progressUI.visibility != View.VISIBLE) {
            activity.binding.progressLoading.progressUI.beVisible()
        }
        // Uses integer division. Example: with 3 pages and a count of 2, it shows "66 %", and the
        // bar, whose max is the page count, sits at 2.
        activity.binding.progressLoading.tvPercentage.text = "${progress * 100 / imageBitmaps.size} %"
        activity.binding.progressLoading.linearProgressBar.progress = progress
    }

    private fun StickerView.rotateSticker(degree: Float) {
        val sticker = currentSticker
        if (sticker != null) {
            val matrix: Matrix = sticker.matrix
            // Pivots on the sticker's centre, then replace redraws the sticker with its new
            // matrix.
            matrix.preRotate(degree, sticker.centerPoint.x, sticker.centerPoint.y)
            sticker.matrix = matrix
        }
        replace(sticker)
    }

    private fun saveFileDialog() {
        SaveDialog(this, object : SaveDialog.OnSaveDialogClick {
            override fun onCancel() {
                // Cancelling restores the save button that saveClick disabled.
                binding.ivSave.alpha = 1f
                binding.ivSave.isClickable = true
            }

            override fun onSave(fileName: String) {
                // The call records the tap time, so taps within the next second are ignored.
                singleClick()
                binding.progressLoading.progressUI.beVisible()
                // PdfSavedAction runs on success. The trailing block runs on failure: it hides the
                // progress, restores the save button and shows a toast.
                mViewModel.finalSave(
                    fileName,
                    PdfSavedAction(this@SignDocumentActivity)
                ) {
                    binding.progressLoading.progressUI.beGone()
                    binding.ivSave.alpha = 1f
                    binding.ivSave.isClickable = true
                    toast("Pdf could not be saved")
                }
                addSignDocClickEvent("SAVE")
            }
        }).show()
        // Runs as soon as the dialog is shown, so no progress appears until the user confirms a
        // name.
        binding.progressLoading.progressUI.beGone()
    }

    private fun StickerView.scaleSticker(scale: Float) {
        val sticker = currentSticker
        if (sticker != null) {
            val matrix: Matrix = sticker.matrix
            // Example: a scale of -0.2 multiplies by 0.8 around the centre, turning a
            // 200-pixel-wide sticker into 160.
            matrix.preScale(1 + scale, 1 + scale, sticker.centerPoint.x, sticker.centerPoint.y)
            sticker.matrix = matrix
        }
        replace(sticker)
    }

    private fun setBrushSelected(brushID: Int) {
        drawView?.brushSettings?.setSelectedBrush(brushID)
    }

    private fun setUpColorPanel1RV() {
        // Opening the main colour panel resets the shared selected colour to white before the
        // adapter is built.
        MyConstants.selectedMainColor = Color.WHITE
        colorPanel1RV.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        colorPanel1Adapter = ColorPanel1Adapter(this, colorPanel1AdapterListener)
        colorPanel1Adapter.isFromSignDoc = true
        colorPanel1RV.adapter = colorPanel1Adapter
    }

    private fun setUpColorPanel2RV(color: Int) {
        colorPanel2RV.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The shade panel lists the shades subColors gives for the chosen colour, and taps go back
        // through colorPanel2AdapterListener.
        colorPanel2Adapter = ColorPanel2Adapter(subColors(color), ColorPanel2Reference(this))
        colorPanel2RV.adapter = colorPanel2Adapter
    }

    private fun setUpDateRV() {
        // The bottom sheet shows the date panel (index 1) as a two-column grid of date formats.
        updateBottomSheetLayout(1)
        val list = DateUtils.listOfDatesFormat
        dateStyleAdapter = DateStyleAdapter(this, list, dateSelected)
        rvDates.layoutManager = GridLayoutManager(this, 2)
        rvDates.adapter = dateStyleAdapter
    }

    private fun setUpDrawLineRV(color: Int) {

        // The colour is applied to the stroke icon and the brush, and the line list is rebuilt so
        // it shows the current size and colour.
        binding.ivPickLineStroke.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        drawView?.brushSettings?.setColor(color)

        val list = mViewModel.getDrawLineAssetsList
        drawAdapter = DrawLineAdapter(this, list, drawBrushSize, color, selectedDrawLine)
        binding.layoutScanDocTextColors.rvDrawLineColors.layoutManager =
            GridLayoutManager(this, 7)
        (binding.layoutScanDocTextColors.rvDrawLineColors).adapter = drawAdapter
    }

    private fun setUpShapeRV() {
        // Index 3 of the bottom sheet is the shapes panel; the top sheet is left as it is.
        updateBottomSheetLayout(3)
        rvShape.layoutManager = GridLayoutManager(this, 6)
        shapeAdapter = ShapesAdapter(this, mViewModel.getShapeList(), shapeIconSelected)
        rvShape.adapter = shapeAdapter
    }

    private fun setUpSignRV() {
        updateBottomSheetLayout(0)
        recyclerViewSign.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val _fontStyleAdapter = mViewModel.setUpFontAdapter(this@SignDocumentActivity,
            "Signature",1,fontStyleAdapterOnCLick)
        // Font position 1 starts out selected.
        _fontStyleAdapter.selectedPosition = 1
        recyclerViewSign.adapter = _fontStyleAdapter

        rvSignImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val signList=mViewModel.getImagesFromDraw(this) as MutableList<String>
        // An empty entry is put at index 0, and signImageClick treats position 0 as the
        // add-signature button.
        signList.add(0, "")
        val signImageAdapter = SignImageAdapter(this, signList) { signImages, pos ->
            signImageClick(signImages, pos)
        }
        rvSignImage.adapter = signImageAdapter
    }

    private fun setUpStampRV() {
        updateBottomSheetLayout(2)
        val stampList = mViewModel.getStampList()
        rvStamps.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        stampAdapter = StampAdapter(this, stampList, stampSelected)
        rvStamps.adapter = stampAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showColorPickerDialog() {
        ColorPickerDialogBuilder
            .with(this, R.style.yourDialog)
            .setTitle("Choose color")
            .initialColor(drawColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { _ ->}
            .setPositiveButton("ok") { d: DialogInterface?, color: Int, allColors: Array<Int?>? ->

                addSignDocClickEvent("COLOR_CUSTOM")
                // colorPanel 1 marks the colour wheel as the source. The panels are refreshed even
                // when the chosen colour is then ignored.
                MyConstants.colorPanel = 1
                colorPanel1Adapter.notifyDataSetChanged()
                colorPanel2Adapter.notifyDataSetChanged()

                // A white pick is ignored: drawColor and the stickers keep their colour.
                if (color != Color.WHITE) {
                    drawColor = color
                    updateColorOfViews(color)
                }
            }
            .setNegativeButton("cancel") { _, _ -> }
            .build()
            .show()
    }



    private fun showTappedPopUp() {
        // The flag is cleared first, so the pop-up appears once per activity instance.
        isTappedPopUpShow = false
        OnTapPopUp(this).show()
    }

    private fun signImageClick(path: String, position: Int) {
        addSignDocClickEvent("SIGN_IMAGE_POSITION_$position")
        // Position 0 opens the add-signature dialog instead of adding an image.
        if (position == 0){
            val dialog = AddSignatureDialog(this)
            dialog.show()
            mViewModel.closeLayout((binding).btmSheetLayout)
        }
        else {
            lastlyAddedImage = path
            lastlyAddedBitmap=null
            lastlyAddedText=null
            lastlyAddedDrawable=0
            val drawArray = BitmapDrawable(path)

            // The first image after opening the sign panel is added, and later picks replace the
            // current sticker.
            if (isSignImageSingleClick) {
                isSignImageSingleClick = false
                addUpdateIconSticker(drawArray)
                logDebug(this, "Image Path : $path")
            } else {
                addUpdateIconSticker(drawArray, null, true)
            }
            // Images stored under "/Scan/" are treated as stamps: the edit bar is hidden and the
            // sticker is registered in stampStickers.
            if (path.contains("/Scan/")) {
                logDebug(this, "Folder : $path")
                beInvisible(binding.llEditFunctionality)
                stickerView?.let {
                    it.currentSticker?.let { it1 ->
                        addStampsDrwInStack(it1.drawable)
                    }
                }
            }
        }
    }

    private fun singleClick(): Boolean {
        // Returns true when the tap should be ignored, and updates the time only for accepted
        // taps. Example: taps at 0, 600 and 1200 ms: the first is accepted, the second is ignored,
        // and the third is accepted because 1200 − 0 ≥ 1000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true
        } else {
            mLastClickTime = SystemClock.elapsedRealtime()
        }
        return false
    }

    internal fun unSelectBtmView(txtView: TextView, vararg imgView: ImageView) {

        // Clears one nav item's highlight: its marker is hidden and its icon and label go back to
        // black.
        beInvisible(imgView.first())

        imgView.last().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)

        txtView.setTextColor(Color.BLACK)

    }
    @OptIn(UnstableApi::class)
    override fun initViews() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Reads the entry-source flags from the intent.
        fromMultiPage = intent.getBooleanExtra("fromMultiPage", false)
        isFromCamera = intent.getBooleanExtra("CAMERA", false)
        isFromGallery = intent.getBooleanExtra("GALLERY", false)
        fromPdfPage = intent.getBooleanExtra("fromSelectedPdf", false)

        // Loads the default font from assets; it is also the font the sign panel resets to.
        defaultTypeface = Typeface.createFromAsset(assets, "fonts/Roboto_Regular.ttf")
        selectedTypeface = defaultTypeface

        logDebug(
            this, "Pick Count: ${SharedPrefs.getInt(applicationContext, "PICK_IMAGE")}" +
                    "Max Count: $maxCount"
        )
        // The pager is built before the RecyclerView fields are assigned. Its page callback uses
        // only binding views and the adapter lists.
        initSignDocViewPager()
        with(binding) {
            recyclerViewSign = layoutSignatureSignsPanel.rvAddTextStyle
            rvSignImage = layoutSignatureSignsPanel.rvSignImage
            colorPanel1RV = layoutScanDocTextColors.colorPanel1
            colorPanel2RV = layoutScanDocTextColors.colorPanel2
            rvDates = layoutDate.rvDates
            rvStamps = layoutStamp.rvStamp
            rvShape = layoutShapes.rvShapes

            progressLoading.apply {
                progressUI.setOnTouchListener(this@SignDocumentActivity::consumeTouch1)
                llCancel.beGone()
                // The bar's maximum equals the page count, so a progress count of one step per
                // page fills it.
                linearProgressBar.max = imageBitmaps.size
            }


            layoutSignatureSignsPanel.layoutSign.setOnTouchListener(this@SignDocumentActivity::consumeTouch2)

            layoutStamp.layoutStampRV.setOnTouchListener(this@SignDocumentActivity::consumeTouch3)
            layoutDate.layoutDateRV.setOnTouchListener(this@SignDocumentActivity::consumeTouch4)
            layoutShapes.layoutShapesRV.setOnTouchListener(this@SignDocumentActivity::consumeTouch5)
            layoutEraser.layoutEraser.setOnTouchListener(this@SignDocumentActivity::consumeTouch6)
            // Every processing count from the view model updates the save progress until onDestroy
            // removes the observer.
            mViewModel.processingCount.observe(this@SignDocumentActivity, processObserver)
        }

        val nativeTag = SignDocumentActivity::class.java.simpleName
        // hintScreen is set here, so initViewListeners, which uses it, must run after initViews.
        hintScreen = HintScreen(this@SignDocumentActivity, nativeTag, binding.howToUse.playerView)


    }



    private fun unSelectedBottomNavViews() {
        with(binding) {
            // Resets the highlight of all nine bottom-bar items and clears and hides the text
            // field. It also sets the sticker colour back to black and disables drawing unless the
            // draw tool is active.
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
            if (!isDrawClicked) drawView?.isEnabled = false
        }
    }


    private fun undoRedoIconVisibility(undoShow: Boolean, redoShow: Boolean, undoHide: Boolean, redoHide: Boolean) {
        // Each flag acts on its own. If a show flag and a hide flag for the same button are both
        // true, the hide block runs later and wins.
        with(binding) {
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

        with(binding) {
            // Indexes: 0 signs, 1 dates, 2 stamps, 3 shapes, 4 eraser, and 2 and 4 also close the
            // top sheet. Example: position 3 shows only the shapes panel and leaves the top sheet
            // as it is.
            if (position == 2 || position == 4) topSheetLayout.beGone()
            val layoutsWithPositions = listOf(
                layoutSignatureSignsPanel.layoutSign,
                layoutDate.layoutDateRV,
                layoutStamp.layoutStampRV,
                layoutShapes.layoutShapesRV,
                layoutEraser.layoutEraser
            )
            mViewModel.openLayout(btmSheetLayout)
            layoutsWithPositions.forEachIndexed { index, view ->
                if (index == position) view.beVisible() else view.beGone()
            }
        }
    }

    private fun updateColorOfViews(colorPick: Int) {
        // While drawing, the colour goes to the brush and the line list. Otherwise it becomes the
        // sticker colour and recolours the current sticker.
        if (isDrawClicked) setUpDrawLineRV(colorPick)
        else {
            this.colorPick = colorPick
            stickerView?.let {
                changeColor(it, colorPick)
            }
        }
    }

    private fun updateSelectedDesign(txtView: TextView, vararg imgView: ImageView) {
        // Highlights a nav item: the marker becomes visible and the icon and label turn the accent
        // colour.
        imgView.first().beVisible()
        imgView.last().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
        txtView.setTextColor(selectedColor)
    }

    private fun updateStampsInStack(prevDrw: Drawable, newDrw: Drawable) {
        if (stampStickers.isNotEmpty()) {
            // Looks for an entry whose value is the old drawable. The lookup gives -1 when there
            // is none, and since keys start at 1, only a match is replaced. If the drawable is
            // stored under several keys, only one entry is changed.
            val key = stampStickers.entries.lastOrNull { it.value == prevDrw }?.key ?: -1
            if (key > 0) stampStickers[key] = newDrw
        }
    }
    fun createBlackBackground(size: Int): Bitmap {
        // Decodes the eraser_pointer image and scales it to a size × size square, for example 48 ×
        // 48. The decoded bitmap is recycled inside getResizedBitmap.
        val backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.eraser_pointer)
        val resizedBitmap = getResizedBitmap(backgroundBitmap!!, size, size)
        return resizedBitmap!!
    }

    override fun initViewListeners() {
        super.initViewListeners()
        // The bottom-bar taps go through the handler functions, each of which starts with the
        // shared one-second guard.
        with(binding) {
            btnBack.setOnClickListener { discardClick(this@SignDocumentActivity, this, it) }
            ivSave.setOnClickListener { saveClick(this@SignDocumentActivity, this, it) }
            //Bottom Sheet
            rlSigns.setOnClickListener { signClick(this@SignDocumentActivity, this, it) }
            rlText.setOnClickListener { textClick(this@SignDocumentActivity, this, it) }
            rlDraw.setOnClickListener { drawClick(this@SignDocumentActivity, this, it) }
            rlDate.setOnClickListener { dateClick(this@SignDocumentActivity, this, it) }
            rlStamp.setOnClickListener { stampClick(this@SignDocumentActivity, this, it) }
            rlPhoto.setOnClickListener { photoClick(this@SignDocumentActivity, this, it) }
            rlShape.setOnClickListener { shapeClick(this@SignDocumentActivity, this, it) }
            onEraserClick()
            onCommentClick()
            //Doc Swipe
            onPreviousPageClick()
            onNextPageClick()
            //Eraser
            layoutEraser.seekEraser.setOnSeekBarChangeListener(
                EraserSeekBarListener(
                    layoutEraser,
                    this@SignDocumentActivity,
                    this
                )
            )
            //Line Rotate
            onRotateLeftIconClick()
            onRotateRightIconClick()
            //Line Color and Width
            onColorsClick()
            lineStrokeClick()
            //Sign Minimize and Maximize
            onMinimizeIconClick()
            onMaximizeIconClick()
            //Panel Close
            onCloseSignPanel()
            onCloseDatePanel()
            onCloseStampPanel()
            onCloseShapesPanel()
            onCloseEraserPanel()

            onUndoClick()
            onRedoClick()

            // These actions react to the sheets' visibility changes.
            btmSheetLayout.visibilityChanged(DeselectOptionsAction(this, this@SignDocumentActivity))
            topSheetLayout.visibilityChanged(PickColorsTintAction(this))
            llEditFunctionality.visibilityChanged(ViewLineVisibilityAction(this))


            layoutSignatureSignsPanel.apply {
                onAddSignTextClick()
                tvAddSignImage.setOnClickListener { showSignImageInput(this, this@SignDocumentActivity, it) }
                llAddTextForward.setOnClickListener { addSignTextOnClick(this@SignDocumentActivity, this, it) }
                etAddText.setOnEditorActionListener { view, actionId, event -> onSignTextEditorAction(this@SignDocumentActivity, this, view, actionId, event) }
            }
            ivInfo.setOnClickListener { showHintScreen(this@SignDocumentActivity, this, it) }

            hintScreen.setUIAccordingly(howToUse)
            // Back presses are handled by HowToUseClickAction.
            backPressed(HowToUseClickAction(this))
        }
    }

    fun moveToNextActivity() {
        // Opens the preview screen in document mode and shows the happy-moment prompt for the next
        // screen.
        startActivity(Intent(mActivity,
            ImagePreviewActivity::class.java).apply {
            putExtra("ScanDoc", true)
        })
        PhUtils.showHappyMomentOnNextActivity(mActivity)
    }

    override fun onDestroy() {
        // Releases the hint video, detaches the observer and page callback, and clears
        // UndoRedoStack, so no page state carries over to the next time this screen opens.
        super.onDestroy()
        hintScreen.releaseExoPlayer()
        mViewModel.processingCount.removeObserver(processObserver)
        binding.pdfPageVP2.unregisterOnPageChangeCallback(onPageChangeEventListener)
        UndoRedoStack.clearStack()
    }

    fun onPageChange(position: Int) {
        logInfo(this, "Page Position : $position")
        // The page index is stored first, because initializeViews and every per-page UndoRedoStack
        // call read it.
        UndoRedoStack.currentPagePosition = position
        try {
            initializeViews()
            logDebug(this, "StickerView Object : $stickerView \nPosition $position")
            // The page views are emptied and then refilled from the stored stacks of this page, so
            // each page shows only its own stickers and strokes.
            stickerView?.clearStack()
            drawView?.clear()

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
            // With no stored draw bitmap, a blank screen-sized bitmap starts the drawing layer.
            val width = Resources.getSystem().displayMetrics.widthPixels
            val height = Resources.getSystem().displayMetrics.heightPixels
            updateUndoBitmap(this, width, height)
            drawView?.reInvalidate(UndoRedoStack.getDrawBitmap()
                    ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
            // Listeners are re-attached to the new page's views. The page then starts locked, with
            // drawing off and every panel closed.
            initStickerView()
            drawView?.isEnabled = false
            stickerView?.setLocked(true)
            unSelectedBottomNavViews()
            binding.llEditFunctionality.beInvisible()
            mViewModel.closeLayout(binding.btmSheetLayout)
            binding.topSheetLayout.beGone()
            hideKeyboard(this@SignDocumentActivity, binding.root)
            homeView = pdfVPAdapter.listOfHomeView[position] //As per position
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val pageCount = imageBitmaps.size
        binding.tvTitlePageNumber.text = "(${position + 1}/${pageCount})"
        logDebug(this@SignDocumentActivity, "pagePositionObserver: Size: $pageCount")

        // Position 0 is checked first. With a single page the left arrow is off and the right
        // arrow on, but the whole arrow bar is hidden for one page anyway.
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
        // The first tap on this page will open it for editing if it already has undo entries.
        isEditingOpen = false

        val undoMsg = "IsUndoEmpty : ${UndoRedoStack.isUndoEmpty()} "
        val redoMsg = "\nIsRedoEmpty : ${UndoRedoStack.isRedoEmpty()} "
        val drawStackMsg = "\nIsDrawStackEmpty : ${UndoRedoStack.isDrawStackEmpty()}"
        logDebug(this@SignDocumentActivity, "$undoMsg$redoMsg$drawStackMsg")
        // The eraser is enabled only when the page has drawing.
        if (UndoRedoStack.isDrawStackEmpty()) {
            eraserVisibility(false, true)
        } else {
            eraserVisibility(true, false)
        }
        // Each mix of empty and non-empty undo and redo stacks maps to one enabled or disabled
        // state for each button.
        if (!UndoRedoStack.isUndoEmpty() && !UndoRedoStack.isRedoEmpty()) {
            undoRedoIconVisibility(true, true, false, false)
        } else if (UndoRedoStack.isUndoEmpty() && !UndoRedoStack.isRedoEmpty()) {
            undoRedoIconVisibility(false, true, true, false)
        } else if (!UndoRedoStack.isUndoEmpty() && UndoRedoStack.isRedoEmpty()) {
            undoRedoIconVisibility(true, false, false, true)
        } else {
            undoRedoIconVisibility(false, false, true, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // After a save, returning here goes on to the preview screen, and nothing else in this
        // method runs.
        if (isPdfSaved) {
            moveToNextActivity()
            return
        }
        // A crop that came back from SingleCropActivity is placed once, then cleared and
        // registered as a stamp.
        if (SingleCropActivity.fromSignDocActivity) {
            SingleCropActivity.fromSignDocActivity = false
            MyConstants.scanDocCropImage?.let { bitmap ->
                drawBitmapOnPage(bitmap)
                MyConstants.scanDocCropImage = null
                stickerView?.apply {
                    currentSticker?.let { sticker ->
                        addStampsDrwInStack(sticker.drawable)
                    }
                }
                binding.llEditFunctionality.beInvisible()
                // Free users use up one pick per cropped image. Example with maxCount 3: picks at
                // counts 0 and 1 only raise the counter. At count 2 the pro badge appears and the
                // counter becomes 3, so the next photo tap is blocked.
                if (isNotPremium(this@SignDocumentActivity)) {
                    val pickImageCount = SharedPrefs.getInt(mActivity, "PICK_IMAGE")
                    if (pickImageCount == maxCount - 1) {
                        binding.imgProPhoto.beVisible()
                    }
                    SharedPrefs.save(mActivity, "PICK_IMAGE", pickImageCount + 1)
                }
            }
        }
        // Both static paths are read once here, confirmed in IncludeSignDialog, placed on the page
        // on continue, and then set back to null.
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
                setOnDismissListener { onDismissScanFolderDialog(this@SignDocumentActivity,it) }
                show()
            }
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
                setOnDismissListener { onCancelScanFolderDialog(this@SignDocumentActivity,it) }
                show()
            }
            fromSignToDrawImage = null
        }
        logError(this, "Resume: Size: ${imageBitmaps.size}")
        logInfo(this@SignDocumentActivity,
            "PickImage : ${SharedPrefs.getInt(mActivity, "PICK_IMAGE")} " +
                    "Max Count : $maxCount"
        )
        // The pro badge on Photo follows the free-pick limit each time the screen resumes.
        if (isNotPremium(mActivity) &&
              SharedPrefs.getInt(mActivity, "PICK_IMAGE")  >= maxCount
        ) {
            binding.imgProPhoto.beVisible()
        } else {
            binding.imgProPhoto.beInvisible()
        }
    }


    override fun onStart() {
        super.onStart()
        // Panels built before the screen was left are redrawn when it comes back.
        notifyDateChangeForAllRV()
    }

    fun takeSavedBitmapStack() {
        // runBlocking holds the calling thread, the main thread for page changes and saves, until
        // the page has been rendered and encoded into finalBitmaps.
        runBlocking(Dispatchers.Default) {
            mViewModel
            stickerView?.let { view ->
                SignDocumentViewModel.finalBitmaps[UndoRedoStack.currentPagePosition] = view.createBitmap().toByteArray()
            }
        }
    }

    // Adds, or replaces in place, a text sticker; the font is remembered for the next tap re-add
    private fun addTextSticker(
        text: String, typeface: Typeface = selectedTypeface, changedColor: Int = colorPick,
        point: PointF? = null, sticker: Sticker? = null, isUpdate: Boolean = false
    ) {
        // The font is stored before the sticker is added so that a later page tap re-adds the text
        // in the same font.
        lastAddedTypeFace = typeface
        addUpdateTextSticker(text, typeface, textColor = changedColor, position = point, prevSticker = sticker, isReplaceTextSticker = isUpdate)
    }

    private fun addBitmapSticker(bitmap: Bitmap, point: PointF? = null) =
        addUpdateIconSticker(bitmap, tappedPoint = point)

    // Places a cropped photo or a chosen signature on the current page
    private fun drawBitmapOnPage(bitmap: Bitmap) = addUpdateIconSticker(bitmap)

    private fun setMinMaxZoom(zoom: Int) {
        minMaxZoom = zoom
    }

    // Opens the add (or update) text dialog
    private fun setTextSticker(isUpdate: Boolean) = addUpdateTextDialog(isUpdate, null)

    // Back to the pen in the current colour, with the line-size list rebuilt
    private fun resetBrush() {
        // Brush 0 is the pen that the draw tool starts from.
        setBrushSelected(0)
        setUpDrawLineRV(drawColor)
    }

    /**
     * Lets the adapter listeners, where this refers to the listener object, pass the activity as a
     * Context.
     */
    private fun context(): Context = this

    fun currentActivity(): SignDocumentActivity = this

    /**
     * The view model receiver is not used; the layout opens or closes itself.
     */
    private fun SignDocumentViewModel.closeLayout(layout: RelativeLayout) = layout.closeLayout()

    private fun SignDocumentViewModel.openLayout(layout: RelativeLayout) = layout.openLayout()

    // Ignores a second tap on the same view within half a second
    private fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
        // Every view that gets this listener has its own last-tap time, so two different views can
        // each be tapped within half a second.
        var lastClickTime = 0L
        setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime >= 500) {
                lastClickTime = SystemClock.elapsedRealtime()
                onClick(it)
            }
        }
    }

    companion object {
        /**
         * The other screens hand over signature image paths through these static fields. onResume
         * reads each one once and sets it back to null.
         */
        @JvmField
        var previewSignImage: String? = null
        var fromSignToDrawImage: String? = null
        fun handleIsPremium(context: Context, source: String) {
            // The context passed in must be an Activity, because it is cast before the
            // subscription screen opens.
            openSubScreen(context as Activity, source)
        }

        var instance: SignDocumentActivity? = null

        // The setter form the Kotlin callers use
        fun setPreviewSignImage(image: String?) {
            // Sets the same static field that onResume reads and then clears.
            previewSignImage = image
        }
    }
}
