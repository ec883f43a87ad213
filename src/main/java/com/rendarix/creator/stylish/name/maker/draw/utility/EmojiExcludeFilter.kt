package com.rendarix.creator.stylish.name.maker.draw.utility

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects a whole insertion that holds a surrogate (emoji) or other-symbol character.
 */
class EmojiExcludeFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) return ""
        }
        return null
    }
}
