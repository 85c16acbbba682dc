/*
 * Pairs a nullable message with nullable LoginData carrying the token, admin flag and auth_data.
 */
package com.github.kr328.clash.network

data class LoginResponse(
    val message: String?,
    val data: LoginData?
)
