/*
 * Holds coupon name, code, integer type and Long value, each possibly null.
 */
package com.github.kr328.clash.network

data class CouponCheckData(
    val name: String?,
    val code: String?,
    val type: Int?,
    val value: Long?
)
