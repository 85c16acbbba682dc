/*
 * Pairs a nullable coupon list with a nullable unseen count.
 */
package com.github.kr328.clash.network

data class MyCouponsData(val unseen: Int?, val items: List<MyCouponItem>?)
