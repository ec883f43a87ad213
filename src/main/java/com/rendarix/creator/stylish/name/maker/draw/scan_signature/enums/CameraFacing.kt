package com.rendarix.creator.stylish.name.maker.draw.scan_signature.enums

/**
 * Enum specifying which [camera][android.hardware.Camera] to use (front or back facing).
 */
enum class CameraFacing {
    /**
     * Declaration order fixes the ordinals: FRONT_FACING is 0, BACK_FACING is 1.
     */
    FRONT_FACING, BACK_FACING
}
