/*
 * Holds a gift card redemption reply: a data payload plus message and status strings, all
 * nullable.
 */
package com.github.kr328.clash.network

data class GiftCardRedeemResponse(
    val data: GiftCardRedeemData?,
    val message: String?,
    val status: String?
)
