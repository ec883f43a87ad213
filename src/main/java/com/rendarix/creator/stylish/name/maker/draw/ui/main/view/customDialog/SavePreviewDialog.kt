/*
 * Shows a fixed, centered preview of a bitmap and reports the user's save choice through the
 * onSave callback. onCreate inflates the binding and sizes the window to 90% of the screen width.
 * It shows the bitmap with its transparent margins cropped, or the raw bitmap if cropping throws.
 * Each save button dismisses the dialog and then passes onSave whether the background should be
 * kept. Close only dismisses.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.common.DisplayMetricsHandler
import com.rendarix.creator.stylish.name.maker.draw.databinding.DialogSaveBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.CropTransparent

class SavePreviewDialog(
    val fContext: Context,
    private val previewImage: Bitmap,
    private val onSave: (withBg: Boolean) -> Unit
) :
    Dialog(fContext) {

    private lateinit var dialogBinding: DialogSaveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = DialogSaveBinding.inflate(LayoutInflater.from(fContext))
        // requestWindowFeature must run before setContentView, because Android throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(dialogBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.apply {
            // For example, a 1080-pixel-wide screen gives a 972-pixel dialog, and the height
            // follows the content.
            setLayout(
                (DisplayMetricsHandler.getScreenWidth() * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.DialogAnimation
            setGravity(Gravity.CENTER)
        }

        // Any exception from the cropper leaves the uncropped preview showing, so the image view
        // is never left empty.
        try {
            var cropper = CropTransparent()
            dialogBinding.saveSign.setImageBitmap(cropper.crop(previewImage))
        } catch (e: Exception) {
            dialogBinding.saveSign.setImageBitmap(previewImage)
        }

        dialogBinding.btnSaveTransparent.setOnClickListener {
            // The dialog is dismissed first so it is gone before onSave starts any follow-up work.
            dismiss()
            onSave.invoke(false)
        }
        dialogBinding.btnSaveBG.setOnClickListener {
            dismiss()
            onSave.invoke(true)
        }
        dialogBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }

}
