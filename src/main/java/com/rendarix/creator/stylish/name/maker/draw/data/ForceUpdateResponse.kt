/*
 * Carries an update-needed flag, response code, message and status (default false).
 */
package com.rendarix.creator.stylish.name.maker.draw.data

data class ForceUpdateResponse(
    val is_need_to_update: Boolean,
    val response_code: Int,
    val response_message: String,
    val status: Boolean = false
)
