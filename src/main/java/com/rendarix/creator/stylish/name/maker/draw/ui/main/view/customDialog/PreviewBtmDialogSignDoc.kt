/*
 * Offers a bottom sheet with three ways to bring in a document to sign (PDF, gallery image or
 * camera capture) and forwards the choice to the caller's OnClickHandler. Before each callback it
 * writes shareImage into SignDocumentActivity's shared previewSignImage field, so the next step
 * can read it from there. Every dismissal ends in onDismissListener.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutPreviewBtmDialogBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity
import com.rendarix.creator.stylish.name.maker.draw.utility.beGone
import com.rendarix.creator.stylish.name.maker.draw.utility.singleClick

class PreviewBtmDialogSignDoc(
    private val fContext: Context,
    private val saveType: Int,
    private val shareImage: String,
    private val onClickHandler: OnClickHandler
) : BottomSheetDialog(fContext, R.style.CustomDialogTheme) {

    lateinit var dialogBinding: LayoutPreviewBtmDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = LayoutPreviewBtmDialogBinding.inflate(LayoutInflater.from(fContext))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        setContentView(dialogBinding.root)


        // singleClick() guards against rapid repeated taps
        dialogBinding.llSignPDfFile.setOnClickListener {
            // When singleClick() returns true the tap is ignored, so neither the shared field nor
            // the handler is touched.
            if (singleClick()) return@setOnClickListener
            SignDocumentActivity.previewSignImage = shareImage
            onClickHandler.onPdfClick()
        }

        dialogBinding.llSignImageFile.setOnClickListener {
            if (singleClick()) return@setOnClickListener
            SignDocumentActivity.previewSignImage = shareImage
            onClickHandler.onGalleryPick()
        }
        dialogBinding.llCapture.setOnClickListener {
            if (singleClick()) return@setOnClickListener

            SignDocumentActivity.previewSignImage = shareImage
            onClickHandler.onCapture()
        }
        dialogBinding.tvCancel.setOnClickListener { dismiss() }

        // Fires on any dismissal, including the one from tvCancel. The three option taps do not
        // dismiss the sheet themselves.
        setOnDismissListener {
            onClickHandler.onDismissListener()
        }
    }

    interface OnClickHandler {
        fun onPdfClick()
        fun onGalleryPick()
        fun onCapture()
        fun onDismissListener()
    }

    /**
     * Hides the watermark row. dialogBinding exists only after onCreate, so calling this before
     * the dialog is shown throws UninitializedPropertyAccessException.
     */
    fun fromWatermark() {
        dialogBinding.llWatermark.beGone()
    }
}
