/*
 * Response wrapper whose data is the user's account information.
 */
package com.github.kr328.clash.network

data class UserInfoResponse(
    val data: UserInfoData?,
    val message: String?,
    val status: String?
)
