/*
 * Holds an email verification reply; all three fields are nullable, so callers must check for
 * null.
 */
package com.github.kr328.clash.network

data class EmailVerifyResponse(
    val data: Boolean?,
    val message: String?,
    val status: String?
)
