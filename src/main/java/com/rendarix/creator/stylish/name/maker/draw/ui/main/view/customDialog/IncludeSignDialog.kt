/*
 * Previews a signature bitmap with its transparent margins trimmed and asks the user to continue
 * or close. onContinue runs only from the Continue button, after the dialog is dismissed. Close
 * just dismisses. Back and outside taps do nothing because the dialog is not cancelable.
 * fromWatermark is read in onCreate, so set it before show() to get the watermark tint.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutIncludeSignatureBinding
import com.rendarix.creator.stylish.name.maker.draw.utility.CropTransparent
import com.rendarix.creator.stylish.name.maker.draw.utility.putColor

class IncludeSignDialog(
    private val fContext: Context,
    private val signImg: Bitmap,
    private val onContinue: () -> Unit
) : Dialog(fContext,R.style.Scan_Document_Dialog) {

    private lateinit var dialogBinding: LayoutIncludeSignatureBinding
    var fromWatermark = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBinding = LayoutIncludeSignatureBinding.inflate(LayoutInflater.from(fContext))
        setContentView(dialogBinding.root)

        // If cropping throws for any reason, the uncropped bitmap is shown instead.
        try {
            val crop = CropTransparent()
            dialogBinding.ivIncludeSign.setImageBitmap(crop.crop(signImg))
        } catch (e: Exception) {
            dialogBinding.ivIncludeSign.setImageBitmap(signImg)
        }

        dialogBinding.btnContinue.setOnClickListener {
            dismiss()
            onContinue()
        }

        if (fromWatermark)
            dialogBinding.btnContinue.background.setColorFilter(
                putColor(fContext,R.color.watermarkColor),
                PorterDuff.Mode.SRC_IN
            )

        dialogBinding.btnClose.setOnClickListener {
            dismiss()
        }
        setCancelable(false)
    }
}
