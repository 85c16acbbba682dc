/*
 * Response wrapper whose data is a single order.
 */
package com.github.kr328.clash.network

data class QueryOrderResponse(
    val data: OrderData?,
    val message: String?,
    val status: String?
)
