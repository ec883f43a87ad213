package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.media3.common.util.UnstableApi
import com.drawingView.DrawingView
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivitySignDocumentBinding
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutSignsDocumentsBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UndoRedoStack
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.beVisible
import com.xiaopo.sticker.DrawableSticker
import com.xiaopo.sticker.StickerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@UnstableApi
class SignDocumentActivity :
    BaseActivity<ActivitySignDocumentBinding>({ ActivitySignDocumentBinding.inflate(it) }) {
    // Each panel flag is true while its panel is shown, so the next tap on its button hides it.
    private var colorOpen = true
    private var isDrawStroke = true
    private var isConfirm = false
    private var isEraserSingleClick = true
    private var homeView: View? = null
    private val mainColor: Int
    private var isDrawClicked = true
    private var lastEraserSize = 0f
    var drawView: DrawingView? = null
        private set
    var stickerView: StickerView? = null
        private set

    // Every tap turns the current sticker 90 degrees counter-clockwise.
    private fun ActivitySignDocumentBinding.onRotateLeftIconClick() {
        binding.ivRotateLeft.setOnSingleClickListener {
            binding.ivRotateLeft.setColorFilter(
                this@SignDocumentActivity.getSelectedColor(), PorterDuff.Mode.SRC_IN
            )

            stickerView?.let {
                it.rotateSticker(-90f)
            }
            // The icon keeps the selected colour for 500 ms as tap feedback, then goes back to its
            // normal look.
            handlerPostDelayed(500) {
                resetRotateLeftIcon()
            }
        }
    }

    private fun ActivitySignDocumentBinding.onRotateRightIconClick() {
        binding.ivRotateRight.setOnSingleClickListener {
            binding.ivRotateRight.setColorFilter(
                this@SignDocumentActivity.getSelectedColor(), PorterDuff.Mode.SRC_IN
            )
            stickerView?.let {
                it.rotateSticker(90f)
            }
            handlerPostDelayed(500) {
                resetRotateRightIcon()
            }
        }
    }

    // Toggles the two colour panels inside the shared top sheet.
    private fun ActivitySignDocumentBinding.onColorsClick() {
        binding.ivPickMultiColors.setOnSingleClickListener {
            // An image sticker is selected, so the bottom sheet is closed before the colour panels
            // open.
            if (stickerView?.currentSticker is DrawableSticker) {
                mViewModel.closeLayout(binding.btmSheetLayout)
            }
            if (colorOpen) {
                binding.ivPickMultiColors.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                binding.layoutScanDocTextColors.colorPanel1.beGone()
                binding.layoutScanDocTextColors.colorPanel2.beGone()
                // The top sheet also holds the line colours. It is hidden only when that panel is
                // closed too.
                if (!isDrawStroke) {
                    binding.topSheetLayout.beGone()
                }
            } else {
                binding.ivPickMultiColors.setColorFilter(getSelectedColor(), PorterDuff.Mode.SRC_IN)
                binding.topSheetLayout.beVisible()
                binding.layoutScanDocTextColors.colorPanel1.beVisible()
                binding.layoutScanDocTextColors.colorPanel2.beVisible()
                setUpColorPanel1RV()
                setUpColorPanel2RV(mainColor)
            }
            colorOpen = !colorOpen


        }

    }

    private fun ActivitySignDocumentBinding.lineStrokeClick() {
        mBinding.ivSizeAdjust.setOnSingleClickListener {
            addSignDocClickEvent("LINE_STROKE")
            // isDrawStroke is false, so the line colour list is hidden and this tap shows it.
            if (!isDrawStroke) {
                binding.topSheetLayout.beVisible()
                binding.layoutScanDocTextColors.rvDrawLineColors.beVisible()
            } else {
                binding.layoutScanDocTextColors.rvDrawLineColors.beGone()
                // The colour panels share the top sheet, so it stays visible while they are open.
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
                this@SignDocumentActivity.getSelectedColor(), PorterDuff.Mode.SRC_IN
            )
            // Shrinking is skipped when isOverLapIcon() returns true. Otherwise each tap changes
            // the scale by 0.2.
            if (stickerView?.isOverLapIcon() == false) {
                stickerView?.let {
                    it.scaleSticker(-0.2f)
                }
            }
            // The shorter 250 ms delay lets the tint clear between fast repeated zoom taps.
            handlerPostDelayed(250) {
                resetMinimizeIcon()
            }
        }
    }

    private fun ActivitySignDocumentBinding.onMaximizeIconClick() {
        binding.ivMaximize.setOnSingleClickListener {
            binding.ivMaximize.setColorFilter(
                this@SignDocumentActivity.getSelectedColor(), PorterDuff.Mode.SRC_IN
            )
            stickerView?.let {
                it.scaleSticker(0.2f)
            }
            handlerPostDelayed(250) {
                resetMaximizeIcon()
            }
        }
    }

    private fun onCloseSheetFirst() {
        binding.closeSheetFirst.setOnSingleClickListener {
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onCloseSheetSecond() {
        binding.closeSheetSecond.setOnSingleClickListener {
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onCloseSheetThird() {
        binding.closeSheetThird.setOnSingleClickListener {
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onCloseSheetFourth() {
        binding.closeSheetFourth.setOnSingleClickListener {
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onCloseSheetFifth() {
        binding.closeSheetFifth.setOnSingleClickListener {
            mViewModel.closeLayout(binding.btmSheetLayout)
        }
    }

    private fun onUndoClick() {
        binding.ivUndo.setOnSingleClickListener {
            with(UndoRedoStack) {
                // Once undo runs, the buttons are updated from whether the undo stack still has
                // entries.
                undo(undoStackCallback(this, this@SignDocumentActivity))
                setUndoRedoButtons(false, true, false, false)
                if (!isUndoEmpty()) {
                    setUndoRedoButtons(true, false, false, false)
                } else {
                    setUndoRedoButtons(false, false, true, false)
                }
                // The draw-stack buttons change here only when no drawn strokes remain.
                if (isDrawStackEmpty()) {
                    setDrawStackButtons(false, true)
                }
            }
        }
    }

    private fun onRedoClick() {
        binding.ivRedo.setOnSingleClickListener {
            with(UndoRedoStack) {
                // Once redo runs, the buttons are updated from whether the redo stack still has
                // entries.
                redo(redoStackCallback(this, this@SignDocumentActivity))
                setUndoRedoButtons(true, false, false, false)
                if (!isRedoEmpty()) {
                    setUndoRedoButtons(false, true, false, false)
                } else {
                    setUndoRedoButtons(false, false, false, true)
                }
                // A redo may bring a stroke back, so the draw-stack buttons are enabled again when
                // strokes exist.
                if (!isDrawStackEmpty()) {
                    setDrawStackButtons(true, false)
                }
            }
        }
    }

    private fun LayoutSignsDocumentsBinding.onAddSignTextClick() {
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
        binding.eraser.setOnSingleClickListener {
            // A second tap within the single-click window is ignored.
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
                // Restores the eraser size used last time, not the pen size.
                drawView?.brushSettings?.setSelectedBrushSize(lastEraserSize)
                // Stickers are locked and page swiping is off, so a drag erases instead of moving
                // a sticker or turning the page.
                stickerView?.isLocked = true
                isConfirm = false
                mBinding.pdfPageVP2.isUserInputEnabled = false
            } else {
                mViewModel.closeLayout(binding.btmSheetLayout)
                homeView?.beVisible()
                isConfirm = false
                drawView?.isEnabled = false
                // Page swiping is turned back on when leaving eraser mode.
                mBinding.pdfPageVP2.isUserInputEnabled = true
                unSelectBtmView(binding.txtEraser, binding.selectedEraser, binding.imgEraser)
            }
            isEraserSingleClick = !isEraserSingleClick
        }
    }


    private fun onCommentClick() {
        binding.bottomNavComment.setOnSingleClickListener {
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
        binding.ivPrvPage.setOnSingleClickListener {
            // ViewPager2 keeps the index in range, so on the first page this tap stays put.
            pdfPageVP2.setCurrentItem(pdfPageVP2.currentItem - 1, true)
        }
    }

    private fun ActivitySignDocumentBinding.onNextPageClick() {
        binding.ivNextPage.setOnSingleClickListener {
            // On the last page the index is kept at the final item, so this tap does nothing.
            pdfPageVP2.setCurrentItem(pdfPageVP2.currentItem + 1, true)
        }
    }
}
