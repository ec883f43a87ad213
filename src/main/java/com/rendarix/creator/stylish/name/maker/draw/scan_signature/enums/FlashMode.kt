package com.rendarix.creator.stylish.name.maker.draw.scan_signature.enums

/**
 * Enum specifying a flash mode.
 */
enum class FlashMode {
    /**
     * Declaration order fixes the ordinals: FLASH_OFF is 0, FLASH_RED_EYE is 4.
     */
    FLASH_OFF, FLASH_ON, FLASH_TORCH, FLASH_AUTO, FLASH_RED_EYE
}
