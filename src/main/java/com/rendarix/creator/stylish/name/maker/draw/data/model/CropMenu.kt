package com.rendarix.creator.stylish.name.maker.draw.data.model

import com.isseiaoki.simplecropview.CropImageView

data class CropMenu(val name: String, val cropMode: CropImageView.CropMode)
