/*
 * Wraps coupon data with message and status strings, each nullable.
 */
package com.github.kr328.clash.network

data class MyCouponsResponse(val data: MyCouponsData?, val message: String?, val status: String?)
