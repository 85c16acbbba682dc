/*
 * Wraps GiftCardCheckData with message and status strings; any of the three may be null.
 */
package com.github.kr328.clash.network

data class GiftCardCheckResponse(
    val data: GiftCardCheckData?,
    val message: String?,
    val status: String?
)
