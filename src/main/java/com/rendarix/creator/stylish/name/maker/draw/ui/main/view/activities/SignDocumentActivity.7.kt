package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drawingView.DrawingView
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter
import com.rendarix.creator.stylish.name.maker.draw.adapter.FontStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DateStyleAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.DrawLineAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.ShapesAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.SignImageAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.adapters.StampAdapter
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.DateUtils
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.AddSignatureDialog
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog.OnTapPopUp
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants
import com.rendarix.creator.stylish.name.maker.draw.utility.beInvisible
import com.rendarix.creator.stylish.name.maker.draw.utility.logDebug
import com.rendarix.creator.stylish.name.maker.draw.utility.subColors
import com.xiaopo.sticker.StickerView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
@UnstableApi
class SignDocumentActivity :
    BaseActivity<ActivitySignDocumentBinding>(ActivitySignDocumentBinding::inflate) {


    /**
     * Resets the shared main color to white each time the panel is built, so an earlier selection
     * does not carry over.
     */
    private fun setUpColorPanel1RV() {
        MyConstants.selectedMainColor = Color.WHITE
        colorPanel1RV.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        colorPanel1Adapter = ColorPanel1Adapter(this, colorPanel1AdapterListener)
        colorPanel1Adapter.setFromSignDoc(true)
        colorPanel1RV.adapter = colorPanel1Adapter
    }

    private fun setUpColorPanel2RV(color: Int) {
        colorPanel2RV.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        colorPanel2Adapter = ColorPanel2Adapter(color.subColors(),ColorPanel2Listener())
        colorPanel2RV.adapter = colorPanel2Adapter
    }

    private fun setUpDateRV() {
        updateBottomSheetLayout(1)
        val list = DateUtils.getListOfDatesFormat()
        dateStyleAdapter = DateStyleAdapter(this, list, dateSelected)
        rvDates.layoutManager = GridLayoutManager(this, 2)
        rvDates.adapter = dateStyleAdapter
    }

    private fun setUpDrawLineRV(color: Int) {
        val binding = getBinding()

        binding.ivPickLineStroke.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        drawView?.brushSettings?.setColor(color)

        val list = mViewModel.getDrawLineAssetsList
        // The adapter receives the current brush size and color, so its previews match what will
        // be drawn.
        drawAdapter = DrawLineAdapter(this.getActivityContext(), list, drawBrushSize, color, selectedDrawLine)
        binding.layoutScanDocTextColors.rvDrawLineColors.layoutManager =
            GridLayoutManager(this.getActivityContext(), 7)
        (binding.layoutScanDocTextColors.rvDrawLineColors).adapter = drawAdapter
    }

    private fun setUpShapeRV() {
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
        // Index 1 starts selected because index 0 is the open-new-signature entry handled in
        // fontStyleAdapterOnCLick.
        _fontStyleAdapter.selectedPosition = 1
        recyclerViewSign.adapter = _fontStyleAdapter

        rvSignImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val signList=mViewModel.getImagesFromDraw(this) as MutableList<String>
        // Index 0 is a placeholder, so real images start at index 1; signImageClick treats
        // position 0 as the add-new-signature entry and never uses its empty path.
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
                // colorPanel records where the color came from: 1 for the main or custom palette,
                // 2 for sub-colors.
                MyConstants.colorPanel = 1
                colorPanel1Adapter.notifyDataSetChanged()
                colorPanel2Adapter.notifyDataSetChanged()

                // Picking white in the dialog leaves drawColor unchanged, but the panel state and
                // both adapters are still refreshed.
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
        isTappedPopUpShow = false
        OnTapPopUp(this).show()
    }

    private fun signImageClick(path: String, position: Int) {
        addSignDocClickEvent("SIGN_IMAGE_POSITION_$position")
        // Position 0 is the placeholder inserted in setUpSignRV, so it opens the signature dialog
        // and closes the bottom sheet instead of adding a sticker.
        if (position == 0){
            val dialog = AddSignatureDialog(getActivityContext())
            dialog.show()
            mViewModel.closeLayout((getBinding()).btmSheetLayout)
        }
        else {
            // Only the image path is kept as the last added source; the bitmap, text and drawable
            // markers are cleared so exactly one of them describes the latest sticker.
            lastlyAddedImage = path
            lastlyAddedBitmap=null
            lastlyAddedText=null
            lastlyAddedDrawable=0
            val drawArray = BitmapDrawable(path)

            // The flag is consumed on first use, so only one tap after it is set takes this path;
            // later taps call the three-argument form with true.
            if (isSignImageSingleClick) {
                isSignImageSingleClick = false
                addUpdateIconSticker(drawArray)
                logDebug(this, "Image Path : $path")
            } else {
                addUpdateIconSticker(drawArray, null, true)
            }
            // Images whose path contains "/Scan/" also hide the edit controls and push the current
            // sticker's drawable onto the stamps stack.
            if (path.contains("/Scan/")) {
                logDebug(this, "Folder : $path")
                beInvisible(getBinding().llEditFunctionality)
                stickerView?.let {
                    it.currentSticker?.let { it1 ->
                        addStampsDrwInStack(it1.drawable)
                    }
                }
            }
        }
    }

    private var mLastClickTime: Long = 0
    /**
     * Returns true when called within 1000 ms of the last accepted click. The timestamp moves only
     * on accepted clicks, so rapid repeated taps do not extend the window. elapsedRealtime is used
     * because it ignores wall-clock changes.
     */
    private fun singleClick(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true
        } else {
            mLastClickTime = SystemClock.elapsedRealtime()
        }
        return false
    }

    private lateinit var colorPanel1Adapter: ColorPanel1Adapter
    private lateinit var colorPanel1RV: RecyclerView

    private lateinit var colorPanel2Adapter: ColorPanel2Adapter
    private lateinit var colorPanel2RV: RecyclerView

    private lateinit var shapeAdapter: ShapesAdapter
    private lateinit var rvShape: RecyclerView

    private lateinit var dateStyleAdapter: DateStyleAdapter
    private lateinit var rvDates: RecyclerView

    private lateinit var recyclerViewSign: RecyclerView
    private lateinit var rvSignImage: RecyclerView

    private lateinit var rvStamps: RecyclerView
    private lateinit var stampAdapter: StampAdapter

    private lateinit var drawAdapter: DrawLineAdapter

    private var lastlyAddedDrawable=0
    private var lastlyAddedBitmap: Bitmap? =null
    private var lastlyAddedText: String? =null
    private var lastlyAddedImage: String? =null

    private var isTappedPopUpShow = false

    private var drawBrushSize = 0.518f
    private var drawColor = Color.DKGRAY

    var drawView: DrawingView? = null
    var stickerView: StickerView? = null
    private var isSignImageSingleClick: Boolean = false

    private val fontStyleAdapterOnCLick: FontStyleAdapter.onItemClick = object : FontStyleAdapter.onItemClick {
        override fun onBtnClick(position: Int, views: View) {
            addSignDocClickEvent("SIGN_STYLE_$position")
            val fontStyleAdapter = recyclerViewSign.adapter as FontStyleAdapter
            fontStyleAdapter.notifyDataSetChanged()
            // Position 0 opens the new-signature dialog rather than creating a sticker.
            if (position == 0) {
                mViewModel.openNewSignDialog(getActivityContext())
            } else {
                // The item root is cast to RelativeLayout, and child 0 is the view rendered into
                // the bitmap with a white background.
                val view=(views as RelativeLayout).getChildAt(0)
                val bmp = generateBitmapWithWhiteBackgroundFromView(
                    view, view.width, view.height
                )

                val selectedFont = fontStyleAdapter.getSelectedFontStyle()

                // This branches on the adapter's selectedPosition, not the clicked position.
                // Selection 0 builds the sticker from the whole item view; any other selection
                // uses the white-background bitmap.
                when (fontStyleAdapter.selectedPosition) {
                    0 -> addUpdateIconSticker(
                        getSignBmpDrawableFromView(views),
                        lastPointOfFocusedSticker,
                        false,
                        generateBitmapFromDrawable(selectedFont)
                    )

                    else -> addUpdateIconSticker(
                        BitmapDrawable(getResources(), bmp),
                        lastPointOfFocusedSticker,
                        false,
                        generateBitmapFromDrawable(selectedFont)
                    )
                }
            }
        }

    }

    private val colorPanel1AdapterListener = object : ColorPanel1AdapterListener {
        override fun onItemClick(position: Int, color: Int, color2: Int) {
            addSignDocClickEvent("MAIN_COLORS_$position")
            // White acts as the custom-color entry: it opens the picker instead of being applied.
            if (color != Color.WHITE) {
                drawColor = color
                updateColorOfViews(color)
                MyConstants.colorPanel = 1
                setUpColorPanel2RV(color)
                logDebug("SignDocumentActivity", "Selected Color")
            } else {
                showColorPickerDialog()
            }

            colorPanel1Adapter.notifyDataSetChanged()
        }
    }

    private inner class ColorPanel2Listener :
        ColorPanel2Adapter.ColorPanel2AdapterListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(position: Int, color: Int, color2: Int) {
            addSignDocClickEvent("SUB_COLORS_$position")
            MyConstants.colorPanel = 2
            drawColor = color
            updateColorOfViews(color)
            colorPanel1Adapter.notifyDataSetChanged()
            // Panel 2 is rebuilt from the sub-colors of color2, so the row changes to match the
            // tapped entry.
            setUpColorPanel2RV(color2)

        }

    }

    private val selectedDrawLine = object : SelectedDrawLineListener{
        override fun drawLineSelected(position: Int, views: ConstraintLayout, artifact: Int) {
            addSignDocClickEvent("DRAW_LINE_$position")

            // Positions 0 and 1 only switch to color panels and return early. Every position from
            // 2 up is passed straight to setArtifactType as the artifact to draw.
            when (position) {
                0 -> {
                    updateBottomSheetLayout(2)
                    setUpColorPanel1RV()
                    return
                }

                1 -> {
                    updateBottomSheetLayout(3)
                    setUpColorPanel1RV()
                    setUpColorPanel2RV(drawColor)
                    return
                }

                else -> {
                    updateBottomSheetLayout(4)
                    setUpDrawLineRV(drawColor)

                    drawView?.let { mDraw ->

                        val backgroundColor = "#00000000"

                        // The color string is fully transparent, so the drawing layer shows the
                        // document beneath it.
                        mDraw.setBackgroundColor(Color.parseColor(backgroundColor))

                        // set stroke width
                        mDraw.setStrokeWidth(drawBrushSize)

                        mDraw.setEditMode(true)
                        mDraw.setErase(false) // set non erase mode before setting artifact
                        mDraw.setArtifactType(position)
                        mDraw.startArtifactDraw()
                    }
                }
            }
        }

    }

    private val dateSelected = object : DateSelectedListener{
        override fun selectedDateStyle(format: String) {
            addSignDocClickEvent("SELECTED_DATE_FORMAT : $format")
            // Locale.ENGLISH keeps month and day names in English whatever the device locale is.
            val currentDate: String =
                SimpleDateFormat(format, Locale.ENGLISH).format(
                    Date()
                )
            val logo = generateBlackTextBitmap(currentDate)

            val drawArray = BitmapDrawable(getResources(), logo)

            addUpdateIconSticker(
                drawArray,
                lastPointOfFocusedSticker,
                false,
                generateBitmapFromDrawable(drawArray)
            )
            // The bottom sheet closes once the date sticker is added, so each pick adds one
            // sticker.
            mViewModel.closeLayout((getBinding()).btmSheetLayout)
        }

    }

    private val stampSelected = object : StampSelected{
        override fun stampSelected(position: Int, image: Int) {
            addSignDocClickEvent("SELECTED_STAMP_$position")
            addStampsDrwInStack(getDrawable(image)!!)
        }

    }

    //    shapes icon selected ************************************
    private val shapeIconSelected = object : ShapeSelected{
        override fun shapeIconSelected(position: Int, iconDrawable: Drawable?) {
            addSignDocClickEvent("SHAPE_ICON_$position")
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same resource.
            iconDrawable.let { drawable ->
                drawable?.mutate()?.setTint(drawColor)
                addUpdateIconSticker(
                    drawable!!,
                    lastPointOfFocusedSticker,
                    false,
                    generateBitmapFromDrawable(drawable)
                )
            }

        }

    }

    /**
     * At least one image is required, or first() throws. The first image is hidden and the last is
     * tinted black, so a single image is both hidden and tinted.
     */
    private fun unSelectBtmView(txtView: TextView, vararg imgView: ImageView) {

        beInvisible(imgView.first())

        imgView.last().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)

        txtView.setTextColor(Color.BLACK)

    }


}
