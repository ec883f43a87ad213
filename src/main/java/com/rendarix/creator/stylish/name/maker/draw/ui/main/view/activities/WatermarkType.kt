/*
 * Two kinds of watermark: one made from text, one from an image.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities

enum class WatermarkType {
    TextWatermark,
    ImageWatermark
}
