/*
 * Request body holding just the email address to verify.
 */
package com.github.kr328.clash.network

data class SendEmailVerifyRequest(
    val email: String
)
