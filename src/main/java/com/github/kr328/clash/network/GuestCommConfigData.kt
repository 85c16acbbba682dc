/*
 * Holds the is_email_verify and is_invite_force values as nullable integers, not booleans.
 */
package com.github.kr328.clash.network

data class GuestCommConfigData(
    val is_email_verify: Int?,
    val is_invite_force: Int?
)
