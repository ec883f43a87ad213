package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

/** The extra that tells the purchase screen which feature asked, and the two premium states. */
const val PREF_VALUE = "pref_value"
const val PREF_ENABLE = "enable"
const val PREF_DISABLE = "disable"
