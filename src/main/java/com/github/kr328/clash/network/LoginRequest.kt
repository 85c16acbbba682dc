/*
 * Carries login input: email and password are required; the other three fields default to empty
 * strings.
 */
package com.github.kr328.clash.network

data class LoginRequest(
    val email: String,
    val password: String,
    val captchaData: String = "",
    val email_code: String = "",
    val invite_code: String = ""
)
