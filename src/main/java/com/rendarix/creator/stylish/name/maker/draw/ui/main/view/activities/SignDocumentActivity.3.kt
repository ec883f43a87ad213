package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.widget.ViewPager2
import com.drawingView.DrawingView
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutAddUpdateTextDialogBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.PdfPagePagerAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.eventHandle.EditIconEvent
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.PREF_DISABLE
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.PREF_ENABLE
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.PREF_VALUE
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.addMarginToDrawable
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.imageBitmaps
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.SignDocumentViewModel
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.isNotPremium
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.logInfo
import com.rendarix.creator.stylish.name.maker.draw.utility.putDrawable
import com.xiaopo.sticker.BitmapStickerIcon
import com.xiaopo.sticker.DeleteIconEvent
import com.xiaopo.sticker.Sticker
import com.xiaopo.sticker.StickerView
import com.xiaopo.sticker.TextSticker
import com.xiaopo.sticker.ZoomIconEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@UnstableApi
@AndroidEntryPoint
class SignDocumentActivity :
    Hilt_SignDocumentActivity<ActivitySignDocumentBinding>() {

    //ViewModel
    private val mViewModel by lazy {
        ViewModelProvider(this)[SignDocumentViewModel::class.java]
    }

    //PDF Adapter
    private lateinit var pdfVPAdapter: PdfPagePagerAdapter

    //Editing views
    internal var stickerView: StickerView? = null
    internal var drawView: DrawingView? = null

    //region STATE
    private var isSignSingleClick = false
    private var lastlyAddedText: String? = null
    private var lastlyAddedImage: String? = null
    private var lastlyAddedBitmap: Bitmap? = null
    private var lastlyAddedDrawable = 0
    private val maxCount by lazy { 500 }
    private var drawColor = 0
    private var colorPick = 0
    private lateinit var selectedTypeface: Typeface
    private val selectedColor by lazy { Color.BLACK }
    private var addedStamps = 0
    private var stampStickers = HashMap<Int, Drawable>()

    //endregion

    //region OPERATION FIELDS
    private lateinit var onPageChangeEventListener: ViewPager2.OnPageChangeCallback
    private lateinit var homeClick: HomeClick
    private lateinit var stickerOperationListener: StickerView.OnStickerOperationListener
    private lateinit var drawListener: DrawListener
    private lateinit var colorPanel1Adapter: ColorPanel1Adapter
    private lateinit var colorPanel2Adapter: ColorPanel2Adapter
    //endregion

    /**
     * EVENTS
     */
    private fun addSignDocClickEvent(event: String) {
    }

    //region STICKERS FUNCTIONALITY
    private fun addStampsDrwInStack(drawable: Drawable) {
        logDebug(this, "AddedStamp: $drawable")
        // Pre-increment makes the first stamp key 1, and keys count up with every stamp added.
        val index = ++addedStamps
        stampStickers[index] = drawable
    }

    private fun addUpdateTextDialog(isUpdate: Boolean, sticker: TextSticker?) {
        val dialog = Dialog(this, R.style.Scan_Document_Dialog)
        val dialogBinding = LayoutAddUpdateTextDialogBinding.inflate(LayoutInflater.from(i()))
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

                defaultIconDesign(
                    h().txtText, h().selectedText, h().imgText
                )

                // Blank input keeps the dialog open and shows an error on the field.
                if (!etTextName.text.isBlank()) {
                    if (isUpdate) {
                        if (!etTextName.text.toString().isBlank()) {
                            val text = etTextName.text.toString()

                            addUpdateTextSticker(
                                text, prevSticker = sticker, isReplaceTextSticker = true
                            )
                        }
                        defaultIconDesign(
                            h().txtText, h().selectedText, h().imgText
                        )
                    } else {
                        if (etTextName.text.toString().isNotEmpty()) {
                            val text = etTextName.text.toString()
                            addUpdateTextSticker(text)
                        }
                    }
                    // Only panel 1 is checked; panel 2 is refreshed on the assumption that both
                    // were initialised together.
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

            // Runs on every dismissal, including cancel and back, so the text tab icon is always
            // reset.
            dialog.setOnDismissListener {
                defaultIconDesign(h().txtText, h().selectedText, h().imgText)

            }

            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Default arguments are evaluated per call. Omitting type reads selectedTypeface, which throws
     * if it has not been assigned yet.
     */
    private fun addUpdateTextSticker(
        addedText: String? = lastlyAddedText, type: Typeface = selectedTypeface,
        textSize: Float = 40f, textColor: Int = selectedColor,
        position: PointF? = null, prevSticker: Sticker? = null,
        isReplaceTextSticker: Boolean = false
    ) {

        // A TextSticker passed in is edited in place and then swapped in through replace. Any
        // other sticker type, or null, produces a new TextSticker.
        val textSticker = if (prevSticker is TextSticker) {
            prevSticker
        } else {
            TextSticker(this)
        }

        if (stickerView == null) {
            initializeViews()
        }

        textSticker.run {
            // The transparent background is set first, then replaced by a copy with a 50 margin,
            // so the text gets padding inside the sticker bounds.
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
        // A null text leaves the last remembered text unchanged. The image, bitmap and drawable
        // records are always cleared, so text becomes the last added item.
        addedText?.let {
            lastlyAddedText = it
        }
        lastlyAddedBitmap = null
        lastlyAddedImage = null
        lastlyAddedDrawable = 0

        // Replacing ignores position; the new sticker goes where the sticker view places it.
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
            // Text stickers are recoloured through their text colour and replace. Other stickers
            // get a SRC_ATOP filter, which tints only their non-transparent pixels.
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
        h().apply {
            if (showEraser) {
                rlEraser.isClickable = true
                txtEraser.alpha = 1f
                imgEraser.alpha = 1f
            }
            // If both flags are true, this block runs last, so the eraser ends up disabled.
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
        // A single page, or none, has nothing to navigate between, so the page navigation is
        // hidden.
        if (imageBitmaps.size <= 1) {
            h().llNavigation.beGone()
        }
        pdfVPAdapter = PdfPagePagerAdapter(imageBitmaps, homeClick)
        h().pdfPageVP2.adapter = pdfVPAdapter
        // Keeps one page on each side of the current page alive.
        h().pdfPageVP2.offscreenPageLimit = 1
        h().pdfPageVP2.registerOnPageChangeCallback(onPageChangeEventListener)
    }

    private fun closePageEditing() {
        val binding = h()
        stickerView?.setLocked(true)
        drawView?.isEnabled = false
        binding.btmSheetLayout.beGone()
        binding.topSheetLayout.beGone()
        binding.llEditFunctionality.beInvisible()
        unSelectedBottomNavViews()
        // Swiping between pages comes back only once stickers are locked and drawing is off.
        h().pdfPageVP2.isUserInputEnabled = true
    }

    private fun initStickerView() {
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
            setLocked(false)
            setConstrained(true)
        }
        stickerView?.setOnStickerOperationListener(stickerOperationListener)
        drawView?.setOnDrawListener(drawListener)
    }

    /**
     * Scales the bitmap to exactly newWidth x newHeight, without keeping the aspect ratio. For
     * example, 1000x500 to 500x500 gives scaleWidth 0.5 and scaleHeight 1.0. The input bitmap is
     * recycled, so callers must not use bm after this returns.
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
        // Frees the source pixels straight away. Any other reference to bm becomes unusable from
        // this point.
        bm.recycle()
        return resizedBitmap
    }


    private fun handlerPostDelayed(timeMillis: Long, execute: () -> Unit) {
        // Always runs on the main thread, whatever thread calls this. A new Handler is created per
        // call, so nothing here cancels the pending task.
        Handler(Looper.getMainLooper()).postDelayed({
            execute()
        }, timeMillis)
    }
    //endregion


    //region Icon Design
    private fun defaultIconDesign(text: TextView, vararg selectedIcon: ImageView) {
        // Throws if no icon is passed. With a single icon, that same view is both hidden and
        // tinted.
        text.setTextColor(Color.BLACK)
        selectedIcon.first().beInvisible()
        selectedIcon.last().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)

    }
    //endregion


    //Color panel listener
    internal fun colorPanel2AdapterListener(view: View, currentColor: Int) {
        addSignDocClickEvent("COLOR_2_POSITION_" + h().layoutScanDocTextColors.colorPanel2.getChildAdapterPosition(view))
        // Marks panel 2 as active and then refreshes panel 1 so it redraws against the new value.
        MyConstants.colorPanel = 2
        colorPanel1Adapter.notifyDataSetChanged()
        drawColor = currentColor
        updateColorOfViews(currentColor)
    }

    // Applies a font picked from the font list; fonts after position 49 need premium
    private fun onFontStyleClicked(position: Int, fontPath: String?, typeFace: Typeface?) {
        addSignDocClickEvent("SIGN_POSITION_$position")
        // Positions from 50 upward are premium-only. Premium users skip this check.
        if (i()
                .isNotPremium() && position > 49
        ) Companion.handleIsPremium(i(), "premium_font")
        else {
            if (isSignSingleClick) {
                // Throws if typeFace is null while single-click mode is on.
                selectedTypeface = typeFace!!
            }
            val sticker = stickerView?.currentSticker
            if (sticker is TextSticker) {
                // The font change also reapplies colorPick as the text colour of the selected text
                // sticker.
                addUpdateTextSticker(
                    type = typeFace!!, textColor = colorPick,
                    prevSticker = sticker, isReplaceTextSticker = true
                )
            }
            logDebug(this, "Default Style : $position \n $typeFace")
        }
    }

    companion object {
        fun handleIsPremium(context: Context, prefFeature: String) {
            val premiumState = if (context.isNotPremium()) PREF_DISABLE else PREF_ENABLE
            context.startActivity(
                Intent(context, InAppPurchaseActivity::class.java).apply {
                    // The extra combines the feature name, a fixed "sign_premium_" tag and the
                    // current premium state.
                    putExtra(PREF_VALUE, prefFeature + "sign_premium_" + premiumState)
                })
        }

    }
}
