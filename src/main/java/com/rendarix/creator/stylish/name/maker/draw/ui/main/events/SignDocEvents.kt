/*
 * Builds event name strings for the sign-document screen from BaseEvents.FEAT, an action token and
 * a screen suffix.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.events

object SignDocEvents {
    val showScreen = "${BaseEvents.FEAT}SCREEN_SIGN_DOC_SHOW"
    private val clickPrefix = "${BaseEvents.FEAT}"
    private val clickSuffix = "_SCREEN_SIGN_DOC_CLICK"

    val addSignImageDialogShow = "${clickPrefix}ADD_SIGN_DOC_DIALOG${clickSuffix}".replace("CLICK", "SHOW")
    /**
     * from is appended directly after DIALOG: "CAMERA" gives FEAT +
     * "ADD_SIGN_DOC_DIALOGCAMERA_SCREEN_SIGN_DOC_SELECT".
     */
    fun addImageDialogFrom(from: String) = "${clickPrefix}ADD_SIGN_DOC_DIALOG${from}${
        clickSuffix.replace(
            "CLICK", "SELECT"
        )
    }"


}
