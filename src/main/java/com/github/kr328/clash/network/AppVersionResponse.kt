/*
 * Wraps an optional AppVersionData with nullable message and status strings.
 */
package com.github.kr328.clash.network

data class AppVersionResponse(
    val data: AppVersionData?,
    val message: String?,
    val status: String?
)
