/*
 * Shows a centered chooser with three rows, one for each way of making a signature, and opens the
 * matching activity when Continue is pressed. Tapping a row clears all three radios, checks its
 * own and turns Continue on. Continue then dismisses the dialog and starts the activity for the
 * checked radio. The public fromWatermark flag is read in onCreate for the tint and again on
 * Continue to pick the intent extra, so it must be set before show().
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable

import com.rendarix.creator.stylish.name.maker.draw.R
import com.rendarix.creator.stylish.name.maker.draw.activity.AutoSignActivity
import com.rendarix.creator.stylish.name.maker.draw.activity.DrawSignActivity
import com.rendarix.creator.stylish.name.maker.draw.common.DisplayMetricsHandler
import com.rendarix.creator.stylish.name.maker.draw.databinding.LayoutAddSignatureDialogBinding
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.ScanSignatureActivity

class AddSignatureDialog(private val fContext: Context) : Dialog(fContext) {

    private lateinit var dialogBinding: LayoutAddSignatureDialogBinding
    /**
     * When true, the dialog is tinted with the watermark color and the intent gets fromWatermark;
     * when false, the intent gets fromSignDoc.
     */
    var fromWatermark = false

    /**
     * SRC_IN keeps each shape's alpha but paints it in the one resolved color; a radio with no
     * button drawable is skipped by the safe call.
     */
    private fun fromWatermark() {
        val color = ContextCompat.getColor(
            fContext, R.color.watermarkColor,
        )
        dialogBinding.autoRadio.buttonDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        dialogBinding.drawRadio.buttonDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        dialogBinding.scanRadio.buttonDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        dialogBinding.btnContinue.background.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Besides clearing every radio, this turns Continue back on, so the first row tap is what
     * enables the button.
     */
    private fun uncheckAllRadioButton() {
        dialogBinding.btnContinue.alpha = 1f
        dialogBinding.btnContinue.isClickable = true
        dialogBinding.autoRadio.isChecked = false
        dialogBinding.drawRadio.isChecked = false
        dialogBinding.scanRadio.isChecked = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = LayoutAddSignatureDialogBinding.inflate(LayoutInflater.from(fContext))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(dialogBinding.root)
        window?.apply {
            // Width is 90% of the screen width, truncated: for example, 1080 px gives 972. Height
            // follows the content.
            setLayout((DisplayMetricsHandler.getScreenWidth() * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            attributes.windowAnimations = R.style.DialogAnimation
            setGravity(Gravity.CENTER)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            dialogBinding.textView3.textSize = 12f
            dialogBinding.textView4.textSize = 12f
        }

        dialogBinding.llAutoSign.setOnClickListener {
            uncheckAllRadioButton()
            dialogBinding.autoRadio.isChecked = true
        }

        dialogBinding.llDrawSign.setOnClickListener {
            uncheckAllRadioButton()
            dialogBinding.drawRadio.isChecked = true
        }

        dialogBinding.llScanSignature.setOnClickListener {
            uncheckAllRadioButton()
            dialogBinding.scanRadio.isChecked = true
        }

        dialogBinding.btnContinue.setOnClickListener {
            dismiss()
            // The first checked radio wins, in auto, draw, scan order; with none checked it falls
            // back to AutoSignActivity.
            val intent = when {
                dialogBinding.autoRadio.isChecked -> Intent(
                    fContext,
                    AutoSignActivity::class.java
                )

                dialogBinding.drawRadio.isChecked -> Intent(
                    fContext,
                    DrawSignActivity::class.java
                )

                dialogBinding.scanRadio.isChecked -> Intent(
                    fContext,
                    ScanSignatureActivity::class.java
                )

                else -> Intent(fContext, AutoSignActivity::class.java)
            }
            if (fromWatermark)
                intent.putExtra("fromWatermark", true)
            else
                intent.putExtra("fromSignDoc", true)
            fContext.startActivity(intent)

        }

        dialogBinding.btnClose.setOnClickListener {
            dismiss()
        }

        if (fromWatermark)
            fromWatermark()

        // setOnClickListener marks a view clickable, so this has to come after it to keep Continue
        // off until a row is tapped.
        dialogBinding.btnContinue.isClickable = false
        // Taps outside do not close the dialog, but the back key does.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }
}
