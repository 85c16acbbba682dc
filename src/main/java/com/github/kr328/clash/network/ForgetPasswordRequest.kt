/*
 * Carries the email, new password and email_code together as one request, with every field
 * non-null.
 */
package com.github.kr328.clash.network

data class ForgetPasswordRequest(
    val email: String,
    val password: String,
    val email_code: String
)
