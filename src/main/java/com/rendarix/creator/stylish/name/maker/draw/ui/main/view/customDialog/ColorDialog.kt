/*
 * Wraps ColorPickerDialogBuilder in a one-call helper that opens a flower-wheel picker and reports
 * only the confirmed color. The plain-function overload needs its own JVM name because both forms
 * would otherwise compile to the same static signature.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customDialog

import android.content.Context

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.rendarix.creator.stylish.name.maker.draw.R

fun Context.showColorPickerDialog(defaultColor: Int, onPositiveSelected: (Int) -> Unit) {
    // Live selection and cancel do nothing, so onPositiveSelected fires only on ok, with the
    // picked color int.
    ColorPickerDialogBuilder
        .with(this,R.style.yourDialog)
        .setTitle("Choose color")
        .initialColor(defaultColor)
        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
        .density(12)
        .setOnColorSelectedListener { _ -> }
        .setPositiveButton("ok") { _, i, _ -> onPositiveSelected(i) }
        .setNegativeButton("cancel") { _, _ -> }
        .build().show()
}

// Plain-function form, also called with the context first
@JvmName("showColorPickerDialogOf") fun showColorPickerDialog(context: Context, defaultColor: Int, onPositiveSelected: (Int) -> Unit) =
    context.showColorPickerDialog(defaultColor, onPositiveSelected)
