/*
 * Response wrapper whose data is one ticket with messages.
 */
package com.github.kr328.clash.network

data class TicketDetailResponse(
    val data: TicketData?,
    val message: String?,
    val status: String?
)
