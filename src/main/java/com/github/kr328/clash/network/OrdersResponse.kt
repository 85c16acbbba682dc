/*
 * Response wrapper whose data is the list of orders.
 */
package com.github.kr328.clash.network

data class OrdersResponse(
    val data: List<OrderData>?,
    val message: String?,
    val status: String?
)
