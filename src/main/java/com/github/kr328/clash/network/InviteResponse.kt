/*
 * Wraps InviteData with message and status strings and an error field typed as Any.
 */
package com.github.kr328.clash.network

data class InviteResponse(
    val data: InviteData?,
    val error: Any?,
    val message: String?,
    val status: String?
)
