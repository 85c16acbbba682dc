/*
 * Holds a nullable session url and integer expires_in, either possibly absent.
 */
package com.github.kr328.clash.network

data class CustomerServiceSessionData(
    val url: String?,
    val expires_in: Int?
)
