/*
 * Shows a full-screen yes/no confirmation and reports the choice through the nested OnClick
 * callback. Both buttons are tinted by a section name passed in as title.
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
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutDeleteDialogBinding

class DeleteDialog(private val fContext: Context, val title: String, val onClick: OnClick) :
    Dialog(fContext, R.style.Scan_Document_Dialog) {

    private lateinit var dialogBinding: LayoutDeleteDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = LayoutDeleteDialogBinding.inflate(LayoutInflater.from(fContext))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(dialogBinding.root)

        // The tint comes from an exact, case-sensitive match on title. Any other string, for
        // example "draw", falls back to black from another module's resources.
        val color = ContextCompat.getColor(
            fContext, when (title) {
                "Draw" -> {
                    R.color.drawColor
                }

                "Auto" -> {
                    R.color.autoColor
                }

                "Scan" -> {
                    R.color.scanColor
                }

                "Documents" -> {
                    R.color.signDocColor
                }

                "Watermark" -> {
                    R.color.watermarkColor
                }

                else -> {
                    com.example.jdrodi.R.color.black
                }
            }
        )
        dialogBinding.btnYes.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        dialogBinding.btnNo.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)


        // Yes dismisses first and then calls back. No calls back while the dialog is still showing
        // and dismisses after.
        dialogBinding.btnYes.setOnClickListener {
            dismiss()
            onClick.onYesClick()
        }
        dialogBinding.btnNo.setOnClickListener {
            onClick.onNoClick()
            dismiss()
        }
    }

    /**
     * Callers must implement both methods. Neither runs if the dialog is closed another way, such
     * as with the back key.
     */
    interface OnClick {
        fun onYesClick()
        fun onNoClick()

    }
}
