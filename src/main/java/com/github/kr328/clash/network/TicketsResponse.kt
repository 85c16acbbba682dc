/*
 * Response wrapper whose data is the list of tickets.
 */
package com.github.kr328.clash.network

data class TicketsResponse(
    val data: List<TicketData>?,
    val message: String?,
    val status: String?
)
