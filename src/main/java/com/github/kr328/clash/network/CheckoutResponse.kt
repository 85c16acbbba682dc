/*
 * Carries a nullable type code, untyped data that callers must cast, message and status.
 */
package com.github.kr328.clash.network

data class CheckoutResponse(
    val type: Int?,
    val data: Any?,
    val message: String?,
    val status: String?
)
