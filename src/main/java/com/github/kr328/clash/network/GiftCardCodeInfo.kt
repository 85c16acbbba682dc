/*
 * Groups a GiftCardTemplateInfo, a Long expires_at and an untyped plan_info map, all nullable.
 */
package com.github.kr328.clash.network

data class GiftCardCodeInfo(
    val template: GiftCardTemplateInfo?,
    val expires_at: Long?,
    val plan_info: Map<String, Any>?
)
