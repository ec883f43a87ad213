/*
 * Names three feature kinds: scan signature, watermark and document signing.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.enums

enum class MODULE_FROM {
    SCAN_SIGNATURE,
    WATERMARK,
    SIGN_DOCUMENT
}
