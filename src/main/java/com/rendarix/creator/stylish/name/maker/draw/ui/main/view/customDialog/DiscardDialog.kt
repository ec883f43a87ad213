/*
 * Shows a full-screen discard confirmation that runs the okey callback only when its confirm
 * button is pressed. The public type string is read once in onCreate to tint that button, so it
 * must be set before show(). The cancel row and the back key close the dialog without calling
 * okey.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutDiscardBinding

class DiscardDialog(
    private val mContext: Context,
    val okey: () -> Unit
) : Dialog(mContext, R.style.Scan_Document_Dialog) {

    private lateinit var dialogBinding: LayoutDiscardBinding
    var type = ""
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        dialogBinding = LayoutDiscardBinding.inflate(LayoutInflater.from(context))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(dialogBinding.root)
        setCancelable(true)

        // Only "Scan Sign" and "Watermark" get a tint. Any other value keeps the layout's own
        // button background.
        if (type == "Scan Sign") {
            dialogBinding.btnDiscardOky.background.setColorFilter(
                ContextCompat.getColor(
                    mContext,
                    R.color.scanColor
                ), PorterDuff.Mode.SRC_IN
            )
        } else if (type == "Watermark") {
            dialogBinding.btnDiscardOky.background.setColorFilter(
                ContextCompat.getColor(
                    mContext,
                    R.color.watermarkColor
                ), PorterDuff.Mode.SRC_IN
            )
        }

        dialogBinding.llCancel.setOnClickListener {
            dismiss()
        }
        // The dialog is closed before okey runs.
        dialogBinding.btnDiscardOky.setOnClickListener {
            dismiss()
            okey()
        }
    }

}
