/*
 * Describes one gift card history entry; rewards_given is an untyped String-to-Any map.
 */
package com.github.kr328.clash.network

data class GiftCardHistoryItem(
    val id: Int?,
    val code: String?,
    val template_name: String?,
    val rewards_given: Map<String, Any>?,
    val created_at: Long?
)
