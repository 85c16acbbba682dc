/*
 * Wraps optional CustomerServiceSessionData with nullable message and status strings.
 */
package com.github.kr328.clash.network

data class CustomerServiceSessionResponse(
    val data: CustomerServiceSessionData?,
    val message: String?,
    val status: String?
)
