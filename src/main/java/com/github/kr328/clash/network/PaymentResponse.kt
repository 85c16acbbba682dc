/*
 * Response wrapper whose data is the list of payment methods.
 */
package com.github.kr328.clash.network

data class PaymentResponse(
    val data: List<PaymentData>?,
    val message: String?,
    val status: String?
)
