/*
 * Pairs a required trade_no string with an integer method; neither is nullable.
 */
package com.github.kr328.clash.network

data class CheckoutrderRequest(
    val trade_no: String,
    val method: Int
)
