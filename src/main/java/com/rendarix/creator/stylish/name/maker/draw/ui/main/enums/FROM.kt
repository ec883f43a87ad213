/*
 * Names three source kinds: camera, PDF pick and gallery.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.enums

enum class FROM {
    CAMERA,
    PDF_PICK,
    GALLERY
}
