/*
 * Pairs a nullable list of InviteCode entries with a nullable list of doubles in stat.
 */
package com.github.kr328.clash.network

data class InviteData(
    val codes: List<InviteCode>?,
    val stat: List<Double>?
)
