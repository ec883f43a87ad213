package com.rendarix.creator.stylish.name.maker.draw.data.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * One onboarding page: texts, picture, the colour of its dot and Next button, and its background.
 */
data class IntroItem(
    val title: String,
    val subTitle: String,
    @DrawableRes val image: Int,
    @ColorInt val iconColor: Int,
    @ColorInt val bgColor: Int
)
