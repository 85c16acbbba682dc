/*
 * Wraps a GuestCommConfigData payload with message and status strings, all nullable.
 */
package com.github.kr328.clash.network

data class GuestCommConfigResponse(
    val data: GuestCommConfigData?,
    val message: String?,
    val status: String?
)
