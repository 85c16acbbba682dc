/*
 * Wraps an optional CouponCheckData with nullable message and status strings.
 */
package com.github.kr328.clash.network

data class CouponCheckResponse(
    val data: CouponCheckData?,
    val message: String?,
    val status: String?
)
