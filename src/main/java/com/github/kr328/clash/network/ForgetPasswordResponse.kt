/*
 * Holds the reply to a password reset; data, message and status may each be null.
 */
package com.github.kr328.clash.network

data class ForgetPasswordResponse(
    val data: Boolean?,
    val message: String?,
    val status: String?
)
