/*
 * Holds one gift card entry; rewards is an untyped map, so readers must cast its values.
 */
package com.github.kr328.clash.network

data class MyGiftCardItem(
    val id: Int?,
    val code: String?,
    val name: String?,
    val description: String?,
    val type: Int?,
    val rewards: Map<String, Any>?,
    val plan_name: String?,
    val expires_at: Long?,
    val is_new: Boolean?
)
