/*
 * Formats a single timestamp in several English-locale date and time patterns.
 */
package com.rendarix.creator.stylish.name.maker.draw.ui.main.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * This is captured once, when the object is first accessed, so every string shows that moment
     * and none of them update later.
     */
    private val currentDate: Date = Calendar.getInstance().time
    /**
     * This must stay declared after currentDate, because getDate reads currentDate during
     * initialization.
     */
    val listOfDatesFormat = mutableListOf<String>(
        getDate("dd/MM/yyyy"),
        getDate("dd-MM-yyyy"),
        getDate("d MMMM, yyyy"),
        getDate("yyyy MMMM, d"),
        getDate("EEEE, d MMMM yyyy"),
        getDate("yyyy MMMM d, EEEE"),
        getDate("HH:mm d MMMM yyyy "),
        getDate("EEE, d MMM yyyy"),
        getDate("yyyy MMMM d, EEE HH:mm"),
        getDate("yyyy MMMM d, EEE hh:mm a")
    )

    /**
     * Locale.ENGLISH keeps month and day names in English whatever the device locale is.
     */
    private fun getDate(format: String): String {
        val dt = SimpleDateFormat(
            format,
            Locale.ENGLISH
        )
        return dt.format(currentDate)
    }
}
