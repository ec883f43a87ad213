/*
 * Holds touch handlers for the sign-document screen, each logging an event through
 * addSignDocClickEvent and then changing the shared drawing state or adding a sticker. The font,
 * date and shape handlers end in addUpdateIconSticker at lastPointOfFocusedSticker with false, and
 * stamps go through addStampsDrwInStack. The two colour handlers write the shared drawColor and
 * MyConstants.colorPanel and rebuild the colour lists, while the draw-line handler reads drawColor
 * and drawBrushSize. Because drawColor is shared, the colour picked here is the one later used as
 * the shape tint and the draw-line colour.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

// Left out of the build: the parts of this piece of SignDocumentActivity that call names this
// app has nowhere. The rest of the piece now stands in SignDocumentActivity.kt.
// - fontStyleAdapterOnCLick: FontStyleAdapter.onItemClick has no onBtnClick and the adapter no
//   getSelectedFontStyle(); mViewModel.openNewSignDialog, getActivityContext(),
//   generateBitmapWithWhiteBackgroundFromView, getSignBmpDrawableFromView,
//   generateBitmapFromDrawable, lastPointOfFocusedSticker and a 4-argument addUpdateIconSticker
//   exist nowhere.
// - colorPanel1AdapterListener, ColorPanel2Listener, selectedDrawLine, dateSelected,
//   stampSelected, shapeIconSelected: their interfaces (ColorPanel1AdapterListener,
//   ColorPanel2Adapter.ColorPanel2AdapterListener, SelectedDrawLineListener, DateSelectedListener,
//   StampSelected, ShapeSelected), DrawingView.setStrokeWidth/setEditMode/setErase/
//   setArtifactType/startArtifactDraw and generateBlackTextBitmap exist nowhere.
// The merged class uses the listener objects of the same names that implement the adapters' own
// interfaces.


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

/**
 * Hilt injects this activity's dependencies, and the view binding is inflated through the
 * BaseActivity constructor.
 */
@AndroidEntryPoint
@UnstableApi
class SignDocumentActivity :
    BaseActivity<ActivitySignDocumentBinding>(ActivitySignDocumentBinding::inflate) {

    /**
     * Position 0 opens the new-signature dialog; any other row is turned into an image sticker.
     */
    private val fontStyleAdapterOnCLick: FontStyleAdapter.onItemClick = object : FontStyleAdapter.onItemClick {
        override fun onBtnClick(position: Int, views: View) {
            addSignDocClickEvent("SIGN_STYLE_$position")
            // The cast throws ClassCastException if recyclerViewSign holds any other adapter.
            val fontStyleAdapter = recyclerViewSign.adapter as FontStyleAdapter
            fontStyleAdapter.notifyDataSetChanged()
            if (position == 0) {
                mViewModel.openNewSignDialog(getActivityContext())
            } else {
                // Only the first child of the tapped row is rendered, at its current laid-out
                // width and height.
                val view=(views as RelativeLayout).getChildAt(0)
                val bmp = generateBitmapWithWhiteBackgroundFromView(
                    view, view.width, view.height
                )

                val selectedFont = fontStyleAdapter.getSelectedFontStyle()

                // The branch uses the adapter's selectedPosition, not the tapped position. At 0
                // the whole row is drawn through getSignBmpDrawableFromView and bmp goes unused;
                // otherwise the white-background bitmap of the child is wrapped. Both branches
                // pass false and a bitmap of the selected font.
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

    /**
     * Applies a main-panel colour, or opens the colour picker when that colour is white.
     */
    private val colorPanel1AdapterListener = object : ColorPanel1AdapterListener {
        override fun onItemClick(position: Int, color: Int, color2: Int) {
            addSignDocClickEvent("MAIN_COLORS_$position")
            // Tapping white leaves drawColor and colorPanel as they were and only opens the
            // picker; any other colour, for example red, becomes drawColor and seeds the
            // sub-colour list.
            if (color != Color.WHITE) {
                drawColor = color
                updateColorOfViews(color)
                MyConstants.colorPanel = 1
                setUpColorPanel2RV(color)
                logDebug("SignDocumentActivity", "Selected Color")
            } else {
                showColorPickerDialog()
            }

            // Runs after either branch, so panel 1 is rebound even when the picker opened.
            colorPanel1Adapter.notifyDataSetChanged()
        }
    }

    /**
     * Declared inner so it can write the activity's drawColor and call its setup methods.
     */
    private inner class ColorPanel2Listener :
        ColorPanel2Adapter.ColorPanel2AdapterListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(position: Int, color: Int, color2: Int) {
            // Draws with color but rebuilds the sub-colour list from color2, so the two arguments
            // can differ. colorPanel becomes 2, and panel 1 is rebound so both lists redraw after
            // that switch.
            addSignDocClickEvent("SUB_COLORS_$position")
            MyConstants.colorPanel = 2
            drawColor = color
            updateColorOfViews(color)
            colorPanel1Adapter.notifyDataSetChanged()
            setUpColorPanel2RV(color2)

        }

    }

    /**
     * Position 0 shows layout 2 with the main colours. Position 1 shows layout 3 with both colour
     * lists, the sub-list seeded from drawColor. Any higher position shows layout 4 and starts
     * drawing.
     */
    private val selectedDrawLine = object : SelectedDrawLineListener{
        override fun drawLineSelected(position: Int, views: ConstraintLayout, artifact: Int) {
            addSignDocClickEvent("DRAW_LINE_$position")

            when (position) {
                0 -> {
                    updateBottomSheetLayout(2)
                    setUpColorPanel1RV()
                    // The early return keeps the drawing view untouched while only a colour layout
                    // is shown.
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

                    // When drawView is null, only the bottom-sheet layout changes.
                    drawView?.let { mDraw ->

                        val backgroundColor = "#00000000"

                        // The alpha of 00 makes the canvas fully transparent, so the document
                        // under it stays visible.
                        mDraw.setBackgroundColor(Color.parseColor(backgroundColor))

                        // set stroke width
                        mDraw.setStrokeWidth(drawBrushSize)

                        mDraw.setEditMode(true)
                        mDraw.setErase(false) // set non erase mode before setting artifact
                        // The list position itself is the artifact type, so row 2 selects artifact
                        // 2.
                        mDraw.setArtifactType(position)
                        mDraw.startArtifactDraw()
                    }
                }
            }
        }

    }

    /**
     * Stamps today's date as a text sticker and then closes the bottom sheet.
     */
    private val dateSelected = object : DateSelectedListener{
        override fun selectedDateStyle(format: String) {
            addSignDocClickEvent("SELECTED_DATE_FORMAT : $format")
            // Locale.ENGLISH keeps month and day names in English whatever the device language. A
            // malformed pattern makes SimpleDateFormat throw IllegalArgumentException.
            val currentDate: String =
                SimpleDateFormat(format, Locale.ENGLISH).format(
                    Date()
                )
            val logo = generateBlackTextBitmap(currentDate)

            // Wrapping the bitmap with the activity's resources gives it the screen density for
            // sizing.
            val drawArray = BitmapDrawable(getResources(), logo)

            addUpdateIconSticker(
                drawArray,
                lastPointOfFocusedSticker,
                false,
                generateBitmapFromDrawable(drawArray)
            )
            mViewModel.closeLayout((getBinding()).btmSheetLayout)
        }

    }

    /**
     * The image argument is a drawable resource id; the !! turns a null result into a
     * NullPointerException.
     */
    private val stampSelected = object : StampSelected{
        override fun stampSelected(position: Int, image: Int) {
            addSignDocClickEvent("SELECTED_STAMP_$position")
            addStampsDrwInStack(getDrawable(image)!!)
        }

    }

    //    shapes icon selected ************************************
    private val shapeIconSelected = object : ShapeSelected{
        // The icon is tinted with the current drawColor before it becomes a sticker.
        override fun shapeIconSelected(position: Int, iconDrawable: Drawable?) {
            addSignDocClickEvent("SHAPE_ICON_$position")
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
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
}
