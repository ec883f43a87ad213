/*
 * Lets the user lay a tiled or single-positioned text or image watermark over the shared
 * backgroundImage and save the result. Two ImageViews show the same background, one per watermark
 * type, and wmType decides which one the size, angle, alpha, align and color controls edit and
 * which one is saved. Each control first stores its value in a per-type field, then changes the
 * live WatermarkText or WatermarkImage and calls applyWatermark, which re-renders through the
 * builder made by addTextWatermark or addImageWatermark. Rebuilding a watermark reads those fields
 * back, so settings survive a new background or image. The companion fields bring the background
 * and a pending signature path in from other screens.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.activity.ImagePreviewActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.MyCreationActivity
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.FontStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.common.SharedPrefs
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityWatermarkBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.AlignAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.SignImageAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.BaseSeekBarListener
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.BaseTextWatcher
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickImageFormGallery
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.pickMediaFromGalleryLauncher
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.AddSignatureDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.DiscardDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.IncludeSignDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.showColorPickerDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.viewModel.WatermarkViewModel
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
import com.rendarix.creator.stylish.name.maker.draw.utility.singleClick
import com.rendarix.creator.stylish.name.maker.draw.utility.subColors
import com.rendarix.creator.stylish.name.maker.draw.utility.visibilityChanged
import com.watermark.androidwm.WatermarkBuilder
import com.watermark.androidwm.bean.WatermarkImage
import com.watermark.androidwm.bean.WatermarkPosition
import com.watermark.androidwm.bean.WatermarkText

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

/**
 * Screen that keeps text and image watermark settings apart in txt* and image* fields, so
 * switching type restores each one's own controls.
 */
@AndroidEntryPoint(BaseAdActivity::class)
@UnstableApi
class WatermarkActivity : Hilt_WatermarkActivity<ActivityWatermarkBinding>() {

    /**
     * Supplies the font files, the alpha and size lookup lists, the align map, the slide
     * animations and the save path.
     */
    private val mViewModel: WatermarkViewModel by viewModels()

    /**
     * Both color adapters are built on the first tap on the color entry, or again on reset; the
     * isInitialized checks depend on this.
     */
    private lateinit var colorPanel1Adapter: ColorPanel1Adapter
    private lateinit var colorPanel2Adapter: ColorPanel2Adapter
    /**
     * The panel RecyclerViews and the two type lists are bound from the layout in initViews,
     * before any setup method uses them.
     */
    private lateinit var colorPanel1RV: RecyclerView
    private lateinit var colorPanel2RV: RecyclerView
    private lateinit var alignAdapter: AlignAdapter
    private lateinit var fontStyleAdapter: FontStyleAdapter
    private lateinit var rvTypeImage: RecyclerView
    private lateinit var rvTypeTextStyle: RecyclerView
    /**
     * Must be set before addTextWatermark runs, because that method applies it; initViews loads it
     * from assets first and font picks replace it.
     */
    private lateinit var txtTypeface: Typeface
    /**
     * Null until addTextWatermark or addImageWatermark first runs; applyWatermark does nothing
     * while its builder is null.
     */
    private var textWMBuilder: WatermarkBuilder? = null
    private var imgWMBuilder: WatermarkBuilder? = null
    /**
     * The live watermark objects that listeners change in place; each is replaced, not edited,
     * when a watermark is rebuilt.
     */
    private var waterMarkText: WatermarkText? = null
    private var watermarkImage: WatermarkImage? = null
    /**
     * True draws the watermark tiled over the whole image; false places one copy at the position
     * for the matching align key.
     */
    private var txtTileMode = true
    private var imgTileMode = true
    /**
     * Text color, also used as the start of the second color panel when the panel is first built
     * or reset.
     */
    private var defaultColor = Color.BLACK
    /**
     * Defaults of 20 size, 45 degrees and 194 alpha; changeWatermarkType finds seek bar positions
     * by looking these values up in sizeList and alphaList, so the lists and these values must
     * agree.
     */
    private var txtSize = 20.0
    private var txtAngle = 45.0
    private var txtAlpha = 194
    /**
     * Key into mViewModel.aligns(); it is only looked up when tile mode is off, and the lookup
     * requires the key to exist.
     */
    private var txtAlignKey: String = "Tile"
    /**
     * Index in the align list; 0 is the tile entry, every other index is a fixed position.
     */
    private var txtSelectedAlign = 0
    /**
     * Stored as a percentage and divided by 100 before use, so 20.0 becomes a scale of 0.2.
     */
    private var imageSize = 20.0
    private var imageAngle = 45.0
    private var imageAlpha = 194
    private var imageSelectedAlign = 0
    private var imgAlignKey: String = "Tile"
    /**
     * Set when a saved signature image is tapped; the image tab only switches wmType once this is
     * non-null.
     */
    private var selectedSignImgWatermark: Bitmap? = null
    /**
     * Decides which watermark every panel edits and which ImageView the save button reads.
     */
    private var wmType = WatermarkType.TextWatermark

    /**
     * Highlight color for the selected bottom-navigation entry, read once from resources on first
     * use.
     */
    private val selectedColor by lazy {
        ContextCompat.getColor(this, R.color.watermarkColor)
    }

    //region Gallery Launcher
    private val galleryLauncher = pickMediaFromGalleryLauncher { _, bitmap ->
        backgroundImage = bitmap
        // Only a non-null bitmap is shown; a null result leaves the old picture visible.
        if (backgroundImage != null) {
            binding.ivTextWatermark.setImageBitmap(backgroundImage)
            binding.ivImageWatermark.setImageBitmap(backgroundImage)
        }
        waterMarkText?.let {
            delayTask(100) {
                addTextWatermark(it.text)
            }
        }
        watermarkImage?.let {
            delayTask(100) {
                addImageWatermark(it.image)
            }
        }
    }
    //endregion

    override fun inflateBinding(): ActivityWatermarkBinding =
        ActivityWatermarkBinding.inflate(layoutInflater)

    //region Callback For Font Style Adapter
    private val fontStyleAdapterOnCLick = FontStyleAdapter.onItemClick { position, _, styleTypeface ->
        if (context.isNotPremium() && position > 49)
            SignDocumentActivity.handleIsPremium(context, "premium_font")
        else {
            // Positions above 49 are shifted down by one before indexing files, so position 52
            // reads files[51], while position 49 reads files[49].
            val index = if (position > 49) position - 1 else position
            val fontDetail = mViewModel.files[index]
            val fileName = MyCreationActivity.removeTextAfterLastDot(fontDetail)
            val fontName = fileName.uppercase()
            // A null typeface from the adapter throws here.
            txtTypeface = styleTypeface!!
            // The font is stored first, so a text watermark built later also uses it; the live one
            // is updated and redrawn at once.
            waterMarkText?.let {
                it.setTextFont(styleTypeface)
                applyWatermark(it)
            }
            logDebug("Default Style : $position \n $styleTypeface")
        }
    }

    //region Color Panel Adapter Listener
    private val colorPanel1AdapterListener = object :
        ColorPanel1Adapter.OnItemClickListener {
        // Stores the value as the text color, marks panel 1 as the source in
        // MyConstants.colorPanel, and rebuilds panel 2 from the same value.
        override fun onItemClick(view: View?, position: Int) {
            MyConstants.colorPanel = 0
            changeWatermarkColor(position)
            setUpColorPanel2RV(position)
        }

        override fun onItemClickPosition(position: Int) {
            // Item 0 opens the custom color picker, which is gated behind premium.
            if (position == 0) {
                if (context.isNotPremium())
                    SignDocumentActivity.handleIsPremium(context, "premium_color_picker_dialog")
                else
                    showColorPickerDialog(this@WatermarkActivity, defaultColor) { color ->
                        changeWatermarkColor(color)
                    }
            }
        }
    }

    //region Angle SeekBar Listener
    private val angleListener = BaseSeekBarListener(
        onStopTracking = {
            when (wmType) {
                // Dropping the thumb does nothing for either type; all updates happen in
                // onProgressChanged.
                WatermarkType.TextWatermark -> {}

                WatermarkType.ImageWatermark -> {}

                else -> {}
            }
        },
        onProgressChanged = { _, value, _ ->
            when (wmType) {
                WatermarkType.TextWatermark -> {
                    txtAngle = value.toDouble()
                    waterMarkText?.let {
                        it.setRotation(txtAngle)
                        applyWatermark(it)
                    }
                }

                WatermarkType.ImageWatermark -> {
                    imageAngle = value.toDouble()
                    watermarkImage?.let {
                        it.setRotation(imageAngle)
                        applyWatermark(it)
                    }
                }

                else -> {}
            }
        }
    )

    //region Alpha SeekBar Listener
    private val alphaListener = BaseSeekBarListener(
        onStopTracking = {
            when (wmType) {
                WatermarkType.TextWatermark -> {}

                WatermarkType.ImageWatermark -> {}

                else -> {}
            }
        },
        onProgressChanged = { _, value, _ ->
            logError("Alpha Listener : $value")
            when (wmType) {

                WatermarkType.TextWatermark -> {
                    txtAlpha = mViewModel.alphaList[value]
                    waterMarkText?.let {
                        it.setTextAlpha(txtAlpha)
                        applyWatermark(it)
                    }
                }

                WatermarkType.ImageWatermark -> {
                    imageAlpha = mViewModel.alphaList[value]
                    watermarkImage?.let {
                        it.setImageAlpha(imageAlpha)
                        applyWatermark(it)
                    }
                }

                else -> {}
            }
        }
    )

    //region Size SeekBar Listener
    private val sizeListener = BaseSeekBarListener(
        onStopTracking = {
            when (wmType) {
                WatermarkType.TextWatermark -> {}

                WatermarkType.ImageWatermark -> {}

                else -> {}
            }
        },
        onProgressChanged = { seekBar, value, _ ->
            when (wmType) {
                WatermarkType.TextWatermark -> {
                    txtSize = mViewModel.sizeList[value].toDouble()
                    waterMarkText?.let {
                        it.setTextSize(txtSize)
                        applyWatermark(it)
                    }
                }

                WatermarkType.ImageWatermark -> {
                    imageSize = mViewModel.sizeList[value].toDouble()
                    watermarkImage?.let {
                        it.setSize(imageSize / 100)
                        applyWatermark(it)
                    }
                }

                else -> {}
            }
        }
    )

    //region EditText TextWatcher
    private val etWatermarkTextWatcher = BaseTextWatcher(
        onChange = { txt, _, _, _ ->
            val editText = binding.watermarkType.etWatermarkText
            if (txt.length == 25)
                editText.error = "Max Limit of Signature Watermark is 25 words."
            else
                waterMarkText?.let { watermarkText ->
                    watermarkText.setText(
                        if (txt.isEmpty() || txt.isBlank())
                            "Watermark"
                        else
                            txt.toString()
                    )
                    // Redrawn on every keystroke through the existing builder.
                    applyWatermark(watermarkText)

                }
        }
    )

    //region ApplyWatermark Function
    private fun applyWatermark(imageWatermark: WatermarkImage) {
        if (imgWMBuilder != null) {
            imgWMBuilder?.apply {
                setTileMode(imgTileMode)
                loadWatermarkImage(imageWatermark)
                watermark.setToImageView(binding.ivImageWatermark)
            }
        }
    }

    /**
     * Text counterpart of the method above, drawing into the text ImageView.
     */
    private fun applyWatermark(textWatermark: WatermarkText) {
        if (textWMBuilder != null) {
            textWMBuilder?.apply {
                setTileMode(txtTileMode)
                loadWatermarkText(textWatermark)
                watermark.setToImageView(binding.ivTextWatermark)
            }
        }
    }

    //region AddWatermark Function
    private fun addImageWatermark(bitmap: Bitmap) {
        // The builder below is created from this ImageView, so the plain background is put back
        // first; otherwise the new watermark would stack on the old rendered result.
        binding.ivImageWatermark.setImageBitmap(backgroundImage)
        watermarkImage = WatermarkImage(bitmap).apply {
            // A fixed position is only set when not tiling, using the saved key so the chosen
            // alignment survives a rebuild.
            if (!imgTileMode)
                setPosition(getWatermarkPosition(imgAlignKey))

            setRotation(imageAngle)
            // Stored percentage converted to a scale factor, for example 20.0 to 0.2.
            setSize(imageSize / 100)
            setImageAlpha(this@WatermarkActivity.imageAlpha)
        }

        imgWMBuilder = WatermarkBuilder.create(this, binding.ivImageWatermark)
        imgWMBuilder?.apply {
            setTileMode(imgTileMode)
            loadWatermarkImage(watermarkImage!!)
            watermark.setToImageView(binding.ivImageWatermark)
        }
    }

    /**
     * Creates the text watermark from the stored text settings and a new builder bound to the text
     * ImageView. It reads txtTypeface, so initViews must set that field before the delayed call
     * runs.
     */
    private fun addTextWatermark(text: String = "Watermark") {

        waterMarkText = WatermarkText(text).apply {
            if (!txtTileMode)
                setPosition(getWatermarkPosition(txtAlignKey))
            setTextAlpha(txtAlpha)
            setTextSize(txtSize)
            setRotation(txtAngle)
            setTextColor(defaultColor)
            setTextFont(txtTypeface)
        }

        textWMBuilder = WatermarkBuilder.create(context, binding.ivTextWatermark)
        textWMBuilder?.apply {
            setTileMode(txtTileMode)
            loadWatermarkText(waterMarkText!!)
            watermark.setToImageView(binding.ivTextWatermark)
        }
    }

    //region Utils Functions
    internal fun changeWatermarkColor(position: Int) {
        when (wmType) {
            WatermarkType.TextWatermark -> {
                defaultColor = position
                waterMarkText?.let {
                    it.setTextColor(position)
                    applyWatermark(it)
                }
            }

            else -> {}
        }
    }

    /**
     * Loads the stored values of the now-current type back into the seek bars, the color row and
     * the align selection. wmType must already be switched, because setting progress fires the
     * seek bar listeners, which write into whichever type wmType names.
     */
    private fun changeWatermarkType() {
        binding.apply {
            when (wmType) {
                WatermarkType.TextWatermark -> {
                    watermarkAlpha.skTransAlpha.progress =
                        mViewModel.alphaList.indexOf(this@WatermarkActivity.txtAlpha)
                    // The angle bar stores degrees directly, so no lookup is needed here, unlike
                    // alpha and size.
                    watermarkAngle.skAngle.progress = this@WatermarkActivity.txtAngle.toInt()
                    watermarkSize.skSize.progress =
                        mViewModel.sizeList.indexOf(this@WatermarkActivity.txtSize.toInt())
                    rlColor.isClickable = true
                    rlColor.alpha = 1f
                    alignAdapter.selectedPosition = txtSelectedAlign
                }

                WatermarkType.ImageWatermark -> {
                    watermarkAlpha.skTransAlpha.progress = mViewModel.alphaList.indexOf(imageAlpha)
                    watermarkAngle.skAngle.progress = imageAngle.toInt()
                    watermarkSize.skSize.progress = mViewModel.sizeList.indexOf(imageSize.toInt())
                    rlColor.isClickable = false
                    rlColor.alpha = 0.5f
                    alignAdapter.selectedPosition = imageSelectedAlign
                }

                else -> {}
            }
            // Redraws the align list so the restored selection shows.
            alignAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The clicked view is not used; every close button hides the whole bottom sheet.
     */
    private fun closeBtmLayout(view: View) {
        closeLayout(binding.btmSheetLayout)
    }

    /** Undoes what the save button's tap set up, so a failed save leaves the screen usable. */
    private fun endFailedSave() = with(binding) {
        llSave.alpha = 1f
        llSave.isClickable = true
        animationBackView.beGone()
        lottieAnimation.beGone()
    }

    /**
     * Animates only when the panel is visible, so a second close does not replay the slide-down on
     * a hidden sheet.
     */
    private fun closeLayout(layout: RelativeLayout) {
        if (layout.visibility == View.VISIBLE) {
            layout.startAnimation(mViewModel.slideDownAnimation)
            layout.beGone()
        }
    }

    /**
     * Turns the pair stored under positionKey into the two coordinates of a WatermarkPosition; a
     * missing key throws because of the non-null assertion.
     */
    private fun getWatermarkPosition(positionKey: String): WatermarkPosition {
        val alignValues = mViewModel.aligns()[positionKey]!!
        return WatermarkPosition(
            alignValues.first.toDouble(),
            alignValues.second.toDouble()
        )
    }

    /**
     * Align keys are taken in the map's iteration order, so an adapter position maps to the key at
     * that index.
     */
    private fun initAlignRV() {
        binding.watermarkAlign.rvAlign.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val alignMap = mViewModel.aligns()
        val alignKeys = alignMap.keys.toList()
        // The click is ignored while the current type has no watermark, and the selection index is
        // saved only when it is applied.
        alignAdapter = AlignAdapter(alignMap) { position, watermarkPosit ->
            Log.d("DevTag", "initAlignRV: $position")
            when (wmType) {
                WatermarkType.TextWatermark -> {
                    waterMarkText?.let {
                        txtSelectedAlign = position
                        // Index 0 only switches on tiling; the old position stays on the object
                        // but tile mode does not use it.
                        if (txtSelectedAlign == 0) {
                            txtTileMode = true
                        } else {
                            // The key is saved so a rebuilt watermark can find the same position
                            // through getWatermarkPosition.
                            txtAlignKey = alignKeys[position]
                            txtTileMode = false
                            it.setPosition(watermarkPosit)
                            // Rotation is set again after the position change, using the stored
                            // angle.
                            it.setRotation(txtAngle)
                        }
                        applyWatermark(it)
                    }
                }

                WatermarkType.ImageWatermark -> {
                    watermarkImage?.let {
                        imageSelectedAlign = position
                        if (imageSelectedAlign == 0) {
                            imgTileMode = true
                        } else {
                            imgAlignKey = alignKeys[position]
                            imgTileMode = false
                            it.setPosition(watermarkPosit)
                            it.setRotation(imageAngle)
                        }
                        applyWatermark(it)
                    }
                }

                else -> {}
            }
        }
        binding.watermarkAlign.rvAlign.adapter = alignAdapter
    }

    /**
     * Plays the slide-up only when the panel is not yet visible.
     */
    private fun openLayout(layout: RelativeLayout) {
        if (layout.visibility != View.VISIBLE) {
            layout.startAnimation(mViewModel.slideUpAnimation)
            layout.beVisible()
        }
    }

    private fun setUpColorPanel1RV() {
        // Reset to white before the adapter is made, so a rebuilt panel 1 starts from that main
        // color.
        MyConstants.selectedMainColor = Color.WHITE
        colorPanel1RV.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        colorPanel1Adapter = ColorPanel1Adapter(this, colorPanel1AdapterListener)
        colorPanel1Adapter.isFromSignDoc = true
        colorPanel1RV.adapter = colorPanel1Adapter
    }

    /**
     * Builds the second color row from subColors for the given value; each tap recolors the text.
     */
    private fun setUpColorPanel2RV(position: Int) {
        colorPanel2RV.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        colorPanel2Adapter = ColorPanel2Adapter(subColors(position)) { _, position ->
            MyConstants.colorPanel = 2
            changeWatermarkColor(position)
            colorPanel1Adapter.notifyDataSetChanged()
        }

        colorPanel2RV.adapter = colorPanel2Adapter
    }

    /**
     * Fills both lists on the type panel: watermark fonts, and saved signature images with an
     * entry for adding a new one at the front.
     */
    private fun setUpTypeRV(fromResume: Boolean = false) {
        rvTypeTextStyle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        fontStyleAdapter = mViewModel.setUpFontAdapter(
            this,
            "Watermark",
            1,
            fontStyleAdapterOnCLick
        )
        fontStyleAdapter.fromWatermark = true
        rvTypeTextStyle.adapter = fontStyleAdapter

        rvTypeImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The empty string at index 0 stands for the add-signature entry, so real images start at
        // position 1. The cast requires getImagesFromDraw to return a list that can be added to.
        val filesList = (mViewModel.getImagesFromDraw() as MutableList<String>).apply {
            add(0, "")
        }
        val imageAdapter =
            SignImageAdapter(this, filesList) { imageName, position ->
                if (position == 0) {
                    AddSignatureDialog(context).apply {
                        fromWatermark = true
                        show()
                    }
                    closeLayout(binding.btmSheetLayout)
                } else {
                    // The selected file is decoded and applied at once; a failed decode throws at
                    // the assertion below.
                    val bitmap: Bitmap? = BitmapFactory.decodeFile(imageName)
                    selectedSignImgWatermark = bitmap
                    // If the text view was showing, the screen switches to image mode by hand: the
                    // image view is shown, color is disabled and the image alignment is restored.
                    if (binding.ivImageWatermark.visibility != View.VISIBLE) {
                        binding.ivImageWatermark.beVisible()
                        binding.ivTextWatermark.beGone()
                        binding.rlColor.isClickable = false
                        binding.rlColor.alpha = 0.5f
                        alignAdapter.selectedPosition = imageSelectedAlign
                        alignAdapter.notifyDataSetChanged()
                    }
                    wmType = WatermarkType.ImageWatermark
                    addImageWatermark(bitmap!!)

                }
            }

        // After a return with a new signature, position 1 is marked, the first real image after
        // the add entry.
        if (fromResume)
            imageAdapter.selectedPosition = 1

        imageAdapter.fromWatermark = true
        rvTypeImage.adapter = imageAdapter
    }

    /**
     * Opens the sheet, clears every bottom-nav highlight, hides all sub-panels, then shows only
     * the one for the index: 0 type, 2 color, 3 size, 4 angle, 5 align, 6 alpha.
     */
    private fun showBottomSheetLayout(position: Int) {
        binding.apply {
            openLayout(btmSheetLayout)
            unSelectedBottomNavViews()
            watermarkType.layoutWatermarkType.beGone()
            watermarkTextColor.layoutColor.beGone()
            watermarkAlpha.layoutAlpha.beGone()
            watermarkAngle.layoutAngle.beGone()
            watermarkAlign.layoutAlign.beGone()
            watermarkSize.layoutSize.beGone()

            val layout =
                if (position == 0)
                    watermarkType.layoutWatermarkType
                else if (position == 1) {
                    // The image entry has no panel, so the sheet opened above is closed again.
                    // Unknown indexes return and leave every panel hidden.
                    closeLayout(btmSheetLayout)
                    return
                } else if (position == 2)
                    watermarkTextColor.layoutColor
                else if (position == 3)
                    watermarkSize.layoutSize
                else if (position == 4)
                    watermarkAngle.layoutAngle
                else if (position == 5)
                    watermarkAlign.layoutAlign
                else if (position == 6)
                    watermarkAlpha.layoutAlpha
                else
                    return

            layout.beVisible()
        }
    }

    /**
     * Runs after a successful save: it reports the path, closes this screen and opens the preview
     * of MyConstants.imageFile, which the save handler has just set.
     */
    private fun showPreview() {
        MyConstants.deleteImage = false
        Toast.makeText(
            context,
            "Watermark save successfully in ${MyConstants.imageFile.path}",
            Toast.LENGTH_SHORT
        ).show()
        finish()
        startActivity(Intent(context, ImagePreviewActivity::class.java))
        PhUtils.showHappyMomentOnNextActivity(context)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    /**
     * The first image view is the selection marker and is hidden; the last is the icon and is
     * tinted black. The argument order matters.
     */
    internal fun unSelectBtmView(txtView: TextView, vararg imgView: ImageView) {
        imgView.first().beInvisible()
        imgView.last().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        txtView.setTextColor(Color.BLACK)
    }

    /**
     * Resets all seven bottom-nav entries, marker, icon and label, to the unselected look.
     */
    private fun unSelectedBottomNavViews() {
        binding.apply {

            val views = listOf(
                selectedType, selectedImage, selectedColor, selectedSize,
                selectedAngle, selectedAlign, selectedAlpha
            )
            views.forEach {
                it.beInvisible()
            }

            val icons = listOf(
                imgType, imgImage, imgColor, imgSize,
                imgAngle, imgAlign, imgAlpha
            )
            icons.forEach {
                it.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            }

            val textViews = listOf(
                txtType, txtImage, txtColor, txtSize,
                txtAngle, txtAlign, txtAlpha
            )
            textViews.forEach {
                it.setTextColor(Color.BLACK)
            }
        }
    }

    /**
     * Mirror of unSelectBtmView: shows the marker and tints the icon and label with the highlight
     * color.
     */
    private fun updateSelectedDesign(txtView: TextView, vararg imgView: ImageView) {
        imgView.first().beVisible()
        imgView.last().setColorFilter(selectedColor,PorterDuff.Mode.SRC_IN)
        txtView.setTextColor(selectedColor)
    }
    //endregion

    override fun initViewListeners() {
        super.initViewListeners()

        binding.apply {
            rlType.setOnClickListener {
                // On the first tap ever, the info button is clicked once to show the hint; the
                // preference is cleared first, so this happens only once.
                if (SharedPrefs.getBoolean(context,"WatermarkHint", true)) {
                    SharedPrefs.savePref(context,"WatermarkHint", false)
                    watermarkType.ivInfo.performClick()
                }
                showBottomSheetLayout(0)
                updateSelectedDesign(binding.txtType,binding.selectedType,binding.imgType)
            }

            // The image entry goes straight to the gallery; the picked picture comes back through
            // galleryLauncher. Since it opens no panel, its highlight is cleared after one second.
            rlImage.setOnClickListener {
                showBottomSheetLayout(1)
                updateSelectedDesign(binding.txtImage,binding.selectedImage,binding.imgImage)
                pickImageFormGallery(galleryLauncher)
                delayTask(1000){
                    unSelectBtmView(binding.txtImage,binding.selectedImage,binding.imgImage)
                }
            }

            rlColor.setOnClickListener {
                showBottomSheetLayout(2)
                updateSelectedDesign(binding.txtColor,binding.selectedColor,binding.imgColor)
                // The color panels are built only once; later taps reuse them, so a chosen color
                // stays selected.
                if (!::colorPanel1Adapter.isInitialized || !::colorPanel2Adapter.isInitialized) {
                    setUpColorPanel1RV()
                    setUpColorPanel2RV(defaultColor)
                }
            }

            rlSize.setOnClickListener {
                showBottomSheetLayout(3)
                updateSelectedDesign(binding.txtSize,binding.selectedSize,binding.imgSize)
            }

            rlAngle.setOnClickListener {
                showBottomSheetLayout(4)
                updateSelectedDesign(binding.txtAngle,binding.selectedAngle,binding.imgAngle)
            }

            rlAlign.setOnClickListener {
                showBottomSheetLayout(5)
                updateSelectedDesign(binding.txtAlign,binding.selectedAlign,binding.imgAlign)
            }

            rlAlpha.setOnClickListener {
                showBottomSheetLayout(6)
                updateSelectedDesign(binding.txtAlpha,binding.selectedAlpha,binding.imgAlpha)
            }

            // Puts the text color back to black and rebuilds both panels, so their selection state
            // is discarded too.
            watermarkTextColor.resetTextColor.setOnClickListener {
                defaultColor = Color.BLACK
                setUpColorPanel1RV()
                setUpColorPanel2RV(defaultColor)
                changeWatermarkColor(defaultColor)
            }

            btnBack.setOnClickListener {
                // Leaving always goes through the discard confirmation; finish only runs when the
                // user confirms.
                DiscardDialog(context) { finish() }.apply {
                    type = "Watermark"
                    show()
                }
            }

            // singleClick drops repeated taps. The button is dimmed and disabled and the blocking
            // animation shown before saving starts; endFailedSave undoes all four.
            llSave.setOnClickListener {
                if (singleClick())
                    return@setOnClickListener
                llSave.alpha = 0.5f
                llSave.isClickable = false
                animationBackView.beVisible()
                lottieAnimation.beVisible()
                // After one second the visible type's ImageView is saved and its path computed;
                // the result is handled after a second delay. An empty path counts as failure.
                delayTask(1000) {
                    delayTask(1000, when (wmType) {
                        WatermarkType.TextWatermark -> {
                            val path = mViewModel.getSaveImageFilePath(binding.ivTextWatermark)
                            Runnable {
                                if (path.isNotEmpty()) {
                                    MyConstants.imageFile = File(path)
                                    showPreview()
                                } else {
                                    endFailedSave()
                                }
                            }
                        }

                        WatermarkType.ImageWatermark -> {
                            val path = mViewModel.getSaveImageFilePath(binding.ivImageWatermark)
                            Runnable {
                                if (path.isNotEmpty()) {
                                    MyConstants.imageFile = File(path)
                                    showPreview()
                                } else {
                                    endFailedSave()
                                }
                            }
                        }

                        else -> return@delayTask
                    })
                }
            }

            watermarkType.apply {
                // Selecting text always switches the mode, sets wmType before changeWatermarkType
                // reads it, and swaps which ImageView is visible.
                tvWatermarkText.setOnClickListener {
                    tvWatermarkText.background =
                        ContextCompat.getDrawable(context, R.drawable.watermark_type_select)
                    tvWatermarkImage.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.sign_doc_signs_back
                        )
                    llAddSignImage.beGone()
                    llAddText.beVisible()
                    wmType = WatermarkType.TextWatermark
                    changeWatermarkType()
                    binding.ivImageWatermark.beGone()
                    binding.ivTextWatermark.beVisible()
                }

                // The image list is shown either way, but the mode only changes if a signature
                // image was already chosen; until then the text watermark stays active.
                tvWatermarkImage.setOnClickListener {
                    tvWatermarkText.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.sign_doc_signs_back
                        )
                    tvWatermarkImage.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.watermark_type_select
                    )
                    llAddText.beGone()
                    llAddSignImage.beVisible()
                    if (selectedSignImgWatermark != null) {
                        wmType = WatermarkType.ImageWatermark
                        changeWatermarkType()
                        binding.ivTextWatermark.beGone()
                        binding.ivImageWatermark.beVisible()
                    }
                    hideKeyboard(etWatermarkText)
                }

                // Returning false keeps the default IME handling.
                etWatermarkText.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        hideKeyboard(etWatermarkText)
                    }
                    false
                }
            }

            // The system back action is routed through the back button, so it also asks for
            // confirmation.
            backPressed {
                btnBack.performClick()
            }

            // Each panel has its own close button; all of them hide the whole sheet.
            binding.watermarkType.closeTypePanel.setOnClickListener {
                closeBtmLayout(
                    it
                )
            }
            binding.watermarkTextColor.closeColorPanel.setOnClickListener {
                closeBtmLayout(
                    it
                )
            }
            binding.watermarkSize.closeSizePanel.setOnClickListener {
                closeBtmLayout(
                    it
                )
            }
            binding.watermarkAngle.closeAnglePanel.setOnClickListener {
                closeBtmLayout(
                    it
                )
            }
            binding.watermarkAlign.closeRotationPanel.setOnClickListener {
                closeBtmLayout(
                    it
                )
            }
            binding.watermarkAlpha.closeAlphaPanel.setOnClickListener {
                closeBtmLayout(
                    it
                )
            }
        }
    }

    override fun initViews() {
        binding.apply {
            // Loaded before the delayed addTextWatermark below, which applies it to the new
            // watermark.
            txtTypeface = Typeface.createFromAsset(assets, "fonts/Roboto_Regular.ttf")
            colorPanel1RV = binding.watermarkTextColor.colorPanel1
            colorPanel2RV = binding.watermarkTextColor.colorPanel2
            rvTypeTextStyle = binding.watermarkType.rvWatermarkStyle
            rvTypeImage = binding.watermarkType.rvWatermarkImage
            // The overlay consumes every touch, so nothing beneath it can be tapped while a save
            // is running.
            animationBackView.setOnTouchListener { _, _ -> true }
            // The background comes from the companion field set by another screen; without it the
            // views keep their layout image.
            if (backgroundImage != null) {
                binding.ivTextWatermark.setImageBitmap(backgroundImage)
                binding.ivImageWatermark.setImageBitmap(backgroundImage)
            }
            watermarkAlpha.skTransAlpha.setOnSeekBarChangeListener(alphaListener)
            watermarkAngle.skAngle.setOnSeekBarChangeListener(angleListener)
            watermarkSize.skSize.setOnSeekBarChangeListener(sizeListener)
            watermarkType.etWatermarkText.addTextChangedListener(etWatermarkTextWatcher)
            // The default text watermark is created after 100 ms rather than inline; until then
            // the text builder is null and the listeners have nothing to redraw.
            delayTask(100) {
                addTextWatermark()
            }
            initAlignRV()
            // Bottom-nav highlights are tied to the sheet: once it is hidden by any path, all
            // highlights are cleared.
            visibilityChanged(binding.btmSheetLayout) {
                // Reset the bottom navigation highlight once the sheet is hidden
                if (btmSheetLayout.visibility != View.VISIBLE)
                    unSelectedBottomNavViews()
            }
            setUpTypeRV()
        }
    }

    /**
     * A signature path left in previewWmImage by another screen is handled here once. The file is
     * decoded, the image view shown, and a dialog offered that applies the image as the watermark
     * on confirmation.
     */
    override fun onResume() {
        super.onResume()
        if (previewWmImage != null) {
            if (binding.ivImageWatermark.visibility != View.VISIBLE) {
                binding.ivImageWatermark.beVisible()
                binding.ivTextWatermark.beGone()
            }
            // A decode that returns null throws at the assertion that follows.
            val bitmap = BitmapFactory.decodeFile(previewWmImage)
            IncludeSignDialog(this, bitmap!!) {
                wmType = WatermarkType.ImageWatermark
                addImageWatermark(bitmap)
            }.apply {
                fromWatermark = true
                show()
            }
            // Cleared so the same signature is not offered again on the next resume; the type list
            // is then rebuilt to include it.
            previewWmImage = null
            setUpTypeRV(true)
        }
        // Panel 1 is redrawn only if it exists and a purchase is active, so it reflects the new
        // purchase state.
        if (PhUtils.hasActivePurchase()) {
            if (::colorPanel1Adapter.isInitialized)
                colorPanel1Adapter.notifyDataSetChanged()
        }
    }

    //endregion

    companion object {
        /**
         * Path to a signature image, set outside this screen and consumed and cleared by onResume.
         */
        var previewWmImage: String? = null
        /**
         * The picture being watermarked, shared through the companion and replaced when the
         * gallery returns a new pick.
         */
        var backgroundImage: Bitmap? = null
    }

}
