/*
 * Builds event name strings for the scan-signature screen. Each string is BaseEvents.FEAT, then an
 * action token, then a suffix that keeps CLICK for taps or swaps it for UPDATED or SELECT.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.events

object ScanSignEvents {
    val showScreen = "${BaseEvents.FEAT}SCREEN_SCAN_SIGNATURE_SHOW"

    val clickPrefix = "${BaseEvents.FEAT}"
    val clickSuffix = "_SCREEN_SCAN_SIGN_CLICK"

    fun filterClick(effectName: String) = "${clickPrefix}EFFECT_${effectName}$clickSuffix"
    /**
     * This function shares its name with the adjustClick property; "BRIGHT" gives FEAT +
     * "FILTER_BRIGHT_SCREEN_SCAN_SIGN_UPDATED".
     */
    fun adjustClick(filterName: String) = "${clickPrefix}FILTER_${filterName}${clickSuffix.replace(
        "CLICK",
        "UPDATED"
    )}"

    val cropClick = "${clickPrefix}CROP${clickSuffix}"
    val effectsClick = "${clickPrefix}EFFECT${clickSuffix}"
    val adjustClick = "${clickPrefix}ADJUST${clickSuffix}"
    val drawClick = "${clickPrefix}DRAW${clickSuffix}"
    val eraserClick = "${clickPrefix}ERASER${clickSuffix}"

    val undoClick = "${clickPrefix}UNDO${clickSuffix}"
    val redoClick = "${clickPrefix}REDO${clickSuffix}"

    val pickColorClick = "${clickPrefix}PICK_COLORS${clickSuffix}"
    val drawLineSizeClick = "${clickPrefix}DRAW_LINE_SIZE${clickSuffix}"

    val backClick = "${clickPrefix}BACK${clickSuffix}"
    val saveClick = "${clickPrefix}SAVE${clickSuffix}"

    /**
     * color prints as a signed decimal, so opaque black 0xFF000000 appears as -16777216 in the
     * name.
     */
    fun colorSelect(num: Int, color: Int) =
        "${clickPrefix}COLOR_${num}_${color}${clickSuffix.replace("CLICK", "SELECT")}"

    /**
     * size uses Float text, so 5f gives FEAT + "DRAW_LINE_SIZE_5.0_SCREEN_SCAN_SIGN_SELECT".
     */
    fun drawSizeClick(size: Float) =
        "${clickPrefix}DRAW_LINE_SIZE_${size}${clickSuffix.replace("CLICK", "SELECT")}"

    fun eraserSizeClick(size: Int) =
        "${clickPrefix}ERASER_SIZE_${size}${clickSuffix.replace("CLICK", "SELECT")}"

}
