/*
 * Holds a redemption result: message, rewards map and template name, all nullable.
 */
package com.github.kr328.clash.network

data class GiftCardRedeemData(
    val message: String?,
    val rewards: Map<String, Any>?,
    val template_name: String?
)
