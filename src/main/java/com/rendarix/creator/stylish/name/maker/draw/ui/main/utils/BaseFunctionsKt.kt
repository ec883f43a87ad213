/*
 * Builds SeekBar and TextWatcher listeners from lambdas, so callers pass only the callbacks they
 * need and the others default to no-ops. Each returned anonymous object forwards every framework
 * callback straight to the matching lambda with the arguments unchanged.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.SeekBar

/**
 * The lambdas are crossinline because they run inside an anonymous object, where a non-local
 * return is not allowed.
 */
inline fun BaseSeekBarListener(
    crossinline onStartTracking: (SeekBar) -> Unit = {},
    crossinline onStopTracking: (SeekBar) -> Unit = {},
    crossinline onProgressChanged: (SeekBar, Int, Boolean) -> Unit = { _, _, _ -> }
): SeekBar.OnSeekBarChangeListener {
    return object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // fromUser is true only for changes made by the user's touch, not for programmatic
            // setProgress calls.
            onProgressChanged(seekBar, progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            onStartTracking(seekBar)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            onStopTracking(seekBar)
        }
    }
}

inline fun BaseTextWatcher(
    crossinline beforeChange: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    crossinline afterChange: (Editable) -> Unit = {},
    crossinline onChange: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> }
): TextWatcher {
    return object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
            beforeChange(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The framework's argument order is start, before, count, so onChange receives the
            // count of replaced characters before the count of new ones.
            onChange(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable) {
            afterChange(s)
        }
    }
}
