/*
 * Response wrapper whose data is the subscription information.
 */
package com.github.kr328.clash.network

data class SubscribeResponse(
    val data: SubscribeData?,
    val message: String?,
    val status: String?
)
