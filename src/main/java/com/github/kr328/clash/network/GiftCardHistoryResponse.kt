/*
 * Wraps a nullable list of GiftCardHistoryItem entries with message and status strings.
 */
package com.github.kr328.clash.network

data class GiftCardHistoryResponse(
    val data: List<GiftCardHistoryItem>?,
    val message: String?,
    val status: String?
)
