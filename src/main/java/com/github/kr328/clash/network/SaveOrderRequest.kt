/*
 * Order request body; coupon_code is sent empty unless given.
 */
package com.github.kr328.clash.network

data class SaveOrderRequest(
    val period: String,
    val plan_id: Int,
    val coupon_code: String = ""
)
