package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.activity.viewModels
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView

import com.drawingView.DrawingView
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DateStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DrawLineAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.PdfPagePagerAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.ShapesAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.StampAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.addMarginToDrawable
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews.HintScreen
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.xiaopo.sticker.DrawableSticker
import com.xiaopo.sticker.Sticker
import com.xiaopo.sticker.StickerView
import com.xiaopo.sticker.TextSticker

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@UnstableApi
class SignDocumentActivity : Hilt_SignDocumentActivity<ActivitySignDocumentBinding>() {
    private var clickedSticker: Sticker? = null
    private var colorOpen = false
    private lateinit var colorPanel1Adapter: ColorPanel1Adapter
    private lateinit var colorPanel1RV: RecyclerView
    private lateinit var colorPanel2Adapter: ColorPanel2Adapter
    private lateinit var colorPanel2RV: RecyclerView
    private lateinit var defaultTypeface: Typeface
    var drawView: DrawingView? = null
    private var homeView: View? = null
    private var isAnyUpdate = false
    private var isEditingOpen = false
    private var isFromCamera = false
    var isPdfSaved = false
    private var isPhotoSingleClick = false
    private var isSignImageSingleClick = false
    private var isSignSingleClick = false
    private var isSignTextSingleClick = false
    private var isTextSingleClick = false
    private var lastAddedTypeFace: Typeface? = null
    private var lastProgress = 0
    private var minMaxZoom = 0
    private var previousTextSticker: TextSticker? = null
    private lateinit var recyclerViewSign: RecyclerView
    private lateinit var rvShape: RecyclerView
    private lateinit var rvSignImage: RecyclerView
    private lateinit var rvStamps: RecyclerView
    private lateinit var selectedTypeface: Typeface
    private lateinit var shapeAdapter: ShapesAdapter
    private var signImgBitmap: DrawableSticker? = null
    private lateinit var stampAdapter: StampAdapter
    var stickerView: StickerView? = null
    private var isTappedPopUpShow = false
    private var isDrawStroke = false
    private var drawBrushSize = 0f
    private var drawColor = 0
    private var colorPick = 0
    private var addedStamps = 0
    private var stampStickers: HashMap<Int, Drawable> = HashMap()

    private var lastlyAddedBitmap: Bitmap? = null
    private var lastlyAddedDrawable = 0
    private var lastlyAddedText: String? = null

    private var recentlyAddedSticker: Sticker? = null
    private var isDrwUpdate = false
    private var lastlyAddedImage: String? = null

    private var isConfirm: Boolean = false

    private var fromPdfPage = false


    private val mViewModel: SignDocumentViewModel by viewModels()
    private var imageFromScanFolder = false
    private var isFromGallery = false
    private lateinit var dateStyleAdapter: DateStyleAdapter
    private lateinit var drawAdapter: DrawLineAdapter
    private lateinit var rvDates: RecyclerView
    private var mLastClickTime: Long = 0
    private lateinit var pdfVPAdapter: PdfPagePagerAdapter


    // View Click Handling

    private lateinit var hintScreen: HintScreen

    private var isDateSingleClick = false
    private var isStampSingleClick = false
    private var isShapeSingleClick = false
    private var isDrawClicked = false


    var undoBit: Bitmap? = null

    private var isEraserSingleClick = false

    var lastEraserSize = 0f

    private var fromMultiPage = false
    private val mainColor = 0



    /**
     * Bitmap overload. It wraps the bitmap with a fixed 120 margin, records it as the last added
     * source and then adds or replaces a sticker.
     */
    private fun addUpdateIconSticker(
        bitmap: Bitmap,
        isReplace: Boolean = false,
        tappedPoint: PointF? = null
    ) {
        var drawable: Drawable = BitmapDrawable(resources, bitmap)
        drawable = addMarginToDrawable(drawable, 120)
        val bitmapSticker: Sticker = DrawableSticker(drawable)
        // Views are initialised lazily so a sticker can be added before setup has run. The calls
        // below stay null-safe if stickerView is still null.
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
        // Only one kind of last-added source is remembered, so the image, drawable and text
        // sources are cleared.
        lastlyAddedImage = null
        lastlyAddedDrawable = 0
        lastlyAddedText = null

        // When isReplace is true, tappedPoint is ignored. Otherwise a sticker is placed at the
        // tapped point if given, or at StickerView's default position.
        if (!isReplace) {
            if (tappedPoint != null) {
                stickerView?.addSticker(bitmapSticker, tappedPoint)
            } else {
                stickerView?.addSticker(bitmapSticker)
            }
        } else {
            stickerView?.replace(bitmapSticker)
        }
        // Scan-folder images are also pushed onto the stamp stack and the edit bar is hidden. The
        // flag is one-shot and reset here, so the next addition is not treated as a scan image.
        if (imageFromScanFolder) {
            val tempBitmapSticker = stickerView?.getCurrentSticker()
            tempBitmapSticker?.let { sticker ->
                binding.llEditFunctionality.beInvisible()
                addStampsDrwInStack(sticker.drawable)
            }
            imageFromScanFolder = false
        }
        // The premium flag is cleared on this sticker object after it has been handed to
        // StickerView.
        bitmapSticker.isStickerPremium = false
    }

    /**
     * Drawable overload. The margin is applied only when drawable is non-null; a null drawable
     * reaches DrawableSticker unchanged. Unlike the bitmap overload, this one leaves
     * lastlyAddedImage and lastlyAddedDrawable as they were.
     */
    fun addUpdateIconSticker(
        drawable: Drawable?,
        tappedPoint: PointF?,
        isReplace: Boolean
    ) {
        var tempDrawable: Drawable? = null
        if (drawable != null) {
            tempDrawable = addMarginToDrawable(
                drawable,
                120
            )
        }
        val bitmapSticker = DrawableSticker(tempDrawable)
        // This sticker is kept in signImgBitmap for later use.
        signImgBitmap = bitmapSticker
        if (stickerView == null) {
            initializeViews()
        }
        bitmapSticker.isStickerPremium = false
        // This follows the same placement rule as the bitmap overload: replace wins over
        // tappedPoint.
        if (!isReplace) {
            if (tappedPoint != null) {
                stickerView?.addSticker(bitmapSticker, tappedPoint)
            } else {
                stickerView?.addSticker(bitmapSticker)
            }
        } else {
            stickerView?.replace(bitmapSticker)
        }
        lastlyAddedBitmap = null
        lastlyAddedText = null
    }

    override fun inflateBinding(): ActivitySignDocumentBinding {
        return ActivitySignDocumentBinding.inflate(layoutInflater)

    }

    companion object {
        private var instance: SignDocumentActivity? = null
        private var previewSignImage: String? = null
        private var fromSignToDrawImage: String? = null

    }

}
