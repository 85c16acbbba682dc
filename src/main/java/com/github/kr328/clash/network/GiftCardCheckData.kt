/*
 * Describes a gift card check: code info, a reward preview map, whether it can be redeemed, and a
 * reason.
 */
package com.github.kr328.clash.network

data class GiftCardCheckData(
    val code_info: GiftCardCodeInfo?,
    val reward_preview: Map<String, Any>?,
    val can_redeem: Boolean?,
    val reason: String?
)
