/*
 * Builds event name strings for the watermark screen. Each string is BaseEvents.FEAT, then an
 * action token, then a suffix ending in CLICK, SHOW, SELECT or UPDATED depending on the event
 * kind.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.events

object WatermarkEvents {
    val showScreen = "${BaseEvents.FEAT}SCREEN_WATERMARK_SHOW"
    private val clickPrefix = "${BaseEvents.FEAT}"
    private val clickSuffix = "_SCREEN_WATERMARK_CLICK"

    val typeClick = "${clickPrefix}TYPE${clickSuffix}"
    val imageClick = "${clickPrefix}IMAGE${clickSuffix}"
    val colorClick = "${clickPrefix}COLOR${clickSuffix}"
    val sizeClick = "${clickPrefix}SIZE${clickSuffix}"
    val angleClick = "${clickPrefix}ANGLE${clickSuffix}"
    val alignClick = "${clickPrefix}ALIGN${clickSuffix}"
    val alphaClick = "${clickPrefix}ALPHA${clickSuffix}"
    val resetColorClick = "${clickPrefix}RESET_COLOR${clickSuffix}"
    val wtTextClick = "${clickPrefix}WATERMARK_TEXT${clickSuffix}"
    val wtImageClick = "${clickPrefix}WATERMARK_IMAGE${clickSuffix}"

    val backClick = "${clickPrefix}BACK${clickSuffix}"
    val saveClick = "${clickPrefix}SAVE${clickSuffix}"


    /**
     * replace runs on the whole joined string, which turns the suffix into _SCREEN_WATERMARK_SHOW.
     */
    val addSignImageDialogShow =
        "${clickPrefix}ADD_WATERMARK_DIALOG${clickSuffix}".replace("CLICK", "SHOW")

    /**
     * "GALLERY" gives FEAT + "ADD_WATERMARK_DIALOG_GALLERY_SCREEN_WATERMARK_SELECT".
     */
    fun addImageDialogFrom(from: String) = "${clickPrefix}ADD_WATERMARK_DIALOG_${from}${
        clickSuffix.replace(
            "CLICK",
            "SELECT"
        )
    }"

    fun signImagePicked(position: Int) =
        "${clickPrefix}SIGN_IMAGE_POSITION_${position}${clickSuffix.replace("CLICK", "SELECT")}"

    /**
     * alignEvent("TEXT", "CENTER") gives FEAT +
     * "WATERMARK_TEXT_ALIGN_CENTER_SCREEN_WATERMARK_SELECT".
     */
    fun alignEvent(feat: String, align: String) =
        "${clickPrefix}WATERMARK_${feat}_ALIGN_${align}${clickSuffix.replace("CLICK", "SELECT")}"

    /**
     * Ends in UPDATED rather than SELECT; feat "ALPHA" with value 50 gives FEAT +
     * "WATERMARK_ALPHA_50_SCREEN_WATERMARK_UPDATED".
     */
    fun featureImplement(feat: String, value: Int) =
        "${clickPrefix}WATERMARK_${feat}_${value}${clickSuffix.replace("CLICK", "UPDATED")}"

    /**
     * Uses the same format as the scan-signature colorSelect, so Int colors with the alpha bit set
     * print as negative numbers.
     */
    fun colorSelect(num: Int, color: Int) =
        "${clickPrefix}COLOR_${num}_${color}${clickSuffix.replace("CLICK", "SELECT")}"

    fun fontStyleSelect(tfName: String) =
        "${clickPrefix}FONT_STYLE_${tfName}${clickSuffix.replace("CLICK", "SELECT")}"
}
